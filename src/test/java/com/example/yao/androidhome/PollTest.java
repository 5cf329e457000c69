/*
 * Checks how the app polls devices on the TCP link by reading the query frames it writes to the
 * device socket while the main looper's clock is moved on. L1 and L2 query type 0x11 ids 1 and 2,
 * T11 and T12 type 1 ids 11 and 12, and A21 and A22 type 2 ids 21 and 22. Queries go out 500 ms
 * apart for up to three rounds. A device that answers is left out of later rounds, and an answer
 * sends the next query at once.
 */
package com.example.yao.androidhome;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.time.Duration;

import org.junit.Test;

public class PollTest extends AppTest {

    private static final byte[] L1 = frame(0x11, 0x45, 1), L2 = frame(0x11, 0x45, 2);
    private static final byte[] T11 = frame(1, 0x45, 0, 0x0B), T12 = frame(1, 0x45, 0, 0x0C);
    private static final byte[] A21 = frame(2, 0x45, 0, 0x15), A22 = frame(2, 0x45, 0, 0x16);

    private int status(int id, int key) {
        return ((DeviceKeyHolder) key(0x11, id, key).getTag()).getStatus();
    }

    /**
     * Moves the looper's clock on by ms so the queries due in that span are written, then returns
     * every byte read since.
     */
    private byte[] after(InputStream in, long ms) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return drain(in);
    }

    private static byte[] join(byte[]... frames) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (byte[] f : frames) b.write(f);
        return b.toByteArray();
    }

    @Test
    public void pollsEachDevice500msApartForThreeRoundsDroppingThoseThatAnswer() throws Exception {
        Socket dev = device();
        InputStream in = dev.getInputStream();
        OutputStream out = dev.getOutputStream();
        assertArrayEquals(L1, drain(in));

        // Light 1 answers in the first round: the next query goes at once and 1 is not asked again.
        out.write(frame(0x11, 0x03, 1, 0, 0));
        settle(() -> status(1, 16) == 1);
        assertArrayEquals(L2, drain(in));
        assertArrayEquals(T11, after(in, 500));
        // 2000 ms holds four 500 ms steps: the last three queries of round one, then round two
        // opening with L2, since light 1 has answered.
        assertArrayEquals(join(T12, A21, A22, L2), after(in, 2000));

        // Light 2 answers in the second round and is left out of the third; silence ends it.
        out.write(frame(0x11, 0x03, 2, 0, 0));
        settle(() -> status(2, 17) == 1);
        assertArrayEquals(T11, drain(in));
        // 3500 ms is seven steps: the rest of round two and all of round three, which asks neither
        // light.
        assertArrayEquals(join(T12, A21, A22, T11, T12, A21, A22), after(in, 3500));
        assertArrayEquals(new byte[0], after(in, 5000));
    }

    @Test
    public void answersFromEveryDeviceEndThePollInTheFirstRound() throws Exception {
        Socket dev = device();
        InputStream in = dev.getInputStream();
        assertArrayEquals(L1, drain(in));
        dev.getOutputStream().write(join(frame(0x11, 0x03, 1, 0, 0), frame(0x11, 0x03, 2, 0, 0),
                frame(1, 0xC5, 0, 0x0B, 1, 0, 1, 25, 24, 0), frame(1, 0xC5, 0, 0x0C, 1, 0, 1, 25, 24, 0),
                frame(2, 0xC5, 0, 0x15, 1, 0, 1, 25, 24, 0), frame(2, 0xC5, 0, 0x16, 1, 0, 1, 25, 24, 0)));
        settle(() -> status(2, 17) == 1);
        assertArrayEquals(join(L2, T11, T12, A21, A22), drain(in));
        assertArrayEquals(new byte[0], after(in, 5000));
    }
}
