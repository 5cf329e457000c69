/*
 * Stand-in for the serial-port library (a device driver reached through JNI on the panel), so the
 * app's 485 link can run off the device: it opens the named device file as plain streams. The
 * baud rate and flags are not applied (a pseudo-terminal takes none). Where the device file does
 * not exist or cannot be opened it throws, as the real port does.
 */
package android_serialport_api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPort {

    private FileInputStream mFileInputStream;
    private FileOutputStream mFileOutputStream;

    public SerialPort(File device, int baudrate, int flags) throws SecurityException, IOException {
        if (!device.exists()) {
            throw new IOException("no serial device " + device);
        }
        // This stub opens two descriptors, where the library shares one between both streams.
        mFileInputStream = new FileInputStream(device);
        mFileOutputStream = new FileOutputStream(device);
    }

    public InputStream getInputStream() {
        return mFileInputStream;
    }

    public OutputStream getOutputStream() {
        return mFileOutputStream;
    }

    public void close() {
        try {
            mFileInputStream.close();
            mFileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
