/*
 * Sends a full back-key press, down then up, to the launched activity and checks that it sets
 * MyGlobal.AppExitFlag and that Robolectric records the process as killed.
 */
package com.example.yao.androidhome;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class ExitTest extends AppTest {

    @Test
    public void backKeySetsTheExitFlagAndKillsTheProcess() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertTrue(MyGlobal.AppExitFlag);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
