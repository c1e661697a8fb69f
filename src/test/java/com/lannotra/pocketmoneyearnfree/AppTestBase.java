package com.lannotra.pocketmoneyearnfree;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.lannotra.pocketmoneyearnfree.activity.InviteActivity;
import com.lannotra.pocketmoneyearnfree.activity.LoginActiity;
import com.lannotra.pocketmoneyearnfree.activity.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.Backend;

/**
 * Runs the app as its host does: the backend stand-in on loopback, a device id, the launcher, and
 * the activities it starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Backend backend;
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    @Before
    public void startBackend() throws Exception {
        backend = new Backend().start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Registers the device through the launcher and returns the main screen it opens. */
    protected MainActivity startApp(String androidId) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return (MainActivity) follow(splash);
    }

    /** Starts the activity that the given one asked for, as the host would. */
    protected Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Brings an activity that another one covered back to the front. */
    protected void resume(Activity activity) {
        controllers.get(activity).pause().resume();
        idle();
    }

    /** Closes an activity as the host does when the user backs out of it. */
    protected void leave(Activity activity) {
        controllers.get(activity).pause().stop().destroy();
    }

    /** Enters a parent code on the invite screen, opened from the home tile, and waits for the reply. */
    protected InviteActivity enterParentCode(MainActivity main, String code) {
        click(main.findViewById(R.id.imgInvite));
        InviteActivity invite = (InviteActivity) follow(main);
        ((TextView) invite.findViewById(R.id.etVerifycaod)).setText(code);
        ShadowToast.reset();
        click(invite.findViewById(R.id.txtVerify));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return invite;
    }

    /** Fills in the sign-up screen, which a gated home tile opens while there is no profile. */
    protected void signUp(MainActivity main) {
        click(main.findViewById(R.id.imgDailyCheckin));
        LoginActiity login = (LoginActiity) follow(main);
        ((TextView) login.findViewById(R.id.etName)).setText("Asha");
        ((TextView) login.findViewById(R.id.etMail)).setText("asha@example.com");
        ((TextView) login.findViewById(R.id.etMobileNo)).setText("9876543210");
        click(login.findViewById(R.id.txtSubmit));
        waitFor(login::isFinishing);
    }

    protected static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The message of the latest layout_dialog. */
    protected static String latestDialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.taxtMessage)).getText().toString();
    }

    /** Whether a progress dialog still covers the screen. */
    protected static boolean progressShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    protected static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}
