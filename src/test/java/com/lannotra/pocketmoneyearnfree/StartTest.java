/*
 * Tests start-up: SplashActivity registers the device with the backend, stores the reply in
 * preferences and opens MainActivity, or else stays on the splash and shows an error. Success
 * cases use startApp with a device id; failure cases build the splash directly and wait for a
 * toast or dialog. Some tests put a local HttpServer on the backend's port that returns a fixed
 * status and body. They stop it and restart the backend in finally, so later tests get the normal
 * server back even if an assert fails.
 */
package com.lannotra.pocketmoneyearnfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.lannotra.pocketmoneyearnfree.activity.splash.SplashActivity;
import com.lannotra.pocketmoneyearnfree.fragment.HomeFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import standin.Backend;

public class StartTest extends AppTestBase {

    @Test
    public void registersStoresTheReplyAndOpensTheMainScreen() {
        MainActivity main = startApp("device-start-1");

        assertEquals("Home", ((TextView) main.findViewById(R.id.txtAppbarList)).getText().toString());
        // A fresh device shows a balance of 0 in the app bar.
        assertEquals("0", ((TextView) main.findViewById(R.id.txtNertBalance)).getText().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment);
        assertEquals("device-start-1", Application.preferences.getandroidId());
        assertEquals("0", Application.preferences.getprofile_update());
        assertEquals(5, Application.preferences.getspin_limit());
        assertEquals("50", Application.preferences.getdaily_checkin_point());
        assertEquals("interstitial-unit-1", Application.preferences.getad_mob_ful_screen1());
        assertEquals(2, Application.preferences.getinstall_limit());
        assertEquals("0", Application.preferences.getrequest_count());
        assertEquals("1.0", Application.preferences.getIsAppUpdate());
        // Only the length of the invitation code is checked: six characters.
        assertEquals(6, Application.preferences.getuserInvitationCode().length());
    }

    @Test
    public void aKnownDeviceGetsItsUserBackAndANewOneANewUser() {
        startApp("device-start-2");
        String uniqueId = Application.preferences.getunique_id();
        String code = Application.preferences.getuserInvitationCode();

        // Registering the same device id again returns the same user, with the same id and code; a
        // new device id gets a new user.
        startApp("device-start-2");
        assertEquals(uniqueId, Application.preferences.getunique_id());
        assertEquals(code, Application.preferences.getuserInvitationCode());

        startApp("device-start-3");
        assertNotEquals(uniqueId, Application.preferences.getunique_id());
        assertNotEquals(code, Application.preferences.getuserInvitationCode());
    }

    @Test
    public void withoutNetworkOnlyTheConnectionDialogShows() {
        goOffline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idle runs the posted work, so the connection check has shown its dialog before it is
        // read.
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.check_connection), latestDialogMessage());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Ok only dismisses the dialog; nothing is started.
        click(dialog.findViewById(R.id.txtOk));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aRefusedRegistrationShowsTheServerMessageAndStaysOnTheSplash() {
        // no ANDROID_ID on this device: the server cannot identify it
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The server refuses this registration; the app shows the server's message as a toast and
        // then the generic error dialog.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("This device could not be identified.", ShadowToast.getTextOfLatestToast());
        assertEquals("Something went wrong, please try again later.", latestDialogMessage());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** Puts a server that gives every request the same reply in the backend's place. */
    private HttpServer answering(int status, String body) throws Exception {
        backend.stop();
        // Binds to loopback on Backend.PORT, which backend.stop() freed just before; two servers
        // cannot hold the same port, so this order is required.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Backend.PORT), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // In HttpServer a length of 0 means a chunked body and -1 means no body at all, so an
            // empty reply must pass -1.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            // Writing zero bytes is harmless, and close ends the exchange in both cases.
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String errorShownBySplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The request finishes on another thread, so this waits for a dialog with a message view;
        // the splash must not have opened the main screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.taxtMessage) != null);
        assertNull(shadowOf(splash).getNextStartedActivity());
        return latestDialogMessage();
    }

    @Test
    public void anEmptyReplyShowsTheErrorDialog() throws Exception {
        // A 503 with no body must be treated like any other failed reply.
        HttpServer failing = answering(503, "");
        try {
            assertEquals("Something went wrong, please try again later.", errorShownBySplash());
        } finally {
            failing.stop(0);
            backend.start();
        }
    }

    @Test
    public void aReplyMissingASectionStoresNothingAndShowsTheErrorDialog() throws Exception {
        // Valid JSON with only one section; friend_count staying 0 shows that nothing from a
        // partial reply is saved.
        HttpServer partial = answering(200, "{\"response\":true,\"data\":{\"friend_count\":4}}");
        try {
            assertEquals("Something went wrong, please try again later.", errorShownBySplash());
            assertEquals(0, Application.preferences.getfriend_count());
        } finally {
            partial.stop(0);
            backend.start();
        }
    }

    @Test
    public void anUnreachableServerShowsTheErrorDialog() throws Exception {
        // With the backend stopped, nothing listens on the port, so the connection itself fails.
        backend.stop();
        try {
            assertEquals("Something went wrong, please try again later.", errorShownBySplash());
        } finally {
            backend.start();
        }
    }
}
