/*
 * Drives the settings dialog to move the app's link from TCP to 485, then checks each place the
 * choice lands: the table_communicate row, MyGlobal.communicate, the activity's Class_485 and a
 * "send 485 abnormity" line under the "yao" log tag. The app's TCP connection is accepted first,
 * so the switch away from TCP can be seen as the peer's stream ending. A second confirm with 485
 * already chosen must keep the same Class_485 object and the stored value.
 */
package com.example.yao.androidhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.Cursor;
import android.widget.RadioButton;

import java.io.InputStream;
import java.net.Socket;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class LinkTest extends AppTest {

    @Test
    public void settingsIconSwitchesTheLinkTo485AndOkWithoutAChangeDoesNothing() throws Exception {
        // Both timeouts are 5 s, so a connection that never comes or a stream that never ends
        // fails the test instead of hanging it.
        tcpServer.setSoTimeout(5000);
        Socket peer = tcpServer.accept();
        peer.setSoTimeout(5000);

        AlertDialog dialog = openSettings();
        assertTrue(radio(dialog, R.id.radioButton_TCP).isChecked());
        radio(dialog, R.id.radioButton_485).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> sent485Abnormity());

        assertEquals("485", stored());
        assertEquals("485", MyGlobal.communicate);
        assertNotNull(activity.class_485);
        assertTrue(sent485Abnormity());
        InputStream in = peer.getInputStream();
        while (in.read() != -1) { }   // the TCP link is closed: the bus side reads its end
        peer.close();

        // Kept to prove by identity that confirming the unchanged choice builds no new link
        // object.
        Class_485 link = activity.class_485;
        dialog = openSettings();
        assertTrue(radio(dialog, R.id.radioButton_485).isChecked());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> true);
        assertSame(link, activity.class_485);
        assertEquals("485", stored());
    }

    private AlertDialog openSettings() {
        activity.findViewById(R.id.imageView_set_main).performClick();
        // Returns only the most recent dialog, so this must run right after the tap.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static RadioButton radio(AlertDialog dialog, int id) {
        return (RadioButton) dialog.findViewById(id);
    }

    private static boolean sent485Abnormity() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("yao")) {
            if (item.msg.equals("send 485 abnormity")) return true;
        }
        return false;
    }

    /**
     * Reads the communicate column of the first row only.
     */
    private String stored() {
        Cursor c = activity.sqlHelper.db.rawQuery("select communicate from table_communicate", null);
        c.moveToFirst();
        String s = c.getString(0);
        c.close();
        return s;
    }
}
