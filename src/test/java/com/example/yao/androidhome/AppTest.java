package com.example.yao.androidhome;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
        MyGlobal.areaid_now = -1;
        MyGlobal.communicate = "";
        MyGlobal.AppExitFlag = false;
        MyGlobal.intelligentFlag = false;
        MyGlobal.intelligentFlag_temp = false;
        MyGlobal.buf_485.clear();
        MyGlobal.buf_udp.clear();
        MyGlobal.subBuf_udp.clear();
        tcpServer = new ServerSocket();
        tcpServer.setReuseAddress(true);
        tcpServer.bind(new java.net.InetSocketAddress("127.0.0.1", MyGlobal.serverPort_tcp));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle(() -> !texts(R.id.warpLinearLayout_temp).isEmpty());
    }

    @After
    public void close() throws Exception {
        if (activity.class_socket_tcp != null) activity.class_socket_tcp.onDestroy();
        if (activity.class_socket_udp != null) activity.class_socket_udp.onDestroy();
        if (activity.class_485 != null) activity.class_485.onDestroy();
        tcpServer.close();
    }

    /** Idles the main looper until the condition holds, letting worker threads post meanwhile. */
    protected void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                break;
            }
            Thread.sleep(20);
        }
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
                if (v instanceof TextView && !(v instanceof android.widget.EditText)) {
                    out.add(((TextView) v).getText().toString());
                }
            }
        }
        return out;
    }

    protected int tiles(int gridId) {
        return ((ViewGroup) grid(gridId)).getChildCount();
    }
}
