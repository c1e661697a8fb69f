/*
 * Covers the profile tab: sign-up through the login screen, the privacy and terms HTML pages, the
 * contact and rate dialogs, and the more-apps list. Each test starts a device, opens the profile
 * tab, then clicks views found under the content container. The html helper reads what a WebView
 * last received through loadData, so the privacy and terms checks compare exact strings taken from
 * preferences. Sign-up is checked twice: on screen after main resumes, and in preferences after
 * the same device starts again and refills them from the server.
 */
package com.lannotra.pocketmoneyearnfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannotra.pocketmoneyearnfree.activity.LoginActiity;
import com.lannotra.pocketmoneyearnfree.activity.MoreappsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

public class ProfileTest extends AppTestBase {

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The HTML that a WebView was given; loadData reads it as base64, not as URL-encoded text. */
    private static String html(View webView) {
        // Fails if the last load used any other encoding, since decoding would then give the wrong
        // text.
        ShadowWebView.LoadData load = shadowOf((WebView) webView).getLastLoadData();
        assertEquals("base64", load.encoding);
        // The decoded bytes are read as UTF-8, so non-ASCII characters such as é come back
        // unchanged.
        return new String(Base64.decode(load.data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    private static View profile(MainActivity main) {
        // Returns the content container; lookups under it find views of whichever fragment is
        // shown.
        return main.findViewById(R.id.content);
    }

    @Test
    public void signUpTurnsTheProfileFromSignUpIntoTheUser() {
        MainActivity main = startApp("device-profile-1");
        click(main.findViewById(R.id.layout_setting));
        assertEquals(View.VISIBLE, profile(main).findViewById(R.id.txtSignUp).getVisibility());
        assertEquals(View.GONE, profile(main).findViewById(R.id.layoutUser).getVisibility());
        // A new user sees the sign-up link, no user block, and a balance of 0 Coins.
        assertEquals("0 Coins", text(profile(main).findViewById(R.id.txtNertBalance)));

        click(profile(main).findViewById(R.id.txtSignUp));
        LoginActiity login = (LoginActiity) follow(main);
        assertEquals("The gift card is sent to this number.", text(login.findViewById(R.id.txtMobileNote)));
        ((TextView) login.findViewById(R.id.etName)).setText("Asha");
        // The dialog shown before submit is kept, so the check after the rejected submit proves no
        // new dialog opened.
        Dialog splashProgress = ShadowDialog.getLatestDialog();
        click(login.findViewById(R.id.txtSubmit));
        // With only a name filled in, submit is refused with a toast that names e-mail as the
        // missing field.
        assertEquals("Enter E-mail", ShadowToast.getTextOfLatestToast());
        assertEquals(splashProgress, ShadowDialog.getLatestDialog());

        ((TextView) login.findViewById(R.id.etMail)).setText("asha@example.com");
        ((TextView) login.findViewById(R.id.etMobileNo)).setText("9876543210");
        click(login.findViewById(R.id.txtSubmit));
        // Submission completes later; the login screen finishes once the server accepts it, and
        // profile_update then reads 1.
        waitFor(login::isFinishing);
        assertEquals("1", Application.preferences.getprofile_update());
        // Resuming main refreshes the profile fragment from the updated preferences.
        resume(main);
        assertEquals(View.GONE, profile(main).findViewById(R.id.txtSignUp).getVisibility());
        assertEquals("Asha", text(profile(main).findViewById(R.id.txtName)));
        assertEquals("9876543210", text(profile(main).findViewById(R.id.txtMobileNo)));

        // the server keeps the profile for the next start
        startApp("device-profile-1");
        assertEquals("Asha", Application.preferences.getfirstName());
        assertEquals("asha@example.com", Application.preferences.getmailId());
    }

    @Test
    public void privacyPolicyAndTermsShowTheStoredHtml() {
        MainActivity main = startApp("device-profile-2");
        click(main.findViewById(R.id.layout_setting));

        // The sample holds %, #, an apostrophe and é, characters that must reach the page
        // unchanged, so the base64 round trip is really tested.
        Application.preferences.setPrivacy_Policy("<p>100% of the #1 café's data stays yours.</p>");
        click(main.findViewById(R.id.layoutPrivacy));
        Activity privacy = follow(main);
        // follow(main) returns the privacy page, because the click was made on main's profile tab.
        assertEquals(Application.preferences.getPrivacy_Policy(), html(privacy.findViewById(R.id.txtInformtation)));
        click(main.findViewById(R.id.layoutTermsCondition));
        Activity terms = follow(main);
        assertEquals("Terms & Conditions", text(terms.findViewById(R.id.txtAppbarList)));
        assertEquals(Application.preferences.getTerms(), html(terms.findViewById(R.id.txtInformtation)));
        // The back icon in the app bar finishes the page.
        click(terms.findViewById(R.id.imgBackList));
        assertTrue(terms.isFinishing());
    }

    @Test
    public void contactUsMailsAndRateUsOpensTheStoredLink() {
        MainActivity main = startApp("device-profile-3");
        click(main.findViewById(R.id.layout_setting));

        click(main.findViewById(R.id.layoutContactUs));
        // Contact Us opens a dialog; its mail option starts a chooser, and the mail intent is
        // unwrapped from EXTRA_INTENT.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtMail));
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        click(main.findViewById(R.id.layoutRateUs));
        Dialog rate = ShadowDialog.getLatestDialog();
        // Choosing No closes the dialog and starts nothing; only Ok opens the stored update link.
        click(rate.findViewById(R.id.txtNo));
        assertFalse(rate.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        click(main.findViewById(R.id.layoutRateUs));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        assertEquals(Application.preferences.getapp_update_link(), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsListsThePublishersAppsAndOpensOne() {
        MainActivity main = startApp("device-profile-4");
        click(main.findViewById(R.id.layout_setting));
        click(main.findViewById(R.id.layoutMoreApps));
        MoreappsActivity more = (MoreappsActivity) follow(main);
        ListView list = more.findViewById(R.id.listView);
        // The adapter is set only when the publisher's app list arrives, so waiting on it avoids
        // counting an empty list.
        waitFor(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getCount());
        // getItem returns the app name as a string; index 1 is the second of the two apps.
        assertEquals("Puzzle Blocks", list.getAdapter().getItem(1));
        // Clicking position 1 with id 1 opens the store page for that second app.
        list.performItemClick(null, 1, 1);
        assertEquals("https://store.example.com/apps/details?id=com.example.puzzleblocks", shadowOf(more).getNextStartedActivity().getDataString());
    }
}
