package com.example.yao.androidhome;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Launches MainActivity on a fresh database, as the program starts, and waits for the worker
 * threads and the main looper to settle. The bus device's TCP server is played on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ServerSocket tcpServer;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void launch() throws Exception {
        // MyGlobal statics outlive a test, so they are reset before each launch. Otherwise one
        // test's area, link or buffered frames would carry into the next.
        MyGlobal.areaid_now = -1;
        MyGlobal.communicate = "";
        MyGlobal.AppExitFlag = false;
        MyGlobal.intelligentFlag = false;
        MyGlobal.intelligentFlag_temp = false;
        MyGlobal.buf_485.clear();
        MyGlobal.buf_udp.clear();
        MyGlobal.subBuf_udp.clear();
        // The server is bound before the activity starts so the app's TCP link can connect to it.
        // Address reuse lets the fixed port be bound again just after the previous test closed it.
        tcpServer = new ServerSocket();
        tcpServer.setReuseAddress(true);
        tcpServer.bind(new java.net.InetSocketAddress("127.0.0.1", MyGlobal.serverPort_tcp));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The launch counts as done once the temperature grid shows text.
        settle(() -> !texts(R.id.warpLinearLayout_temp).isEmpty());
    }

    @After
    public void close() throws Exception {
        // Any link may be absent. Each present one is closed before the server socket.
        if (activity.class_socket_tcp != null) activity.class_socket_tcp.onDestroy();
        if (activity.class_socket_udp != null) activity.class_socket_udp.onDestroy();
        if (activity.class_485 != null) activity.class_485.onDestroy();
        tcpServer.close();
    }

    /** Idles the main looper until the condition holds, letting worker threads post meanwhile. */
    protected void settle(BooleanSupplier done) throws InterruptedException {
        // This polls at most 200 times with 20 ms sleeps, about 4 s. If the condition never holds
        // it returns without failing, so callers assert afterwards.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                break;
            }
            Thread.sleep(20);
        }
        // One more pause and idle lets messages posted just after the condition turned true run
        // too.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected View grid(int id) {
        return activity.findViewById(id);
    }

    /** The texts of every TextView under the grid, in order (empty when the grid is not shown). */
    protected List<String> texts(int gridId) {
        List<String> out = new ArrayList<>();
        View grid = grid(gridId);
        if (grid != null) {
            for (View v : ViewBuilder.getAllChildViews(grid)) {
                // EditText extends TextView, so it is excluded explicitly.
                if (v instanceof TextView && !(v instanceof android.widget.EditText)) {
                    out.add(((TextView) v).getText().toString());
                }
            }
        }
        return out;
    }

    protected int tiles(int gridId) {
        // This counts direct children only, unlike texts, which walks the whole subtree.
        return ((ViewGroup) grid(gridId)).getChildCount();
    }

    /** The bus device's end of the app's TCP link. */
    protected Socket device() throws Exception {
        // accept throws SocketTimeoutException if the app does not connect within 5 s.
        tcpServer.setSoTimeout(5000);
        return tcpServer.accept();
    }

    /** The values followed by their one-byte sum, as the bus frames them. */
    protected static byte[] frame(int... values) {
        byte[] out = new byte[values.length + 1];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
            // The sum wraps at 256. For example, frame(0x11, 0x45, 1) is 11 45 01 57.
            out[values.length] += (byte) values[i];
        }
        return out;
    }

    /** Every byte that arrives until the line has been quiet for 300 ms. */
    protected static byte[] drain(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The first wait lets a reply that is not yet sent arrive. Reading stops at the first 100
        // ms with nothing available.
        Thread.sleep(300);
        while (in.available() > 0) {
            byte[] b = new byte[in.available()];
            // read may return fewer bytes than available reported, so only those are written.
            out.write(b, 0, in.read(b));
            Thread.sleep(100);
        }
        return out.toByteArray();
    }

    /** The shown key label bound to this type, id and key. */
    protected TextView key(int type, int id, int key) {
        for (View v : ViewBuilder.getAllChildViews(grid(R.id.warpLinearLayout_device))) {
            if (v.getTag() instanceof DeviceKeyHolder) {
                DeviceKeyHolder h = (DeviceKeyHolder) v.getTag();
                if (h.getType() == type && h.getId() == id && h.getKey() == key) return (TextView) v;
            }
        }
        return null;
    }

    /** Chooses the link in the settings dialog, as a user does, and waits for the redrawn tiles. */
    protected void link(int radioId, String name) throws Exception {
        // The first temperature tile is remembered; a different view there shows the grid was
        // redrawn.
        View before = ((ViewGroup) grid(R.id.warpLinearLayout_temp)).getChildAt(0);
        activity.findViewById(R.id.imageView_set_main).performClick();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.RadioButton) dialog.findViewById(radioId)).setChecked(true);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> name.equals(MyGlobal.communicate) && ((ViewGroup) grid(R.id.warpLinearLayout_temp)).getChildAt(0) != before);
    }

    /** Taps the named area and waits for its tiles. */
    protected void area(String name) throws Exception {
        View before = ((ViewGroup) grid(R.id.warpLinearLayout_temp)).getChildAt(0);
        for (View v : ViewBuilder.getAllChildViews(grid(R.id.warpLinearLayout_area))) {
            if (v instanceof TextView && name.equals(((TextView) v).getText().toString())) v.performClick();
        }
        settle(() -> ((ViewGroup) grid(R.id.warpLinearLayout_temp)).getChildAt(0) != before);
    }

    /** An F2 C0 envelope around the values as counted sub-messages. */
    protected static byte[] envelope(int[]... frames) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(0xF2);
        b.write(0xC0);
        // Bytes 2 to 43 are zero except byte 17, which is 0xFE. Byte 2 is overwritten with the
        // size below, and sub-messages start at byte 44.
        for (int i = 2; i < 44; i++) b.write(i == 17 ? 0xFE : 0);
        for (int[] v : frames) {
            b.write(v.length);
            for (int x : v) b.write(x);
        }
        byte[] e = Arrays.copyOf(b.toByteArray(), b.size() + 2);
        // The size byte is the total length minus 5. One 4-value frame gives 44 + 5 + 2 = 51
        // bytes, so the size byte is 46.
        e[2] = (byte) (e.length - 5);
        int sum = 0;
        // This is a 16-bit sum of every byte before it, high byte first; higher bits are dropped.
        for (int i = 0; i < e.length - 2; i++) sum += e[i] & 0xFF;
        e[e.length - 2] = (byte) (sum >> 8);
        e[e.length - 1] = (byte) sum;
        return e;
    }

    /** Sends the datagram to the app's UDP port. */
    protected static void toApp(java.net.DatagramSocket s, byte[] b) throws Exception {
        s.send(new java.net.DatagramPacket(b, b.length, new java.net.InetSocketAddress("127.0.0.1", MyGlobal.serverPort_udp)));
    }
}
