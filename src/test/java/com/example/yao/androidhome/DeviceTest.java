/*
 * Exercises the device tiles and their key labels: adding a device through the last tile, deleting
 * one by long press, editing a key in the key dialog, rejecting bad values, and closing every
 * cursor while tiles are redrawn. Dialog fields are filled and read in the FIELDS order, and each
 * result is checked both on screen and by counting rows in the live database.
 */
package com.example.yao.androidhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class DeviceTest extends AppTest {

    /**
     * The order here is the order of the values passed to type and returned by fields: type, id,
     * key, key name.
     */
    private static final int[] FIELDS = {R.id.type_set_device_key, R.id.id_set_device_key, R.id.key_set_device_key, R.id.keyname_set_device_key};

    @Test
    public void addTileAddsADeviceWithKeys11To16() throws Exception {
        ViewGroup devices = (ViewGroup) grid(R.id.warpLinearLayout_device);
        // The last child of the device grid is the add tile.
        devices.getChildAt(devices.getChildCount() - 1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Room 1 starts with two device tiles plus the add tile, so four children means the new
        // device is drawn.
        settle(() -> tiles(R.id.warpLinearLayout_device) == 4);

        // The first twelve labels belong to the two existing devices, so indexes 12 to 18 hold the
        // new device's six keys and the + tile.
        assertEquals(Arrays.asList("11", "12", "13", "14", "15", "16", "+"), texts(R.id.warpLinearLayout_device).subList(12, 19));
        assertEquals(6, count("table_device_key", "areaid=1 and deviceid=6"));
    }

    @Test
    public void longPressOnATileDeletesTheDeviceAndItsKeys() throws Exception {
        ((ViewGroup) grid(R.id.warpLinearLayout_device)).getChildAt(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> tiles(R.id.warpLinearLayout_device) == 2);

        assertEquals(Arrays.asList("L1", "S1", "L2", "S2", "L3", "S3", "+"), texts(R.id.warpLinearLayout_device));
        // Both the device row and every one of its key rows must be gone.
        assertEquals(0, count("table_device", "deviceid=1"));
        assertEquals(0, count("table_device_key", "deviceid=1"));
    }

    @Test
    public void longPressOnAKeyEditsIt() throws Exception {
        AlertDialog dialog = editMaster();
        // The dialog opens prefilled with the stored values of the Master key: type 17, id 1, key
        // 16.
        assertEquals(Arrays.asList("17", "1", "16", "Master"), fields(dialog));
        type(dialog, "18", "5", "33", "Hall");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> texts(R.id.warpLinearLayout_device).get(0).equals("Hall"));

        assertEquals("Hall", texts(R.id.warpLinearLayout_device).get(0));
        // The row keeps its deviceidkey while type, id, key and name all take the typed values.
        assertEquals(1, count("table_device_key", "deviceidkey='1_11' and type=18 and id=5 and [key]=33 and keyname='Hall'"));
    }

    @Test
    public void badKeyValuesShowTheirToastAndSaveNothing() throws Exception {
        // Each case gives type, id, key and the expected toast: empty checks come first, then both
        // ends of each range, and the last case relies on the id field keeping only three digits,
        // so 99999 becomes 999, which is out of range.
        String[][] cases = {
                {"", "1", "1", "ERROR: TYPE empty"}, {"1", "", "1", "ERROR: ID empty"}, {"1", "1", "", "ERROR: KEY empty"},
                {"0", "1", "1", "ERROR: TYPE range 1~254"}, {"255", "1", "1", "ERROR: TYPE range 1~254"},
                {"1", "0", "1", "ERROR: ID range 1~250"}, {"1", "251", "1", "ERROR: ID range 1~250"},
                {"1", "1", "0", "ERROR: KEY range 1~254"}, {"1", "1", "255", "ERROR: KEY range 1~254"},
                {"1", "99999", "1", "ERROR: ID range 1~250"}}; // the field keeps three digits: 999
        for (String[] c : cases) {
            AlertDialog dialog = editMaster();
            type(dialog, c[0], c[1], c[2], "Bad");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Always true, so this idles the looper once and sleeps, letting the toast be posted.
            settle(() -> true);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            // After every rejected case the stored Master row and its label are unchanged.
            assertEquals(1, count("table_device_key", "deviceidkey='1_11' and type=17 and id=1 and [key]=16 and keyname='Master'"));
            assertEquals("Master", texts(R.id.warpLinearLayout_device).get(0));
        }
        // The last case's dialog still shows the truncated id.
        assertEquals("999", fields(ShadowAlertDialog.getLatestAlertDialog()).get(1));
        EditText id = (EditText) editMaster().findViewById(R.id.id_set_device_key);
        // Appending a letter leaves the text as 1, so the field's input filter drops letters.
        id.getText().append("a"); // a letter is refused as it is typed, so OK never parses one
        assertEquals("1", id.getText().toString());
    }

    @Test
    public void redrawingTheTilesClosesEveryCursor() throws Exception {
        List<Cursor> opened = Collections.synchronizedList(new ArrayList<>());
        // The private cursor factory is swapped by reflection after launch, so only cursors opened
        // by the Room 2 redraw are recorded.
        Field factory = SQLiteDatabase.class.getDeclaredField("mCursorFactory");
        factory.setAccessible(true);
        factory.set(activity.sqlHelper.db, (SQLiteDatabase.CursorFactory) (db, driver, table, query) -> {
            Cursor c = new SQLiteCursor(driver, table, query);
            opened.add(c);
            return c;
        });
        area("Room 2");
        assertEquals(3 * 6 + 2, opened.size()); // six keys a device, the devices and the units
        // Every recorded cursor must be closed once the redraw is done, not just most of them.
        for (Cursor c : opened) assertTrue(c.isClosed());
    }

    private AlertDialog editMaster() {
        // tv_11_device is the view holding the Master label in Room 1.
        grid(R.id.warpLinearLayout_device).findViewById(R.id.tv_11_device).performLongClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private java.util.List<String> fields(AlertDialog dialog) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int id : FIELDS) out.add(((EditText) dialog.findViewById(id)).getText().toString());
        return out;
    }

    private void type(AlertDialog dialog, String... values) {
        for (int i = 0; i < FIELDS.length; i++) ((EditText) dialog.findViewById(FIELDS[i])).setText(values[i]);
    }

    /**
     * Closes its own cursor after reading the single count value.
     */
    private int count(String table, String where) {
        Cursor c = activity.sqlHelper.db.rawQuery("select count(*) from " + table + " where " + where, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }
}
