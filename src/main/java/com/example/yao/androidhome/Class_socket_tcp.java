/*
 * Keeps one TCP client connection to a given server and port. The constructor starts a reader
 * thread that connects, turns on keep-alive, and passes each read chunk of up to 512 bytes to
 * MainActivity's mHandler. SendTcp writes through the same socket on the caller's thread and posts
 * what=23 when the write throws. Before the connection exists the socket is null, so the data is
 * dropped without any message. onDestroy runs once: it clears flagThread, interrupts the reader,
 * and then closes the socket, and it is the close that wakes a blocked read.
 */
package com.example.yao.androidhome;

import android.content.Context;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

/**
 * Connects on a background thread and posts received data as what=21; any error, including a
 * failed connect, posts what=22 and ends the thread, except the close made by onDestroy.
 */
public class Class_socket_tcp {

    private Context context = null;
    private String serverIP = "";
    private int serverPort = 0;
    private boolean AlreadyDestroy = false;

    private Thread mThread = null;
    /**
     * This flag is true while the reader should keep looping. onDestroy sets it to false before it
     * closes the socket.
     */
    private boolean flagThread = false;

    /**
     * The reader thread assigns this after it connects. It is null before then and again after
     * onDestroy.
     */
    private Socket clientSocket = null;

/****************************************************************************************/
    public Class_socket_tcp(Context mContext, String mServerIP, int mServerPort) {

        context = mContext;
        serverIP = mServerIP;
        serverPort = mServerPort;
        AlreadyDestroy = false;

        // The blocking connect runs on this new thread, not on the thread that builds the object.
        mThread = new ReceiveThread();
        flagThread = true;
        mThread.start();
    }

/****************************************************************************************/
    private class ReceiveThread extends Thread {

        private byte[] buf = null;
        private InputStream inStream = null;
        private int ByteToRead = 0;

        @Override
        public void run() {
            super.run();

            try {
                clientSocket = new Socket(serverIP, serverPort);
                // onDestroy may have run during the connect and found no socket to close.
                if (!flagThread) {
                    clientSocket.close();
                }
                // If the socket was just closed above, this call throws. The catch then finds
                // flagThread false and ends without a message.
                clientSocket.setKeepAlive(true);

                if (clientSocket != null) {
                    inStream = clientSocket.getInputStream();
                }

                while (flagThread) {

                    // Each pass gets a fresh buffer, so an array already posted is never
                    // overwritten.
                    buf = new byte[512];
                    ByteToRead = 0;
                    // When the server closes the connection, read returns -1. The array below then
                    // gets a negative size, and the resulting exception posts what=22.
                    ByteToRead = inStream.read(buf);

                    if (ByteToRead != 0) {
                        // The copy holds exactly ByteToRead bytes; for example, a 20-byte read
                        // posts a 20-byte array.
                        byte[] dataReceived = new byte[ByteToRead];
                        System.arraycopy(buf, 0, dataReceived, 0, ByteToRead);

                            Message msg = new Message();
                            msg.what = 21;
                            msg.obj = dataReceived;
                            ((MainActivity) context).mHandler.sendMessage(msg);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A close made on purpose by onDestroy clears flagThread first and is no failure.
                if (flagThread) {
                    Message msg = new Message();
                    msg.what = 22;
                    msg.obj = "receive TCP abnormity";
                    ((MainActivity) context).mHandler.sendMessage(msg);
                }
            }
        }
    }
/****************************************************************************************/
    public void SendTcp(byte[] data) {

        try {
            // The socket is null until the reader thread has connected.
            if(clientSocket != null){
                clientSocket.getOutputStream().write(data, 0, data.length);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Message msg = new Message();
            msg.what = 23;
            msg.obj = "send TCP abnormity";
            ((MainActivity) context).mHandler.sendMessage(msg);
        }
    }
/****************************************************************************************/
    public void onDestroy() throws IOException {
        //防止重复关闭
        if (!AlreadyDestroy) {

            AlreadyDestroy = true;

            if (mThread != null) {
                flagThread = false;
                mThread.interrupt();
                mThread = null;
            }

            // Closing the socket makes a blocked read throw. flagThread is already false at this
            // point, so the reader posts nothing.
            if (clientSocket != null) {
                clientSocket.close();
                clientSocket = null;
            }
        }
    }

    /**
     * This calls onDestroy as a fallback, and the AlreadyDestroy guard keeps a second close from
     * happening.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        onDestroy();
    }

/****************************************************************************************/
}
