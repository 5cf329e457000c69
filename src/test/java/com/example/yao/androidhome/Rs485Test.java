/*
 * Runs the 485 link over a pseudo-terminal pair made by socat, with the app's end linked at
 * /dev/ttyAMA1 and the test's end at FAR. Before each test socat is started and the 485 link
 * selected. After each test the process is killed and awaited, so no pty pair outlives the test.
 * The tests check the bytes a key tap writes and how reports, split or corrupted, change keys 17
 * and 16 of light 1.
 */
package com.example.yao.androidhome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The 485 link on a pseudo-terminal pair from socat: the app's end at /dev/ttyAMA1, the bus's at FAR. */
public class Rs485Test extends AppTest {

    private static final String FAR = "/tmp/androidhome-ttyAMA1-far";
    private Process socat;

    @Before
    public void pty() throws Exception {
        socat = new ProcessBuilder("socat", "pty,rawer,link=/dev/ttyAMA1", "pty,rawer,link=" + FAR).start();
        // Polls up to 100 times at 20 ms, about 2 s, for both links; if they never appear, setup
        // goes on anyway.
        for (int i = 0; i < 100 && !(Files.exists(Paths.get(FAR)) && Files.exists(Paths.get("/dev/ttyAMA1"))); i++) {
            Thread.sleep(20);
        }
        link(R.id.radioButton_485, "485");
    }

    @After
    public void noPty() throws Exception {
        socat.destroy();
        socat.waitFor();
    }

    private int status(int key) {
        return ((DeviceKeyHolder) key(0x11, 1, key).getTag()).getStatus();
    }

    @Test
    public void keyTapsSendTheRawFrameOnce() throws Exception {
        try (FileInputStream in = new FileInputStream(FAR); FileOutputStream out = new FileOutputStream(FAR)) {
            // Clears bytes written before the tap, so only the tap's own frame is compared.
            drain(in);
            key(0x11, 1, 17).performClick();
            assertArrayEquals(frame(0x11, 0x45, 1), drain(in));
            out.write(frame(0x11, 0x02, 1, 17));
            settle(() -> status(17) == 2);
            key(0x11, 1, 17).performClick();
            // Once the key has been reported on, the same tap sends 0x81 instead of the 0x45
            // frame.
            assertArrayEquals(frame(0x11, 0x81, 1, 17), drain(in));
        }
    }

    @Test
    public void reportsSplitOrJoinedUpdateTheTilesAndBadSumsAreSkipped() throws Exception {
        try (FileOutputStream out = new FileOutputStream(FAR)) {
            byte[] open = frame(0x11, 0x02, 1, 17);
            out.write(open, 0, 3);
            Thread.sleep(100);
            settle(() -> !MyGlobal.buf_485.isEmpty());
            out.write(open, 3, 2);
            settle(() -> status(17) == 2);
            byte[] bad = frame(0x11, 0x02, 1, 16);
            // Lowering the sum byte makes the frame invalid; key 16 must keep 3 below.
            bad[4]--;
            out.write(bad);
            out.write(frame(0x11, 0x01, 1, 17));
            settle(() -> status(17) == 1);
            assertEquals(1, status(17));
            assertEquals(3, status(16));
        }
    }
}
