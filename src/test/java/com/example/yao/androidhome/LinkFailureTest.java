/*
 * Checks the link-failure icon and the rebuilding of links: a TCP link dropped with no server, a
 * TCP link closed while switching links, and a UDP link that cannot send. advance moves the main
 * looper clock in 500 ms steps, sleeping between steps so worker threads can post, and reports
 * whether the condition held in time; assertNoConnection fails if the app connects again within
 * 300 ms. The UDP test changes the androidhome.udp.host system property and restores it in
 * finally.
 */
package com.example.yao.androidhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;

public class LinkFailureTest extends AppTest {

    private boolean iconOn() {
        View icon = activity.findViewById(R.id.imageView_wifi_error_main);
        // The icon counts as on only when its background was made from wifi_error_on_main.
        return shadowOf(icon.getBackground()).getCreatedFromResId() == R.drawable.wifi_error_on_main;
    }

    /** Advances the clock in 500 ms steps, letting worker threads post, until the condition holds. */
    private boolean advance(long ms, BooleanSupplier done) throws Exception {
        // With 40000 ms this makes up to 80 steps, returning as soon as the condition holds.
        for (long t = 0; t < ms; t += 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
        }
        return false;
    }

    private void assertNoConnection() throws Exception {
        tcpServer.setSoTimeout(300);
        try {
            tcpServer.accept().close();
            fail("the link was rebuilt again");
        } catch (SocketTimeoutException expected) {
        }
    }

    @Test
    public void droppedTcpLinkWithNoServerShowsTheIconAndIsRebuiltUntilItStaysUp() throws Exception {
        Socket dev = device();
        // The server is closed before the accepted socket, so the app's reconnect finds nothing
        // listening.
        tcpServer.close();
        dev.close();
        settle(this::iconOn);
        assertTrue(iconOn());
        // Rebuilt 3 s after the last failure; with no server the fresh link fails and shows it again.
        Class_socket_tcp first = activity.class_socket_tcp;
        // A new Class_socket_tcp object with the icon on again shows that a rebuild happened and
        // failed.
        assertTrue(advance(40000, () -> activity.class_socket_tcp != first && iconOn()));

        tcpServer = new ServerSocket();
        tcpServer.setReuseAddress(true);
        tcpServer.bind(new InetSocketAddress("127.0.0.1", MyGlobal.serverPort_tcp));
        // A 50 ms accept timeout lets each advance step poll for the connection briefly.
        tcpServer.setSoTimeout(50);
        Socket[] again = new Socket[1];
        assertTrue(advance(20000, () -> {
            try {
                again[0] = tcpServer.accept();
            } catch (Exception e) {
                return false;
            }
            return true;
        }));
        assertFalse(iconOn());
        // The redrawn tiles query the device on the rebuilt link; it answers, and the link stays up.
        InputStream in = again[0].getInputStream();
        // ISO_8859_1 maps each byte to one char, so byte frames can be searched as strings.
        String seen = "", query = new String(frame(0x11, 0x45, 1), StandardCharsets.ISO_8859_1);
        // Up to twenty batches are read, since other frames may arrive before the query frame.
        for (int i = 0; i < 20 && !seen.contains(query); i++) {
            settle(() -> available(in) > 0);
            seen += new String(drain(in), StandardCharsets.ISO_8859_1);
        }
        // Answering with a report, then ten seconds with no icon and no new connection, show the
        // rebuilt link stays up.
        again[0].getOutputStream().write(frame(0x11, 0x02, 1, 17));
        settle(() -> ((DeviceKeyHolder) key(0x11, 1, 17).getTag()).getStatus() == 2);
        assertEquals(2, ((DeviceKeyHolder) key(0x11, 1, 17).getTag()).getStatus());
        advance(10000, this::iconOn);
        assertFalse(iconOn());
        assertNoConnection();
    }

    private static int available(InputStream in) {
        try {
            return in.available();
        } catch (Exception e) {
            // A stream that fails here yields -1, so settle's condition stays false.
            return -1;
        }
    }

    @Test
    public void closingTheTcpLinkOnPurposeIsNoFailure() throws Exception {
        Socket first = device();
        // Switching to UDP closes the first TCP link on purpose, and the icon must stay off.
        link(R.id.radioButton_UDP, "UDP");
        assertFalse(iconOn());
        link(R.id.radioButton_TCP, "TCP");
        // Switching back to TCP opens a fresh connection to the server.
        Socket fresh = device();
        // The link closed on purpose while changing it must not rebuild the fresh one.
        advance(10000, this::iconOn);
        assertFalse(iconOn());
        assertNoConnection();
        first.close();
        fresh.close();
    }

    @Test
    public void failingUdpSendShowsTheIconAndTheLinkIsRebuiltFromTheSetting() throws Exception {
        String host = System.getProperty("androidhome.udp.host");
        try (DatagramSocket bus = new DatagramSocket(null)) {
            bus.setReuseAddress(true);
            bus.bind(new InetSocketAddress("127.0.0.2", MyGlobal.serverPort_udp));
            bus.setSoTimeout(1000);
            // The host is set to an unparsable value, so the UDP link fails and shows the icon.
            System.setProperty("androidhome.udp.host", "[");
            link(R.id.radioButton_UDP, "UDP");
            settle(this::iconOn);
            assertTrue(iconOn());

            System.setProperty("androidhome.udp.host", host);
            // With the host restored, the link is rebuilt from the setting and the icon clears.
            assertTrue(advance(40000, () -> !iconOn()));
            advance(5000, this::iconOn);
            assertFalse(iconOn());
            // A datagram must reach the bus socket after recovery; if none comes within one
            // second, receive throws and the test fails.
            bus.receive(new DatagramPacket(new byte[256], 256));
        } finally {
            System.setProperty("androidhome.udp.host", host);
        }
    }
}
