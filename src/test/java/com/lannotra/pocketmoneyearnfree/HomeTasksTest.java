/*
 * Runs the home tiles of MainActivity end to end against the Backend started by AppTestBase. It
 * covers the sign-up gate, the daily check-in captcha, the spin limit, the no-network and Wi-Fi
 * rules, the install offer with its click, 30-minute timer and verification, and the maths quiz.
 * Most tests run signUp first so a profile exists, then click a tile, follow the activity it
 * starts and wait on a preference that the reply sets. Coins, app names and messages are the
 * Backend's answers.
 */
package com.lannotra.pocketmoneyearnfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lannotra.pocketmoneyearnfree.activity.LoginActiity;
import com.lannotra.pocketmoneyearnfree.activity.NoTaskAvailableActivity;
import com.lannotra.pocketmoneyearnfree.activity.SpinActivity;
import com.lannotra.pocketmoneyearnfree.activity.TodayInstallActivity;
import com.lannotra.pocketmoneyearnfree.activity.math.MathActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

public class HomeTasksTest extends AppTestBase {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void gatedTilesOpenTheSignUpScreenWhileThereIsNoProfile() {
        MainActivity main = startApp("device-home-gate");
        // getNextStartedActivity removes the intent it returns, so each tile is checked against
        // its own start.
        for (int tile : new int[]{R.id.imgDailyCheckin, R.id.imgSpin, R.id.imgCard2}) {
            click(main.findViewById(tile));
            assertEquals(LoginActiity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void dailyCheckInNeedsTheCaptchaAndCreditsOnceADay() {
        MainActivity main = startApp("device-home-checkin");
        signUp(main);

        click(main.findViewById(R.id.imgDailyCheckin));
        Dialog captcha = ShadowDialog.getLatestDialog();
        // The captcha text shown in the dialog is the code to type.
        String code = ((TextView) captcha.findViewById(R.id.taxtMessage)).getText().toString();
        ((TextView) captcha.findViewById(R.id.etChar1)).setText(code + "X");
        // The code with an extra "X" is rejected: the dialog stays open and the note appears.
        click(captcha.findViewById(R.id.txtOk1));
        TextView note = captcha.findViewById(R.id.txtNote1);
        assertEquals(View.VISIBLE, note.getVisibility());
        assertEquals("Eanter Valid Captcha Code", note.getText().toString());

        ((TextView) captcha.findViewById(R.id.etChar1)).setText(code.toLowerCase());
        // The lower-cased code is accepted, so the comparison ignores case; the dialog closes and
        // the check-in request starts.
        click(captcha.findViewById(R.id.txtOk1));
        assertFalse(captcha.isShowing());
        waitFor(() -> Application.preferences.getdaily_check_in() == 1);
        assertEquals("50", text(main, R.id.txtNertBalance));
        assertEquals("Check-in done, 50 coins added.", ShadowToast.getTextOfLatestToast());

        // The second tap of the day only toasts; an unchanged dialog count proves that no new
        // captcha was shown.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(main.findViewById(R.id.imgDailyCheckin));
        assertEquals("Your Today Task Finish", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void spinsUpToTheDailyLimit() {
        MainActivity main = startApp("device-home-spin");
        signUp(main);
        click(main.findViewById(R.id.imgSpin));
        SpinActivity spin = (SpinActivity) follow(main);
        assertEquals("5 spins left today", text(spin, R.id.txtSpinLeft));

        int won = 0;
        for (int i = 1; i <= 5; i++) {
            final int spins = i;
            click(spin.findViewById(R.id.txtSpin));
            // Waiting until spin equals the loop count ensures this spin's reply is stored before
            // txtWon is read.
            waitFor(() -> Application.preferences.getspin() == spins);
            String result = text(spin, R.id.txtWon);
            // Strips every non-digit, so a result such as "Won 7 coins" gives 7.
            int coins = Integer.parseInt(result.replaceAll("\\D", ""));
            assertTrue(result, coins >= 1 && coins <= 20);
            won += coins;
        }
        assertEquals("0 spins left today", text(spin, R.id.txtSpinLeft));
        // The balance is exactly the five wins added up, with no other credit.
        assertEquals(String.valueOf(won), Application.preferences.getnet_balance());
        assertEquals(5, Application.preferences.getspin_counter());

        click(spin.findViewById(R.id.txtSpin));
        assertEquals("Your Today Task Finish", ShadowToast.getTextOfLatestToast());
        // the home tile lets no spin past the limit either
        click(main.findViewById(R.id.imgSpin));
        // Null here means the tile started no SpinActivity at the limit.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkATaskShowsTheConnectionDialog() {
        MainActivity main = startApp("device-home-offline");
        signUp(main);
        click(main.findViewById(R.id.imgSpin));
        SpinActivity spin = (SpinActivity) follow(main);
        // The network goes after the spin screen opened, so the spin request itself meets the
        // connection check and spin stays 0.
        goOffline();
        click(spin.findViewById(R.id.txtSpin));

        assertEquals(spin.getString(R.string.check_connection), latestDialogMessage());
        assertEquals(0, Application.preferences.getspin());
    }

    @Test
    public void theWifiRuleAsksForMobileData() {
        MainActivity main = startApp("device-home-wifi");
        signUp(main);
        // With the Wi-Fi rule set, the tile shows the mobile data message and starts nothing.
        Application.preferences.setis_wifi_available("1");
        click(main.findViewById(R.id.imgSpin));

        assertEquals("Please turn on mobile data to access application", latestDialogMessage());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void installOfferClickTimerAndCredit() {
        MainActivity main = startApp("device-home-install");
        signUp(main);
        click(main.findViewById(R.id.imgSpin));
        SpinActivity spin = (SpinActivity) follow(main);
        click(spin.findViewById(R.id.txtSpin));
        waitFor(() -> Application.preferences.getspin_counter() == 1);
        int spun = Integer.parseInt(Application.preferences.getnet_balance());
        spin.finish();
        // resume runs MainActivity's onResume, which redraws the tiles after one spin: Install
        // shows and Spin is gone.
        resume(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgInsall).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.imgSpin).getVisibility());

        click(main.findViewById(R.id.imgInsall));
        TodayInstallActivity offer = (TodayInstallActivity) follow(main);
        waitFor(() -> !text(offer, R.id.txtAppName).isEmpty());
        assertEquals("Daily Quotes", text(offer, R.id.txtAppName));
        assertEquals("150 Coins", text(offer, R.id.txtPoint));
        click(offer.findViewById(R.id.txtInstall));
        // The click is recorded first, then the store link opens and the timer preference is set.
        waitFor(() -> Application.preferences.getinstall_click() == 1);
        Intent store = shadowOf(offer).getNextStartedActivity();
        assertEquals("https://store.example.com/apps/details?id=com.example.dailyquotes", store.getDataString());
        assertTrue(Application.preferences.gettimer());

        // the Install tile waits 30 minutes, then opens the offer again
        offer.finish();
        // While the timer runs, the Install tile only toasts.
        click(main.findViewById(R.id.imgInsall));
        assertEquals("Try after some time", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Moving the main looper 31 minutes, past the 30-minute wait, ends the countdown and
        // clears the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertFalse(Application.preferences.gettimer());

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.dailyquotes";
        shadowOf(main.getPackageManager()).installPackage(installed);
        // The countdown's end started TodayInstallActivity from main; with the package now
        // installed it verifies, credits and finishes itself.
        TodayInstallActivity again = (TodayInstallActivity) follow(main);
        waitFor(again::isFinishing);
        assertEquals(1, Application.preferences.getapp_install_verify());
        assertEquals("App installed, 150 coins added.", ShadowToast.getTextOfLatestToast());

        // the second app of the data file, then nothing left today
        click(main.findViewById(R.id.imgInsall));
        TodayInstallActivity second = (TodayInstallActivity) follow(main);
        waitFor(() -> !text(second, R.id.txtAppName).isEmpty());
        assertEquals("Puzzle Blocks", text(second, R.id.txtAppName));
        click(second.findViewById(R.id.txtInstall));
        waitFor(() -> Application.preferences.getinstall_click() == 2);
        PackageInfo alsoInstalled = new PackageInfo();
        alsoInstalled.packageName = "com.example.puzzleblocks";
        shadowOf(main.getPackageManager()).installPackage(alsoInstalled);
        // Built directly instead of waiting another 30 minutes for the countdown.
        TodayInstallActivity credited = Robolectric.buildActivity(TodayInstallActivity.class).setup().get();
        waitFor(credited::isFinishing);
        assertEquals(2, Application.preferences.getapp_install_verify());
        // Two offers of 150 each: if the spin won 12, net_balance is "312".
        assertEquals(String.valueOf(spun + 300), Application.preferences.getnet_balance());

        TodayInstallActivity none = Robolectric.buildActivity(TodayInstallActivity.class).setup().get();
        waitFor(none::isFinishing);
        // With both apps of the day used, the offer screen finishes and opens
        // NoTaskAvailableActivity.
        assertEquals(NoTaskAvailableActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheMainScreenStopsTheInstallCountdown() {
        MainActivity main = startApp("device-home-leave");
        // profile_update "1" gets past the sign-up gate without signUp.
        Application.preferences.setprofile_update("1");
        Application.preferences.settimer(true);
        // A start 1,790 seconds ago leaves 10 seconds of the 30 minutes, in the MM/dd/yyyy
        // HH:mm:ss form the timer reads.
        Application.preferences.setlucky_draw_hour(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - 1790_000)));
        click(main.findViewById(R.id.imgInsall));
        leave(main);
        // A minute is well past the 10 seconds left; no offer starts and the timer stays true,
        // because the destroyed screen stopped its countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));

        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(Application.preferences.gettimer());
    }

    /** Solves "a op b = c" for the part shown as "?". */
    private static int hiddenPart(String line) {
        // Splits into a, op, b, "=", c; "7 - ? = 3" gives a - c = 4, and "? * 4 = 12" gives c / b
        // = 3.
        String[] t = line.trim().split("\\s+");
        char op = t[1].charAt(0);
        if (t[4].equals("?")) {
            int a = Integer.parseInt(t[0]), b = Integer.parseInt(t[2]);
            return op == '+' ? a + b : op == '-' ? a - b : a * b;
        }
        int c = Integer.parseInt(t[4]);
        if (t[0].equals("?")) {
            int b = Integer.parseInt(t[2]);
            return op == '+' ? c - b : op == '-' ? c + b : c / b;
        }
        int a = Integer.parseInt(t[0]);
        return op == '+' ? c - a : op == '-' ? a - c : c / a;
    }

    @Test
    public void aQuizRoundCreditsTheRightAnswers() {
        MainActivity main = startApp("device-home-math");
        signUp(main);
        click(main.findViewById(R.id.imgCard2));
        MathActivity math = (MathActivity) follow(main);
        assertEquals("1 / 5", text(math, R.id.txtSpinoutOf));

        click(math.findViewById(R.id.txtOk));
        // OK with nothing selected only toasts and keeps the first question.
        assertEquals("Select an answer", ShadowToast.getTextOfLatestToast());

        int[] answers = {R.id.txtAnsA, R.id.txtAnsB, R.id.txtAnsC, R.id.txtAnsD};
        for (int question = 0; question < 5; question++) {
            String right = String.valueOf(hiddenPart(text(math, R.id.txtQuestion)));
            int matching = 0;
            for (int answer : answers) {
                if (text(math, answer).equals(right)) {
                    matching++;
                }
            }
            // Exactly one of the four choices solves the question.
            assertEquals(1, matching);
            for (int answer : answers) {
                // the first three are answered right, the last two wrong
                if (text(math, answer).equals(right) == question < 3) {
                    click(math.findViewById(answer));
                    assertTrue(math.findViewById(answer).isSelected());
                    break;
                }
            }
            click(math.findViewById(R.id.txtOk));
        }
        waitFor(math::isFinishing);
        // Three right answers at 10 coins each give 30.
        assertEquals("3 right answers, 30 coins added.", ShadowToast.getTextOfLatestToast());
        assertEquals("30", Application.preferences.getnet_balance());
        assertEquals(1, Application.preferences.getcard_2());

        // With card_2 raised to 2, the tile refuses the quiz for the rest of the day.
        Application.preferences.setcard_2(2);
        click(main.findViewById(R.id.imgCard2));
        assertEquals("Your Today Task Finish", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
