package com.example.yao.androidhome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
        // Discards whatever the app sends as the link comes up, so the next drain holds only the
        // tap's bytes.
        drain(in);

        TextView l1 = key(0x11, 1, 17);
        l1.performClick();
        // Before any report the tap sends this three-value frame with its sum.
        assertArrayEquals(frame(0x11, 0x45, 1), drain(in));

        // The device reports key 17 of id 1 with 0x02, which is awaited below as status 2.
        out.write(frame(0x11, 0x02, 1, 17));
        settle(() -> ((DeviceKeyHolder) l1.getTag()).getStatus() == 2);
        l1.performClick();
        // With status 2, a tap sends 0x81 and the label turns to the off colour; the next tap
        // sends 0x82 and turns it back on.
        assertArrayEquals(frame(0x11, 0x81, 1, 17), drain(in));
        assertEquals(off(), l1.getCurrentTextColor());
        l1.performClick();
        assertArrayEquals(frame(0x11, 0x82, 1, 17), drain(in));
        assertEquals(on(), l1.getCurrentTextColor());

        // Room 2 holds the pulse keys 33 and 35; opening 33 opens its group.
        area("Room 2");
        drain(in);
        // Only key 33 is reported, yet key 35 is awaited turning on, since both belong to one
        // group.
        out.write(frame(0x11, 0x02, 3, 33));
        settle(() -> key(0x11, 3, 35).getCurrentTextColor() == on());
        for (int k : new int[]{33, 35}) {
            key(0x11, 3, k).performClick();
            assertArrayEquals(frame(0x11, 0x82, 3, k), drain(in));
            // Advancing the looper clock 200 ms lets the delayed release frame be sent, so each
            // pulse key yields 0x82 and then 0x81.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertArrayEquals(frame(0x11, 0x81, 3, k), drain(in));
        }
    }

    @Test
    public void udpCarriesTheFrameInItsEnvelopeThreeTimes() throws Exception {
        // setReuseAddress must be set before binding, which needs an unbound socket, hence the
        // null constructor.
        DatagramSocket bus = new DatagramSocket(null);
        bus.setReuseAddress(true);
        bus.bind(new InetSocketAddress("127.0.0.2", MyGlobal.serverPort_udp));
        bus.setSoTimeout(300);
        try {
            link(R.id.radioButton_UDP, "UDP");
            // Discards the datagrams sent when the link changes.
            receive(bus);
            TextView l1 = key(0x11, 1, 17);
            l1.performClick();
            assertEnvelope(receive(bus), 0x11, 0x45, 1);
            toApp(bus, envelope(new int[]{0x11, 0x02, 1, 17}));
            settle(() -> ((DeviceKeyHolder) l1.getTag()).getStatus() == 2);
            l1.performClick();
            assertEnvelope(receive(bus), 0x11, 0x81, 1, 17);
            assertEquals(off(), l1.getCurrentTextColor());
        } finally {
            bus.close();
        }
    }

    /** Three equal copies of the envelope: size, eight 0xFF, control flag, local IPv4, count, values, 16-bit sum. */
    private void assertEnvelope(byte[][] got, int... values) throws Exception {
        assertEquals(3, got.length);
        byte[] f = got[0];
        // Eighteen header bytes, the values and two sum bytes: three values give 23 bytes, four
        // give 24.
        assertEquals(23 + values.length - 3, f.length);
        // Byte 2 holds the length minus 5, so a 23-byte envelope carries 18.
        byte[] head = {(byte) 0xF2, (byte) 0xC0, (byte) (f.length - 5), -1, -1, -1, -1, -1, -1, -1, -1, 0};
        assertArrayEquals(head, Arrays.copyOf(f, 12));
        // The control flag is only checked to be within 1 to 0x1F, not matched exactly.
        assertTrue(f[12] >= 1 && f[12] <= 0x1F);
        byte[] ip = InetAddress.getByName(new Class_localIP().getLocalIp(activity)).getAddress();
        assertArrayEquals(ip, Arrays.copyOfRange(f, 13, 17));
        assertEquals(values.length, f[17]);
        for (int i = 0; i < values.length; i++) assertEquals((byte) values[i], f[18 + i]);
        int sum = 0;
        for (int i = 0; i < f.length - 2; i++) sum += f[i] & 0xFF;
        // The sum covers every byte but the last two and is stored high byte first.
        assertArrayEquals(new byte[]{(byte) (sum >> 8), (byte) sum}, Arrays.copyOfRange(f, f.length - 2, f.length));
        assertArrayEquals(f, got[1]);
        assertArrayEquals(f, got[2]);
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
            // The timeout ends the loop, so an empty array means nothing arrived within 300 ms.
            return got.toArray(new byte[0][]);
        }
    }
}
