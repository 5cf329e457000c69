package com.example.yao.androidhome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;

public class KeyTapTest extends AppTest {

    private int on() {
        return activity.getResources().getColor(R.color.myColorOn);
    }

    private int off() {
        return activity.getResources().getColor(R.color.myColorOff);
    }

    @Test
    public void tapsSendQueryOffAndOnFramesOnTcpAndPulseKeysRelease() throws Exception {
        Socket dev = device();
        InputStream in = dev.getInputStream();
        OutputStream out = dev.getOutputStream();
        drain(in);

        TextView l1 = key(0x11, 1, 17);
        l1.performClick();
        assertArrayEquals(frame(0x11, 0x45, 1), drain(in));

        out.write(frame(0x11, 0x02, 1, 17));
        settle(() -> l1.getCurrentTextColor() == on());
        l1.performClick();
        assertArrayEquals(frame(0x11, 0x81, 1, 17), drain(in));
        assertEquals(off(), l1.getCurrentTextColor());
        l1.performClick();
        assertArrayEquals(frame(0x11, 0x82, 1, 17), drain(in));
        assertEquals(on(), l1.getCurrentTextColor());

        // Room 2 holds the pulse keys 33 and 35; opening 33 opens its group.
        area("Room 2");
        drain(in);
        out.write(frame(0x11, 0x02, 3, 33));
        settle(() -> key(0x11, 3, 35).getCurrentTextColor() == on());
        for (int k : new int[]{33, 35}) {
            key(0x11, 3, k).performClick();
            assertArrayEquals(frame(0x11, 0x82, 3, k), drain(in));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertArrayEquals(frame(0x11, 0x81, 3, k), drain(in));
        }
    }

    @Test
    public void udpCarriesTheFrameInItsEnvelopeThreeTimes() throws Exception {
        DatagramSocket bus = new DatagramSocket(null);
        bus.setReuseAddress(true);
        bus.bind(new InetSocketAddress("127.0.0.2", MyGlobal.serverPort_udp));
        bus.setSoTimeout(300);
        try {
            link(R.id.radioButton_UDP, "UDP");
            receive(bus);
            key(0x11, 1, 17).performClick();
            byte[][] got = receive(bus);
            assertEquals(3, got.length);
            byte[] ip = InetAddress.getByName(new Class_localIP().getLocalIp(activity)).getAddress();
            byte[] f = got[0];
            byte[] head = {(byte) 0xF2, (byte) 0xC0, 0x12, -1, -1, -1, -1, -1, -1, -1, -1, 0};
            assertArrayEquals(head, Arrays.copyOf(f, 12));
            assertArrayEquals(ip, Arrays.copyOfRange(f, 13, 17));
            assertArrayEquals(new byte[]{3, 0x11, 0x45, 1}, Arrays.copyOfRange(f, 17, 21));
            int sum = 0;
            for (int i = 0; i < 21; i++) sum += f[i] & 0xFF;
            assertArrayEquals(new byte[]{(byte) (sum >> 8), (byte) sum}, Arrays.copyOfRange(f, 21, 23));
            assertArrayEquals(f, got[1]);
            assertArrayEquals(f, got[2]);
        } finally {
            bus.close();
        }
    }

    private static byte[][] receive(DatagramSocket bus) throws Exception {
        java.util.List<byte[]> got = new java.util.ArrayList<>();
        try {
            while (true) {
                DatagramPacket p = new DatagramPacket(new byte[256], 256);
                bus.receive(p);
                got.add(Arrays.copyOf(p.getData(), p.getLength()));
            }
        } catch (java.net.SocketTimeoutException e) {
            return got.toArray(new byte[0][]);
        }
    }
}
