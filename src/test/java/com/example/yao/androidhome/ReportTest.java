/*
 * Feeds state reports into the app and checks the status each key tile then holds, for lights and
 * for a dimmer, a curtain and three rebound types. The Bus interface lets one script run over both
 * carriers: tcp() writes all frames together on the device socket, and udp() selects UDP through
 * link() and puts all frames into one envelope datagram. Light reports are also sent cut in two
 * across writes, and after a frame whose last byte is altered. This shows that the split frame is
 * rejoined from the receive buffer and that the bad frame is skipped while the good ones after it
 * still apply.
 */
package com.example.yao.androidhome;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.util.Arrays;

import org.junit.Test;

public class ReportTest extends AppTest {

    /**
     * One call carries every given frame, so a batch reaches the app in a single write or
     * datagram.
     */
    private interface Bus {
        void send(int[]... frames) throws Exception;
    }

    private int status(int type, int id, int key) {
        return ((DeviceKeyHolder) key(type, id, key).getTag()).getStatus();
    }

    private static int[] f(int... values) {
        return values;
    }

    /** The values framed as the bus frames them, all in one write. */
    private Bus tcp() throws Exception {
        OutputStream out = device().getOutputStream();
        return frames -> {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int[] v : frames) b.write(frame(v));
            out.write(b.toByteArray());
        };
    }

    private Bus udp(DatagramSocket s) throws Exception {
        link(R.id.radioButton_UDP, "UDP");
        return frames -> toApp(s, envelope(frames));
    }

    @Test
    public void lightReportsOnTcpSplitJoinedAndWithBadSums() throws Exception {
        OutputStream out = device().getOutputStream();
        byte[] open = frame(0x11, 0x02, 1, 17);
        out.write(open, 0, 2);
        // The pause and the buffer check make sure the first two bytes are taken in and held as a
        // partial frame before the other three arrive.
        Thread.sleep(100);
        settle(() -> false == MyGlobal.buf_485.isEmpty());
        out.write(open, 2, 3);
        settle(() -> status(0x11, 1, 17) == 2);
        assertEquals(2, status(0x11, 1, 17));

        byte[] bad = frame(0x11, 0x02, 1, 16);
        // Changing the last of the five bytes breaks the frame's sum, so the app must skip it.
        bad[4]++;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(bad);
        b.write(frame(0x11, 0x01, 1, 17));
        b.write(frame(0x11, 0x03, 2, 0x05, 0x02));
        out.write(b.toByteArray());
        settle(() -> status(0x11, 2, 3) == 1);
        // Key 16 keeps 3, not the 2 its bad frame carried.
        assertEquals(3, status(0x11, 1, 16));
        assertEquals(1, status(0x11, 1, 17));
        // The 0x03 frame sets keys by bits: 0x05 is binary 101, giving keys 17 and 19 state 2 and
        // key 18 state 1, and 0x02 is 010, giving key 2 state 2 and keys 1 and 3 state 1.
        assertStates(0x11, 2, new int[]{17, 18, 19, 1, 2, 3}, new int[]{2, 1, 2, 1, 2, 1});
    }

    @Test
    public void lightReportsInUdpEnvelopesSplitJoinedAndWithBadSums() throws Exception {
        try (DatagramSocket s = new DatagramSocket()) {
            udp(s);
            byte[] open = envelope(f(0x11, 0x02, 1, 17));
            // Cutting at 20 bytes ends the first datagram before the envelope does, so the app
            // holds the start in buf_udp until the rest comes.
            toApp(s, Arrays.copyOf(open, 20));
            Thread.sleep(100);
            settle(() -> false == MyGlobal.buf_udp.isEmpty());
            toApp(s, Arrays.copyOfRange(open, 20, open.length));
            settle(() -> status(0x11, 1, 17) == 2);
            assertEquals(2, status(0x11, 1, 17));

            byte[] bad = envelope(f(0x11, 0x02, 1, 16));
            // Altering the envelope's last byte makes its check fail, yet the valid envelope after
            // it in the same datagram must still be read.
            bad[bad.length - 1]++;
            byte[] good = envelope(f(0x11, 0x01, 1, 17), f(0x11, 0x03, 2, 0x05, 0x02));
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            b.write(bad);
            b.write(good);
            toApp(s, b.toByteArray());
            settle(() -> status(0x11, 2, 3) == 1);
            assertEquals(3, status(0x11, 1, 16));
            assertEquals(1, status(0x11, 1, 17));
            assertStates(0x11, 2, new int[]{17, 18, 19, 1, 2, 3}, new int[]{2, 1, 2, 1, 2, 1});
        }
    }

    private void assertStates(int type, int id, int[] keys, int[] states) {
        for (int i = 0; i < keys.length; i++) {
            assertEquals("key " + keys[i], states[i], status(type, id, keys[i]));
        }
    }

    @Test
    public void otherTypesOnTcp() throws Exception {
        otherTypes(tcp());
    }

    @Test
    public void otherTypesInUdpEnvelopes() throws Exception {
        try (DatagramSocket s = new DatagramSocket()) {
            otherTypes(udp(s));
        }
    }

    /** Dimmer 0x0F and curtain 0x0E of Room 2, and its light 3 bound as contact, relay and big power. */
    private void otherTypes(Bus bus) throws Exception {
        // Rows 3_11 to 3_13 are rebound so the same tiles answer to types 0x17, 0x18 and 0x21.
        bind("3_11", 0x17, 7, 1);
        bind("3_12", 0x18, 8, 2);
        bind("3_13", 0x21, 9, 0x11);
        area("Room 2");
        int[][] open = {f(0x12, 0x02, 0x0F, 0x01), f(0x12, 0x02, 0x0F, 0x22, 0x80), f(0x13, 0x02, 0x0E, 0x31),
                f(0x17, 0x02, 7, 1), f(0x18, 0x02, 8, 2), f(0x21, 0x02, 9, 0x11)};
        bus.send(open);
        // The 0x21 tile is last in every batch, so the wait is on it before the others are
        // checked.
        settle(() -> status(0x21, 9, 0x11) == 2);
        // Opening keys 1 and 0x22 leaves keys 1 and 0x21 to 0x23 at 2, while key 2 stays at 3.
        assertStates(0x12, 0x0F, new int[]{1, 0x21, 0x22, 0x23, 2}, new int[]{2, 2, 2, 2, 3});
        // Opening curtain key 0x31 puts 0x33 at 1 and leaves 0x32 at 3.
        assertStates(0x13, 0x0E, new int[]{0x31, 0x33, 0x32}, new int[]{2, 1, 3});
        assertEquals(2, status(0x17, 7, 1));
        assertEquals(2, status(0x18, 8, 2));

        bus.send(f(0x12, 0x01, 0x0F, 0x01), f(0x12, 0x01, 0x0F, 0x22, 0), f(0x13, 0x02, 0x0E, 0x33),
                f(0x17, 0x01, 7, 1), f(0x18, 0x01, 8, 2), f(0x21, 0x01, 9, 0x11));
        settle(() -> status(0x21, 9, 0x11) == 1);
        assertStates(0x12, 0x0F, new int[]{1, 0x21, 0x22, 0x23}, new int[]{1, 1, 1, 1});
        assertStates(0x13, 0x0E, new int[]{0x31, 0x33}, new int[]{1, 2});
        assertEquals(1, status(0x17, 7, 1));
        assertEquals(1, status(0x18, 8, 2));

        bus.send(open);
        settle(() -> status(0x21, 9, 0x11) == 2);
        // These 0x03 frames come after everything was reopened, so the expected 1s show that they
        // override the open state.
        bus.send(f(0x12, 0x03, 0x0F, 0, 0), f(0x13, 0x03, 0x0E, 0x04, 0), f(0x17, 0x03, 7, 0, 0),
                f(0x18, 0x03, 8, 0, 0), f(0x21, 0x03, 9, 0, 0));
        settle(() -> status(0x21, 9, 0x11) == 1);
        assertStates(0x12, 0x0F, new int[]{0x21, 0x22, 0x23}, new int[]{1, 1, 1});
        assertStates(0x13, 0x0E, new int[]{0x31, 0x32, 0x33}, new int[]{2, 1, 1});
        assertEquals(1, status(0x17, 7, 1));
        assertEquals(1, status(0x18, 8, 2));
    }

    /**
     * Matches rows by deviceidkey; a value with no row updates nothing and raises no error.
     */
    private void bind(String deviceidkey, int type, int id, int key) {
        ContentValues cv = new ContentValues();
        cv.put("type", type);
        cv.put("id", id);
        cv.put("key", key);
        activity.sqlHelper.db.update("table_device_key", cv, "deviceidkey=?", new String[]{deviceidkey});
    }
}
