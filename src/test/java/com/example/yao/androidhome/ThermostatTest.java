/*
 * Exercises the thermostat and air-conditioner tiles end to end: adding, editing, deleting and
 * learning through the tile dialogs, the frames that key taps send, how reports redraw the tiles,
 * and the clock the tiles show. The test plays the bus on one of two carriers. On TCP it holds the
 * app's socket in bus and collects what the app writes in tcpIn. On UDP it binds a socket as the
 * app's send target and keeps each datagram in udpIn. tap empties both before clicking, so the
 * expect helpers see only what that tap caused, and redraws are checked through the resource id
 * each view's background was made from.
 */
package com.example.yao.androidhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Thermostat (type 1) and air-conditioner (type 2) tiles: dialogs, keys, reports, clock. */
public class ThermostatTest extends AppTest {

    /**
     * Set only by connect and null on the UDP tests, which is how tap and closeBus tell the
     * carriers apart.
     */
    private Socket bus;
    /**
     * Every byte read from bus since the last reset, searched by tcpHeard.
     */
    private final ByteArrayOutputStream tcpIn = new ByteArrayOutputStream();
    private DatagramSocket udp;
    /**
     * One entry per datagram received, trimmed to its length.
     */
    private final List<byte[]> udpIn = new ArrayList<>();

    @After
    public void closeBus() throws Exception {
        if (bus != null) bus.close();
        if (udp != null) udp.close();
    }

    // ---- job 1: add ----

    @Test
    public void addPutsANewTileInTheCurrentArea() throws Exception {
        // Counted before and after to show the add wrote exactly one table_temp row.
        int rows = rows();
        add("2", "30");
        // The wait ends when a type 2, id 30 tile with a key-103 view is in the grid.
        settle(() -> holder(2, 30, 103) != null);
        // One more than the five tiles the grid holds at start.
        assertEquals(6, tiles(R.id.warpLinearLayout_temp));
        assertEquals(rows + 1, rows());
        // Area 1 is the area shown at start, so the new row takes it.
        assertEquals(1, areaOf(30));
    }

    @Test
    public void addErrorsShowTheirToastAndSaveNothing() throws Exception {
        int rows = rows();
        // Each case is a type, an id and the toast it must raise; after each one, the row count
        // must be unchanged.
        String[][] cases = {{"", "30", "ERROR: TYPE empty"}, {"1", "", "ERROR: ID empty"},
                {"0", "30", "ERROR: TYPE range 1~2"}, {"3", "30", "ERROR: TYPE range 1~2"},
                {"1", "0", "ERROR: ID range 1~250"}, {"1", "251", "ERROR: ID range 1~250"},
                {"1", "15", "ERROR: ID repeat"}, // 0x0F stands in Room 2, not the area shown
                {"1", "99999", "ERROR: ID range 1~250"}}; // the field keeps three digits: 999
        for (String[] c : cases) {
            add(c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertEquals(rows, rows());
        }
        assertEquals("999", field(ShadowAlertDialog.getLatestAlertDialog(), R.id.id_set_temp_add));
    }

    // ---- job 2: edit and delete ----

    @Test
    public void longPressEditsKeepingItsOwnIdAndDeletes() throws Exception {
        // Tile 11 is a thermostat, so its dialog opens with type 1 and its own id.
        AlertDialog d = edit(11);
        assertEquals("1", field(d, R.id.type_set_temp_edit));
        assertEquals("11", field(d, R.id.id_set_temp_edit));
        ((EditText) d.findViewById(R.id.type_set_temp_edit)).setText("2");
        // Only the type changed, so the tile is redrawn as type 2 with id 11 and the type 1 tile
        // is gone.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> holder(2, 11, 103) != null);
        assertNotNull(holder(2, 11, 103));
        assertNull(holder(1, 11, 103));

        d = edit(11);
        ((EditText) d.findViewById(R.id.id_set_temp_edit)).setText("40");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> holder(2, 40, 103) != null);
        assertNull(holder(2, 11, 103));

        int rows = rows();
        // The neutral button deletes: the tile leaves the grid and one row leaves table_temp.
        edit(40).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        settle(() -> holder(2, 40, 103) == null);
        assertNull(holder(2, 40, 103));
        // Four tiles: the five at start less the deleted one, since the edits before it added
        // none.
        assertEquals(4, tiles(R.id.warpLinearLayout_temp));
        assertEquals(rows - 1, rows());
    }

    // ---- job 3: learn ----

    @Test
    public void learnFillsTypeAndIdFromTheNextReportOnce() throws Exception {
        connect();
        AlertDialog d = openAdd();
        ((EditText) d.findViewById(R.id.id_set_temp_add)).setText("9");
        // Pressing learn empties both fields, even the 9 just typed, until a report comes.
        d.findViewById(R.id.intelligentLearn_set_temp_add).performClick();
        assertEquals("", field(d, R.id.type_set_temp_add));
        assertEquals("", field(d, R.id.id_set_temp_add));
        // A 0xC5 report from type 1, id 12 fills the fields with 1 and 12.
        report(0xC5, 1, 12, 1, 1, 25);
        settle(() -> !field(d, R.id.id_set_temp_add).isEmpty());
        assertEquals("1", field(d, R.id.type_set_temp_add));
        assertEquals("12", field(d, R.id.id_set_temp_add));
        report(0xC5, 2, 0x16, 1, 1, 25);
        // report has already waited until the 0x16 tile took this second report, yet the field
        // still reads 12, so learn takes one report only.
        assertEquals("12", field(d, R.id.id_set_temp_add));

        final AlertDialog e = edit(11);
        e.findViewById(R.id.intelligentLearn_set_temp_edit).performClick();
        assertEquals("", field(e, R.id.id_set_temp_edit));
        report(0xC5, 2, 0x15, 0, 1, 25);
        settle(() -> !field(e, R.id.id_set_temp_edit).isEmpty());
        assertEquals("2", field(e, R.id.type_set_temp_edit));
        // The edit dialog fills in decimal: id 0x15 shows as 21.
        assertEquals("21", field(e, R.id.id_set_temp_edit));
    }

    // ---- job 4: tile keys ----

    @Test
    public void thermostatKeysSendRawFramesOnTcpAndRedraw() throws Exception {
        connect();
        // Before any report, key 4 sends a 0x45 frame for id 11, the same kind the poll sends.
        tap(1, 11, 4);
        expectTcp(frame(1, 0x45, 0, 11));

        report(0xC5, 1, 11, 1, 1, 34);
        tap(1, 11, 2);
        // With 34 reported, key 2 asks for 35 and leaves the other three fields at 255; the digits
        // redraw as 3 and 5.
        expectTcp(frame(1, 0x85, 0, 11, 255, 255, 255, 35));
        assertEquals(R.drawable.temp_num_3, bg(view(1, 11, 101)));
        assertEquals(R.drawable.temp_num_5, bg(view(1, 11, 102)));
        tap(1, 11, 2);
        // A second tap at 35 sends 35 again, so 35 is the highest value the key reaches.
        expectTcp(frame(1, 0x85, 0, 11, 255, 255, 255, 35));

        report(0xC5, 1, 11, 1, 1, 16);
        tap(1, 11, 3);
        // From 16, key 3 sends 16, the lowest value, and the digits read 1 and 6.
        expectTcp(frame(1, 0x85, 0, 11, 255, 255, 255, 16));
        assertEquals(R.drawable.temp_num_1, bg(view(1, 11, 101)));
        assertEquals(R.drawable.temp_num_6, bg(view(1, 11, 102)));

        tap(1, 11, 1);
        // Key 1 sends mode 2 in the first field, and the mode view turns to the cold image.
        expectTcp(frame(1, 0x85, 0, 11, 2, 255, 255, 255));
        assertEquals(R.drawable.temp_mode_cold, bg(view(1, 11, 109)));
        tap(1, 11, 4);
        expectTcp(frame(1, 0x85, 0, 11, 255, 255, 2, 255));
        assertEquals(R.drawable.temp_wind_2, bg(view(1, 11, 110)));

        report(0xC5, 1, 11, 1, 4, 25);
        tap(1, 11, 4);
        // With wind 4 reported, key 4 sends 0x80 and sets the key's status to 1; a second tap
        // sends 0x81, and 100 ms later a 0x85 frame follows with wind 1.
        expectTcp(frame(1, 0x80, 0, 11));
        assertEquals(1, holder(1, 11, 4).getStatus());
        tap(1, 11, 4);
        expectTcp(frame(1, 0x81, 0, 11));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        expectTcp(frame(1, 0x85, 0, 11, 255, 255, 1, 255));
        assertEquals(R.drawable.temp_wind_1, bg(view(1, 11, 110)));
    }

    @Test
    public void airKeysSendEnvelopesThreeTimesOnUdpAndRedraw() throws Exception {
        useUdp();
        tap(2, 21, 4);
        // Every frame goes out three times: the four-value frames as kind 0x13, the eight-value
        // setting frames as kind 0x17.
        expectUdp(0x13, 2, 0x45, 0, 21);

        udp(sub(0xC5, 2, 21, 1, 1, 50));
        tap(2, 21, 2);
        // At 50 the up key sends 50 again, so 50 is the air's highest value; the digits show 5 and
        // 0.
        expectUdp(0x17, 2, 0x85, 0, 21, 255, 255, 255, 50);
        assertEquals(R.drawable.air_num_5, bg(view(2, 21, 101)));
        assertEquals(R.drawable.air_num_0, bg(view(2, 21, 102)));

        udp(sub(0xC5, 2, 21, 1, 1, 5));
        tap(2, 21, 3);
        // At 5 the down key sends 5 again, the lowest value, drawn as 0 and 5.
        expectUdp(0x17, 2, 0x85, 0, 21, 255, 255, 255, 5);
        assertEquals(R.drawable.air_num_0, bg(view(2, 21, 101)));
        assertEquals(R.drawable.air_num_5, bg(view(2, 21, 102)));

        tap(2, 21, 4);
        expectUdp(0x13, 2, 0x80, 0, 21);
        tap(2, 21, 4);
        expectUdp(0x13, 2, 0x81, 0, 21);
    }

    // ---- job 5: reports ----

    @Test
    public void reportsOnTcpShowTheThermostatOnAndOff() throws Exception {
        connect();
        report(0xC5, 1, 12, 2, 3, 27);
        // Work 2, wind 3 and set 27 draw the on icon, the digits 2 and 7, cold mode and wind 3,
        // and key 2 is enabled.
        assertEquals(R.drawable.temp_icon_on, bg(view(1, 12, 103)));
        assertEquals(R.drawable.temp_num_2, bg(view(1, 12, 101)));
        assertEquals(R.drawable.temp_num_7, bg(view(1, 12, 102)));
        assertEquals(R.drawable.temp_mode_cold, bg(view(1, 12, 109)));
        assertEquals(R.drawable.temp_wind_3, bg(view(1, 12, 110)));
        assertTrue(view(1, 12, 2).isEnabled());

        report(0xC5, 1, 12, 0, 3, 27);
        assertEquals(R.drawable.temp_icon_off, bg(view(1, 12, 103)));
        assertEquals(R.drawable.temp_num_off, bg(view(1, 12, 101)));
        assertFalse(view(1, 12, 2).isEnabled());
    }

    @Test
    public void reportsOfOrderE5OnUdpRedrawBothKinds() throws Exception {
        useUdp();
        // One envelope with two 0xE5 sub-messages updates a thermostat and an air tile together.
        udp(sub(0xE5, 1, 11, 1, 2, 23), sub(0xE5, 2, 22, 2, 1, 18));
        assertEquals(R.drawable.temp_icon_on, bg(view(1, 11, 103)));
        assertEquals(R.drawable.temp_num_2, bg(view(1, 11, 101)));
        assertEquals(R.drawable.temp_num_3, bg(view(1, 11, 102)));
        assertEquals(R.drawable.temp_mode_hot, bg(view(1, 11, 109)));
        assertEquals(R.drawable.temp_wind_2, bg(view(1, 11, 110)));
        assertEquals(R.drawable.air_icon_on, bg(view(2, 22, 103)));
        assertEquals(R.drawable.air_num_1, bg(view(2, 22, 101)));
        assertEquals(R.drawable.air_num_8, bg(view(2, 22, 102)));
        // The air tile keeps mode and wind at keys 104 and 105, where a thermostat uses 109 and
        // 110.
        assertEquals(R.drawable.air_mode_cold, bg(view(2, 22, 104)));
        assertEquals(R.drawable.air_wind_1, bg(view(2, 22, 105)));

        udp(sub(0xE5, 2, 22, 0, 1, 18));
        assertEquals(R.drawable.air_icon_off, bg(view(2, 22, 103)));
        assertEquals(R.drawable.air_num_off, bg(view(2, 22, 101)));
        assertFalse(view(2, 22, 2).isEnabled());
    }

    // ---- job 6: clock ----

    @Test
    public void clockShowsOnThermostatsAndSendsTheTimeAtThree() throws Exception {
        connect();
        report(0xC5, 1, 11, 1, 1, 25);
        // Half a second before 03:00, the thermostat that has reported shows 02:59.
        clockAt(2, 59, 59);
        assertEquals(Arrays.asList(R.drawable.temp_num_0, R.drawable.temp_num_2, R.drawable.temp_num_5, R.drawable.temp_num_9),
                clock(1, 11));
        assertEquals(Arrays.asList(R.drawable.temp_num_off, R.drawable.temp_num_off, R.drawable.temp_num_off, R.drawable.temp_num_off),
                clock(1, 12));
        // Cleared so the time frame found next can only come from the 03:00 tick.
        tcpIn.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Arrays.asList(R.drawable.temp_num_0, R.drawable.temp_num_3, R.drawable.temp_num_0, R.drawable.temp_num_0),
                clock(1, 11));
        // After type 0 and order 0xA4 come 31, 6, 17, 3, 0 and 0: the set date with the year as
        // 31, then 03:00:00.
        expectTcp(frame(0, 0xA4, 31, 6, 17, 3, 0, 0));
    }

    @Test
    public void aTickThatFindsNoTileViewIsTriedAgainWithinTheMinute() throws Exception {
        connect();
        report(0xC5, 1, 11, 1, 1, 25);
        android.support.v4.app.Fragment shown = activity.tempFragment;
        activity.tempFragment = TempFragment.newInstance(); // not attached, so it has no view
        // The tick due at 03:00:00.5 runs while the unattached fragment is set, so it finds no
        // tile view.
        clockAt(3, 0, 0);
        activity.tempFragment = shown;
        tcpIn.reset();
        // One second on, the retried tick draws 03:00 on the restored tiles and sends the time
        // frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Arrays.asList(R.drawable.temp_num_0, R.drawable.temp_num_3, R.drawable.temp_num_0, R.drawable.temp_num_0),
                clock(1, 11));
        expectTcp(frame(0, 0xA4, 31, 6, 17, 3, 0, 0));
    }

    @Test
    public void theClockStopsWithTheActivity() throws Exception {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)); // the poll rounds end meanwhile
        // A zero next task time means nothing is left queued on the main looper, so the clock did
        // not reschedule itself.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    // ---- helpers ----

    /** Sets the clock half a second past the given time of 17 June 2031 and runs the tick due. */
    private void clockAt(int hour, int min, int sec) {
        // Cleared first so no field of the current time leaks into the set date.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2031, Calendar.JUNE, 17, hour, min, sec);
        // The extra 500 ms puts the clock mid-second, so a later idleFor(1000) crosses exactly one
        // second boundary.
        SystemClock.setCurrentTimeMillis(c.getTimeInMillis() + 500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the add tile, the last in the grid. */
    private AlertDialog openAdd() {
        ((android.view.ViewGroup) grid(R.id.warpLinearLayout_temp)).getChildAt(tiles(R.id.warpLinearLayout_temp) - 1).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void add(String type, String id) {
        AlertDialog d = openAdd();
        ((EditText) d.findViewById(R.id.type_set_temp_add)).setText(type);
        ((EditText) d.findViewById(R.id.id_set_temp_add)).setText(id);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog edit(int id) {
        for (View v : ViewBuilder.getAllChildViews(grid(R.id.warpLinearLayout_temp))) {
            if (v.getTag() instanceof TempHolder && ((TempHolder) v.getTag()).getId() == id) {
                // Every matching view is long-pressed, and the latest dialog is returned, so the
                // caller gets the dialog of the last match.
                v.performLongClick();
            }
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String field(AlertDialog d, int id) {
        return ((EditText) d.findViewById(id)).getText().toString();
    }

    private int rows() {
        Cursor c = activity.sqlHelper.db.rawQuery("select count(*) from table_temp", null);
        c.moveToNext();
        return c.getInt(0);
    }

    private int areaOf(int id) {
        Cursor c = activity.sqlHelper.db.rawQuery("select areaid from table_temp where id=?", new String[]{String.valueOf(id)});
        c.moveToNext();
        return c.getInt(0);
    }

    private View view(int type, int id, int key) {
        for (View v : ViewBuilder.getAllChildViews(grid(R.id.warpLinearLayout_temp))) {
            if (v.getTag() instanceof TempKeyHolder) {
                TempKeyHolder h = (TempKeyHolder) v.getTag();
                // Returns the first view tagged with this type, id and key, or null when there is
                // none.
                if (h.getType() == type && h.getId() == id && h.getKey() == key) return v;
            }
        }
        return null;
    }

    private TempKeyHolder holder(int type, int id, int key) {
        View v = view(type, id, key);
        return v == null ? null : (TempKeyHolder) v.getTag();
    }

    private static int bg(View v) {
        // The resource a background was made from, which is how the tests tell images apart.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private List<Integer> clock(int type, int id) {
        // Keys 104, 105, 107 and 108 are the four clock digits; 02:59 reads as 0, 2, 5, 9.
        return Arrays.asList(bg(view(type, id, 104)), bg(view(type, id, 105)), bg(view(type, id, 107)), bg(view(type, id, 108)));
    }

    private void tap(int type, int id, int key) {
        // Pending output is read and then thrown away, so a later expect sees only frames caused
        // by this click.
        if (bus != null) while (readTcp() > 0) { }
        if (udp != null) readUdp();
        tcpIn.reset();
        udpIn.clear();
        view(type, id, key).performClick();
    }

    // TCP: the test plays the bus device's server.

    private void connect() throws Exception {
        bus = device();
        // A 20 ms read timeout lets readTcp return 0 when nothing waits, instead of blocking.
        bus.setSoTimeout(20);
    }

    private void report(int order, int type, int id, int work, int wind, int set) throws Exception {
        // The ten values are type, order, 0, id, work, 0, wind, set, 24 and 0, the same layout sub
        // builds.
        bus.getOutputStream().write(frame(type, order, 0, id, work, 0, wind, set, 24, 0));
        bus.getOutputStream().flush();
        // The wait ends once the tile's icon key has left status 3 and shows the reported work,
        // wind and set values.
        settle(() -> holder(type, id, 103).getStatus() != 3 && holder(type, id, 103).getWorkMode() == work
                && holder(type, id, 103).getWindMode() == wind && holder(type, id, 103).getSetTemp() == set);
    }

    /** Reads what the app has written on TCP so far; the count read, 0 when nothing waits. */
    private int readTcp() {
        try {
            byte[] b = new byte[1024];
            int n = bus.getInputStream().read(b);
            if (n > 0) tcpIn.write(b, 0, n);
            // End of stream gives -1, which is reported as 0 so the drain loop in tap stops.
            return Math.max(n, 0);
        } catch (SocketTimeoutException e) {
            return 0;
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private boolean tcpHeard(byte[] frame) {
        readTcp();
        byte[] got = tcpIn.toByteArray();
        // Checks every offset, so the frame may sit anywhere among other bytes.
        for (int i = 0; i + frame.length <= got.length; i++) {
            if (Arrays.equals(Arrays.copyOfRange(got, i, i + frame.length), frame)) return true;
        }
        return false;
    }

    private void expectTcp(byte[] frame) throws Exception {
        settle(() -> tcpHeard(frame));
        // Checked once more after the wait, so a miss fails with the frame and all the bytes
        // heard.
        assertTrue("TCP frame " + Arrays.toString(frame) + " in " + Arrays.toString(tcpIn.toByteArray()), tcpHeard(frame));
    }

    // UDP: the test binds the app's send target beside the app's own listener.

    private void useUdp() throws Exception {
        udp = new DatagramSocket(null);
        udp.setReuseAddress(true);
        udp.bind(new InetSocketAddress("127.0.0.2", MyGlobal.serverPort_udp));
        udp.setSoTimeout(20);
        ContentValues cv = new ContentValues();
        cv.put("communicate", "UDP");
        // The stored link is changed to UDP and reloaded, then the wait is for the activity's UDP
        // object.
        activity.sqlHelper.db.update("table_communicate", cv, null, null);
        activity.getSql_communicate();
        settle(() -> activity.class_socket_udp != null);
    }

    /** One sub-message of a UDP frame's data area: type, order, id, state (ten values). */
    private static int[] sub(int order, int type, int id, int work, int wind, int set) {
        return new int[]{type, order, 0, id, work, 0, wind, set, 24, 0};
    }

    private void udp(int[]... subs) throws Exception {
        byte[] b = envelope(subs);
        // Resent until handled: the app's listener binds on its own thread after the link opens.
        for (int i = 0; i < 5 && !handled(subs); i++) {
            toApp(udp, b);
            settle(() -> handled(subs));
        }
    }

    private boolean handled(int[]... subs) {
        for (int[] s : subs) {
            TempKeyHolder h = holder(s[0], s[3], 103);
            // A sub counts as handled once its tile's icon key has left status 3 and shows its
            // work mode (s[4]) and set value (s[7]); wind is not compared.
            if (h.getStatus() == 3 || h.getWorkMode() != s[4] || h.getSetTemp() != s[7]) return false;
        }
        return true;
    }

    private void readUdp() {
        try {
            while (true) {
                DatagramPacket p = new DatagramPacket(new byte[256], 256);
                // receive blocks up to the 20 ms timeout, and that timeout ends the loop once no
                // datagram is left.
                udp.receive(p);
                udpIn.add(Arrays.copyOf(p.getData(), p.getLength()));
            }
        } catch (SocketTimeoutException e) {
            // nothing more yet
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** How many datagrams the app sent with this kind byte and these values in the UDP envelope. */
    private int envelopes(int kind, byte[] values) {
        readUdp();
        int n = 0;
        for (byte[] d : udpIn) {
            int sum = 0;
            // The sum covers every byte but the last two, which must hold it high byte first.
            for (int i = 0; i < d.length - 2; i++) sum += d[i] & 0xFF;
            // A datagram counts when its length is 20 plus the value count, it opens with 0xF2
            // 0xC0 and the kind, byte 17 holds the value count, the values start at byte 18 and
            // the sum matches.
            boolean ok = d.length == 20 + values.length && (d[0] & 0xFF) == 0xF2 && (d[1] & 0xFF) == 0xC0 && d[2] == kind
                    && d[17] == values.length && d[d.length - 2] == (byte) (sum >> 8) && d[d.length - 1] == (byte) sum
                    && Arrays.equals(Arrays.copyOfRange(d, 18, 18 + values.length), values);
            for (int i = 3; ok && i < 11; i++) ok = d[i] == (byte) 0xFF;
            if (ok) n++;
        }
        return n;
    }

    private void expectUdp(int kind, int... values) throws Exception {
        // Keeps only the first values.length bytes of the framed values, dropping what frame adds
        // after them.
        byte[] v = Arrays.copyOf(frame(values), values.length);
        settle(() -> envelopes(kind, v) >= 3);
        // At least three copies are awaited, then exactly three asserted, so a fourth copy fails
        // the test.
        assertEquals(3, envelopes(kind, v));
    }
}
