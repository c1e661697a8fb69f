/*
 * Drives the invite screen through Robolectric. Each test starts the app for a named device, opens
 * or builds InviteActivity, acts on its views, then checks toasts, dialogs, the clipboard, started
 * intents and the values stored in Application.preferences. Parent-code tests start two devices in
 * turn, so the first device's invitation code exists on the server before the second one enters
 * it; the preferences then hold whichever device started last. Offline and bad-token cases set
 * their precondition first and then build the activity, so the screen meets that state when the
 * verify click runs.
 */
package com.lannotra.pocketmoneyearnfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannotra.pocketmoneyearnfree.activity.InviteActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class InviteTest extends AppTestBase {

    @Test
    public void showsCopiesAndSharesTheOwnCode() {
        MainActivity main = startApp("device-invite-1");
        // Read after startApp, so this is the code the server gave this device; the screen and the
        // share link must both carry this same value.
        String code = Application.preferences.getuserInvitationCode();
        click(main.findViewById(R.id.imgInvite));
        // follow(main) returns the activity that the invite click started, so the asserts below
        // inspect the live screen rather than an intent.
        InviteActivity invite = (InviteActivity) follow(main);

        assertEquals(code, ((TextView) invite.findViewById(R.id.txtInviteCode)).getText().toString());
        assertEquals(Application.preferences.getinvite_description(), ((TextView) invite.findViewById(R.id.txtInviteDesc)).getText().toString());
        // After setup, an ad view must be the first child of the ad container.
        assertTrue(((LinearLayout) invite.findViewById(R.id.layoutViewAdd)).getChildAt(0) instanceof AdView);

        click(invite.findViewById(R.id.txtCopyCode));
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code Copied", ShadowToast.getTextOfLatestToast());

        click(invite.findViewById(R.id.txtInviteFriend));
        // The share click starts a chooser, and the real send intent is wrapped inside it as
        // EXTRA_INTENT, which the next line unwraps.
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the store link with this user's own code appended as the referrer
        // value.
        assertEquals("https://store.example.com/apps/details?id=com.lannotra.pocketmoneyearnfree&referrer=" + code,
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aParentCodeIsCheckedByTheServer() {
        startApp("device-invite-parent");
        String parentCode = Application.preferences.getuserInvitationCode();
        // Starting the child replaces the preferences with the child's data, which is why
        // parentCode was captured before this call.
        MainActivity child = startApp("device-invite-child");

        InviteActivity invite = enterParentCode(child, "");
        assertEquals("Enter Parent Code", ShadowToast.getTextOfLatestToast());

        enterParentCode(child, "NOCODE");
        assertEquals("This parent code is not valid.", ShadowToast.getTextOfLatestToast());
        // A device's own code is refused like an unknown one, and after both refusals the verify
        // panel is still visible.
        enterParentCode(child, Application.preferences.getuserInvitationCode());
        assertEquals("This parent code is not valid.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, invite.findViewById(R.id.layoutVerify).getVisibility());

        // The lower-cased code is accepted, so the server match ignores letter case; the reply
        // credits 100 coins and hides the verify panel.
        invite = enterParentCode(child, parentCode.toLowerCase());
        assertEquals("Parent code verified, 100 coins added.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, invite.findViewById(R.id.layoutVerify).getVisibility());
        assertEquals("100", Application.preferences.getnet_balance());
        assertEquals(1, Application.preferences.getparent_code_verify());

        // a second code is refused by the server
        Application.preferences.setparent_code_verify(0);
        // Resetting the local flag makes the app send the code again, so this refusal and the
        // unchanged balance of 100 come from the server reply, not from the stored flag.
        enterParentCode(child, parentCode);
        assertEquals("Your parent code is already verified.", ShadowToast.getTextOfLatestToast());
        assertEquals("100", Application.preferences.getnet_balance());
    }

    @Test
    public void withoutNetworkTheCodeIsNotSent() {
        startApp("device-invite-2");
        goOffline();
        // Built after goOffline, so the verify click runs with no connection.
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        ((TextView) invite.findViewById(R.id.etVerifycaod)).setText("ABCDEF");
        click(invite.findViewById(R.id.txtVerify));

        assertEquals(invite.getString(R.string.check_connection), latestDialogMessage());
        // With no toast at all, no server reply was handled.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aStoredTokenThatCannotBeReadLeavesNoProgressDialog() {
        startApp("device-invite-3");
        // A token the app cannot parse; the verify click must fail without leaving the progress
        // dialog open.
        Application.preferences.settoken("not-a-token");
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        ((TextView) invite.findViewById(R.id.etVerifycaod)).setText("ABCDEF");
        click(invite.findViewById(R.id.txtVerify));
        assertFalse(progressShowing());
    }
}
