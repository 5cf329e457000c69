/*
 * Receives datagrams on one long-lived socket and sends each outgoing datagram through a
 * short-lived socket of its own. The reader thread binds datagramSocket with address reuse and
 * passes each datagram, up to 1024 bytes, to MainActivity's mHandler. Each SendUdp call starts its
 * own thread, which opens a fresh socket, sends one datagram to serverIP and serverPort, and
 * closes it, posting what=33 on failure. The datagramSocket field is shared by the reader and
 * onDestroy: onDestroy closes it to end the reader, and the reader's finally also closes it when
 * the loop ends.
 */
package com.example.yao.androidhome;

import android.content.Context;
import android.os.Message;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Listens on serverPort for datagrams from any sender and posts them as what=31; errors post
 * what=32, except the close made by onDestroy.
 */
public class Class_socket_udp {

    private Context context = null;
    private String serverIP = "";
    private int serverPort = 0;
    private boolean AlreadyDestroy = false;

    private ReceiveThread receiveThread = null;
    /**
     * This flag is true while the reader should keep looping. onDestroy sets it to false before
     * closing the socket.
     */
    private boolean flagThread = false;

    /**
     * The reader thread creates this socket. It stays null until the thread has run, so an early
     * onDestroy finds nothing here to close.
     */
    private DatagramSocket datagramSocket = null;

/****************************************************************************************/

    public Class_socket_udp(Context mContext, String mServerIP, int mServerPort) {

        context = mContext;
        serverIP = mServerIP;
        serverPort = mServerPort;
        AlreadyDestroy = false;

        receiveThread = new ReceiveThread();
        flagThread = true;
        receiveThread.start();
    }

/****************************************************************************************/
    private class ReceiveThread extends Thread {

        @Override
        public void run() {
            super.run();

            try {
                // The socket is created unbound so that address reuse can be set before binding,
                // because the option's effect is undefined once a socket is bound.
                datagramSocket = new DatagramSocket(null);
                datagramSocket.setReuseAddress(true);
                // The port-only address binds on the wildcard address, so datagrams arriving on
                // any local interface are accepted.
                datagramSocket.bind(new InetSocketAddress(serverPort));

                // receive blocks; onDestroy closes the socket to end it.
                while(flagThread) {
                    // A datagram longer than 1024 bytes is cut to the buffer size, and the excess
                    // bytes are discarded.
                    byte[] Buf = new byte[1024];

                    DatagramPacket dp = new DatagramPacket(Buf, Buf.length);

                    datagramSocket.receive(dp);

                    // A zero-length datagram is skipped, so it posts no message.
                    if (dp.getLength() != 0) {
                        byte[] dataReceived = new byte[dp.getLength()];
                        // Only dp.getLength() bytes are copied; for example, a 12-byte datagram
                        // posts a 12-byte array, not the full 1024.
                        System.arraycopy(dp.getData(), 0, dataReceived, 0, dp.getLength());

                            Message msg = new Message();
                            msg.what = 31;
                            msg.obj = dataReceived;
                            ((MainActivity) context).mHandler.sendMessage(msg);
                    }
                }
            } catch (Exception e) {
                // A close made on purpose by onDestroy clears flagThread first and is no failure.
                if (flagThread) {
                    Message msg = new Message();
                    msg.what = 32;
                    msg.obj = "receive UDP abnormity";
                    ((MainActivity) context).mHandler.sendMessage(msg);
                }
            }finally {
                // Closing the socket on every exit frees the bound port for a later instance.
                if (datagramSocket != null) {
                    datagramSocket.close();
                }
            }
        }
    }
/****************************************************************************************/
    public void SendUdp(byte[] data) {

        // Each call starts its own thread, so the caller never blocks on network I/O, and sends
        // from separate calls can complete in any order.
        new SendThread(data).start();
    }

/****************************************************************************************/
    private class SendThread extends Thread {

        private byte[] data;

        private SendThread(byte[] mData) {
            data = mData;
        }

        @Override
        public void run() {
            super.run();

            // This local socket is separate from the receiving field and lives only for this one
            // send.
            DatagramSocket datagramSocket = null;

            try {
                datagramSocket = new DatagramSocket();
                // A hostname is resolved here, and a failed lookup lands in the catch as what=33.
                InetAddress serverAdd = InetAddress.getByName(serverIP);
                DatagramPacket dp = new DatagramPacket(data, data.length, serverAdd, serverPort);
                datagramSocket.send(dp);
            } catch (Exception e) {
                Message msg = new Message();
                msg.what = 33;
                msg.obj = "send UDP abnormity";
                ((MainActivity) context).mHandler.sendMessage(msg);
            } finally {
                if (datagramSocket != null) {
                    datagramSocket.close();
                }
            }

        }
    }
/****************************************************************************************/
    public void onDestroy() throws IOException {
        //防止重复关闭
        if (!AlreadyDestroy) {

            AlreadyDestroy = true;

            // Closing the receive socket wakes the blocked receive, so the thread leaves its loop.
            if (receiveThread != null) {
                flagThread = false;
                receiveThread.interrupt();
                receiveThread = null;
            }

            // The field is not set to null here, and the reader's finally may close the same
            // socket again afterwards.
            if (datagramSocket != null) {
                datagramSocket.close();
            }

        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        onDestroy();
    }
/****************************************************************************************/
}
