/*
 * Opens the key dialog of key 17 on id 1, taps intelligent learn, and checks that the type, id and
 * key fields are emptied and then filled from the next key report on TCP only once.
 */
package com.example.yao.androidhome;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.EditText;

import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class LearnTest extends AppTest {

    private String text(AlertDialog d, int id) {
        return ((EditText) d.findViewById(id)).getText().toString();
    }

    @Test
    public void learnEmptiesTheFieldsAndTakesTheNextKeyReportOnce() throws Exception {
        OutputStream out = device().getOutputStream();
        key(0x11, 1, 17).performLongClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("17", text(d, R.id.key_set_device_key));
        d.findViewById(R.id.intelligentLearn_set_device_key).performClick();
        assertEquals("", text(d, R.id.type_set_device_key) + text(d, R.id.id_set_device_key) + text(d, R.id.key_set_device_key));

        // The report's values 0x21, 0xC8 and 0xF0 are expected in decimal as 33, 200 and 240 in
        // the type, id and key fields.
        out.write(frame(0x21, 0x02, 0xC8, 0xF0));
        settle(() -> !text(d, R.id.type_set_device_key).isEmpty());
        assertEquals("33", text(d, R.id.type_set_device_key));
        assertEquals("200", text(d, R.id.id_set_device_key));
        assertEquals("240", text(d, R.id.key_set_device_key));

        // A second report still updates its tile, but the fields keep the first report's values,
        // so learning takes one report only.
        out.write(frame(0x11, 0x02, 1, 18));
        settle(() -> ((DeviceKeyHolder) key(0x11, 1, 18).getTag()).getStatus() == 2);
        assertEquals("33", text(d, R.id.type_set_device_key));
        assertEquals("200", text(d, R.id.id_set_device_key));
        assertEquals("240", text(d, R.id.key_set_device_key));
    }
}
