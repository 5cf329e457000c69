/*
 * Opens the serial device /dev/ttyAMA1 at 4800 baud and starts a reader thread that passes each
 * nonempty chunk, up to 1024 bytes, to MainActivity's mHandler as what=11. A failure while
 * forwarding posts what=12 and a failed write posts what=13, each with a text in obj, so the
 * context given must be a MainActivity. If the port fails to open, no reader starts and
 * mOutputStream stays null, so Send485 ends in its catch. onDestroy stops the reader and closes
 * the port only once, and finalize calls it again as a fallback.
 */
package com.example.yao.androidhome;

import android.content.Context;
import android.os.Message;

import android_serialport_api.SerialPort;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public class Class_485{
	
	private Context context = null;
	private boolean AlreadyDestroy = false;
	protected SerialPort mSerialPort = null;
	protected OutputStream mOutputStream = null;
	protected InputStream mInputStream = null;
	private ReceivedThread mReceivedThread = null;

/****************************************************************************************/
	public Class_485(Context mContext){

		context = mContext;
		AlreadyDestroy = false;

		if (mSerialPort == null) {
			try {
                // The arguments are the device path and then the baud rate. A failure to open is
                // only printed, which leaves mSerialPort null.
                mSerialPort = new SerialPort(new File("/dev/ttyAMA1"), 4800, 0);
            } catch (Exception e) {
				e.printStackTrace();
			}
		}

		if(mSerialPort != null){
			mOutputStream = mSerialPort.getOutputStream();
			mInputStream = mSerialPort.getInputStream();
			mReceivedThread = new ReceivedThread();
			mReceivedThread.start();
		}
	}
/****************************************************************************************/
	private class ReceivedThread extends Thread{

		@Override
		public void run() {
			super.run();
			while(!isInterrupted()) {

				try {
					byte[] Buf = new byte[1024];
					int ByteToRead = 0;

					// onDestroy sets this stream to null, so a pass that starts after it returns
					// here.
					if(mInputStream == null){
						return;
					}
					// This call blocks until bytes arrive. A read exception breaks the loop and
					// ends the thread for good.
					ByteToRead = mInputStream.read(Buf, 0, 1024);

					if (ByteToRead > 0) {
						onDataReceived(Buf, ByteToRead);
					}

				}catch (Exception e){
					e.printStackTrace();
					break;
				}
			}
		}
	}
/****************************************************************************************/
	private void onDataReceived(byte[] buffer, int ByteToRead){

		try {
			// The copy holds exactly ByteToRead bytes, so the handler gets only the received part;
			// for example, a 7-byte read gives a 7-byte array.
			byte[] dataReceived = new byte[ByteToRead];
			System.arraycopy(buffer, 0, dataReceived, 0, ByteToRead);
			Message msg = new Message();
			msg.what = 11;
			msg.obj = dataReceived;
			((MainActivity) context).mHandler.sendMessage(msg);

		}catch (Exception e){
			e.printStackTrace();
			Message msg = new Message();
			msg.what = 12;
			msg.obj = "receive 485 abnormity";
			((MainActivity) context).mHandler.sendMessage(msg);
		}
	}
/****************************************************************************************/
	public void Send485(byte[] data ){
		try{
			mOutputStream.write(data);
		}catch (Exception e){
			e.printStackTrace();
			Message msg = new Message();
			msg.what = 13;
			msg.obj = "send 485 abnormity";
			((MainActivity)context).mHandler.sendMessage(msg);
        }
	}
/****************************************************************************************/
	protected void onDestroy() {

		//防止重复关闭
		if(!AlreadyDestroy) {
            AlreadyDestroy = true;

			if(mReceivedThread != null){
				// The interrupt sets the flag that the loop tests, and the stream is also set to
				// null below, so the reader stops on its next pass.
				mReceivedThread.interrupt();
				mReceivedThread = null;
			}
			if(mSerialPort != null){
				mSerialPort.close();
				mSerialPort = null;
			}
			mInputStream = null;
			mOutputStream = null;
		}
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		onDestroy();
	}
/****************************************************************************************/
}
