/*
 * Drives the area list of the launched app through taps, long presses and dialogs, then checks the
 * area grid, the device and temperature tiles, MyGlobal.areaid_now and the database tables. Each
 * test starts from the fresh database AppTest builds, where the area grid reads Room 1, Room 2 and
 * a trailing + tile. Rows are found by their shown text, and each change is awaited with settle
 * because the grids are redrawn only after worker threads post to the main looper.
 */
package com.example.yao.androidhome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class AreaTest extends AppTest {

    @Test
    public void selectingRoom2HighlightsItAndShowsItsTiles() throws Exception {
        areaRow("Room 2").performClick();
        // Both conditions are needed: the device grid and the temperature grid are redrawn
        // separately, so waiting on one alone could assert against the other's old tiles.
        settle(() -> texts(R.id.warpLinearLayout_device).contains("OPEN") && tiles(R.id.warpLinearLayout_temp) == 7);

        assertSelected("Room 2");
        assertEquals(2, MyGlobal.areaid_now);
        assertEquals(Arrays.asList("UP", "Master", "LAMP", "L1", "DOWN", "L2", "UP", "OPEN", "LAMP", "STOP", "DOWN", "CLOSE",
                "S1", "UP", "S2", "LAMP", "L1", "DOWN", "+"), texts(R.id.warpLinearLayout_device));
        // Of the seven temperature children, three carry a type 1 tag and three a type 2 tag; the
        // remaining child counts toward neither.
        int thermostats = 0, airs = 0;
        for (View v : ViewBuilder.getAllChildViews(grid(R.id.warpLinearLayout_temp))) {
            if (v.getTag() instanceof TempHolder) {
                TempHolder t = (TempHolder) v.getTag();
                if (t.getType() == 1) thermostats++;
                if (t.getType() == 2) airs++;
            }
        }
        assertEquals(3, thermostats);
        assertEquals(3, airs);
    }

    @Test
    public void plusAddsANamedRowAndAnEmptyOne() throws Exception {
        // The empty name is added too, so the dialog is expected to accept a blank name rather
        // than refuse it.
        for (String name : new String[]{"Room 3", ""}) {
            ((View) areaRow("+")).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Add area", shadowOf(dialog).getTitle().toString());
            ((EditText) dialog.findViewById(R.id.area_name_set_area_add)).setText(name);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // For the empty name it is contains that does the waiting, since after Room 3 is added
            // the size is already above three.
            settle(() -> texts(R.id.warpLinearLayout_area).contains(name) && texts(R.id.warpLinearLayout_area).size() > 3);
        }
        // New rows go before the + tile, in the order they were added.
        assertEquals(Arrays.asList("Room 1", "Room 2", "Room 3", "", "+"), texts(R.id.warpLinearLayout_area));
    }

    @Test
    public void longPressRenamesAndDeletesAnArea() throws Exception {
        areaRow("Room 2").performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = (EditText) dialog.findViewById(R.id.area_name_set_area_edit);
        // The edit dialog opens prefilled with the row's current name.
        assertEquals("Room 2", name.getText().toString());
        name.setText("Kitchen");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> texts(R.id.warpLinearLayout_area).contains("Kitchen"));
        assertEquals(Arrays.asList("Room 1", "Kitchen", "+"), texts(R.id.warpLinearLayout_area));

        // Room 1 is the current area: deleting it falls back to the first one left.
        areaRow("Room 1").performLongClick();
        // In this dialog the neutral button deletes the area.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        settle(() -> texts(R.id.warpLinearLayout_device).contains("OPEN"));
        assertEquals(Arrays.asList("Kitchen", "+"), texts(R.id.warpLinearLayout_area));
        // Area 1 was current, so after it is deleted the first remaining area, Kitchen with id 2,
        // becomes current and its tiles are shown.
        assertEquals(2, MyGlobal.areaid_now);
        assertSelected("Kitchen");
        // Deleting an area must remove its rows from all four tables, not only from table_area.
        for (String table : new String[]{"table_area", "table_device", "table_device_key", "table_temp"}) {
            Cursor c = activity.sqlHelper.db.rawQuery("select count(*) from " + table + " where areaid=1", null);
            c.moveToFirst();
            assertEquals(table, 0, c.getInt(0));
            c.close();
        }
    }

    private TextView areaRow(String name) {
        for (View v : ViewBuilder.getAllChildViews(grid(R.id.warpLinearLayout_area))) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(name)) {
                return (TextView) v;
            }
        }
        // Throwing here makes a missing row fail the test with its name instead of a later
        // NullPointerException.
        throw new AssertionError("no area " + name);
    }

    /** The named row alone is highlighted (status 2, the "on" background). */
    private void assertSelected(String name) {
        for (View v : ViewBuilder.getAllChildViews(grid(R.id.warpLinearLayout_area))) {
            // Children without an AreaHolder tag are skipped, so only real area rows are checked.
            if (v.getTag() instanceof AreaHolder) {
                boolean on = ((TextView) v).getText().toString().equals(name);
                assertEquals(on ? 2 : 1, ((AreaHolder) v.getTag()).getStatus());
                assertEquals(on ? R.drawable.btn_on_area : R.drawable.btn_off_area, shadowOf(v.getBackground()).getCreatedFromResId());
            }
        }
    }
}
