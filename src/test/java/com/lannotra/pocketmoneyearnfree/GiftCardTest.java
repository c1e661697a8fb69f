/*
 * Drives the redeem tab of MainActivity against the Backend started by AppTestBase. It checks the
 * gift card list, the rule messages shown when a card is tapped, the redeem request and what the
 * screen shows afterwards. The helpers wait until the RecyclerView's adapter has rows, then lay it
 * out at a fixed size so view holders exist. The tests cover the install rule, balance, friend
 * count, no network, leaving mid-request and an unreadable token.
 */
package com.lannotra.pocketmoneyearnfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lannotra.pocketmoneyearnfree.activity.TodayInstallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GiftCardTest extends AppTestBase {

    private static RecyclerView list(MainActivity main) {
        RecyclerView recycler = main.findViewById(R.id.recycler_viewPaypal);
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0);
        // A RecyclerView binds rows only during layout, so without measure and layout
        // findViewHolderForAdapterPosition returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 1600);
        return recycler;
    }

    private static View row(MainActivity main, int position) {
        // Goes through list, so every row lookup first waits for the adapter and lays the list out
        // again.
        return list(main).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a card and returns the message of the dialog it opens. */
    private static String tap(MainActivity main, int position) {
        // The dialog is dismissed after reading so the next tap's latestDialogMessage comes from a
        // new dialog.
        click(row(main, position).findViewById(R.id.layoutCard));
        String message = latestDialogMessage();
        ShadowDialog.getLatestDialog().dismiss();
        return message;
    }

    @Test
    public void eligibleCardIsRedeemedAndTheListReloadsWithTheRequest() {
        // The first start registers a parent device only to read its invitation code; the child
        // then verifies that code before the redeem tab opens.
        startApp("device-gift-parent");
        String parentCode = Application.preferences.getuserInvitationCode();
        MainActivity main = startApp("device-gift-child");
        enterParentCode(main, parentCode).finish();

        click(main.findViewById(R.id.layout_redeem));
        assertEquals("3", String.valueOf(list(main).getAdapter().getItemCount()));
        View first = row(main, 0);
        assertEquals("Rs. 10", ((TextView) first.findViewById(R.id.txtRs)).getText().toString());
        assertEquals("100", ((TextView) first.findViewById(R.id.txtPoint)).getText().toString());
        // Card 1 fails on balance; card 0 fails on the install rule because install_click is still
        // 0.
        assertEquals("You have not enough balance", tap(main, 1));
        assertEquals("First complete Install Task one time ", tap(main, 0));

        // Built directly rather than followed from main; clicking Install sets install_click to 1,
        // which clears card 0's install rule.
        TodayInstallActivity offer = Robolectric.buildActivity(TodayInstallActivity.class).setup().get();
        waitFor(() -> !((TextView) offer.findViewById(R.id.txtAppName)).getText().toString().isEmpty());
        click(offer.findViewById(R.id.txtInstall));
        waitFor(() -> Application.preferences.getinstall_click() == 1);
        offer.finish();

        click(row(main, 0).findViewById(R.id.layoutCard));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Amount - 10Rs", ((TextView) confirm.findViewById(R.id.txtrsAMount)).getText().toString());
        click(confirm.findViewById(R.id.txtRedeem));
        // Waits for both the balance reaching "0" and the reloaded list binding a status, since
        // they arrive from separate replies.
        waitFor(() -> "0".equals(Application.preferences.getnet_balance()) && ((TextView) row(main, 0).findViewById(R.id.txtPrgress)).length() > 0);

        assertEquals("0", ((TextView) main.findViewById(R.id.txtNetBalance)).getText().toString());
        assertEquals("Requested", ((TextView) row(main, 0).findViewById(R.id.txtPrgress)).getText().toString());
        assertEquals("Your request is being processed.", tap(main, 0));

        // a row scrolled on to a card without a request shows no status
        RecyclerView recycler = list(main);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(0);
        // Binding position 1 into the holder that showed "Requested" checks that the adapter
        // clears the status text instead of keeping the old one.
        recycler.getAdapter().bindViewHolder(holder, 1);
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.txtPrgress)).getText().toString());

        // coming back to the tab reloads the list behind one progress dialog
        click(main.findViewById(R.id.layout_setting));
        click(main.findViewById(R.id.layout_redeem));
        // progressShowing scans every dialog shown so far, so false means each progress dialog
        // from the reload was hidden, none left behind.
        waitFor(() -> !progressShowing());
        assertFalse(progressShowing());
        assertEquals("Requested", ((TextView) row(main, 0).findViewById(R.id.txtPrgress)).getText().toString());
    }

    @Test
    public void afterTheFirstRequestFriendsAreNeededAndTheServerChecksTheBalance() {
        MainActivity main = startApp("device-gift-friends");
        // install_click 1 skips the install rule, request_count "1" marks a request already made
        // so the friend rule applies, and a local net_balance of 5000 passes the client-side
        // balance check.
        Application.preferences.setinstall_click(1);
        Application.preferences.setrequest_count("1");
        Application.preferences.setnet_balance("5000");
        click(main.findViewById(R.id.layout_redeem));

        // Card 2 needs one referred friend and friend_count is still 0.
        assertEquals("if u want to req for money plz refer 1 friends currently you have 0 friends.", tap(main, 2));

        // With one friend, every local check passes, so the refusal comes from the server's
        // balance and arrives as TaskCall.send's toast.
        Application.preferences.setfriend_count(1);
        click(row(main, 2).findViewById(R.id.layoutCard));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtRedeem));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("You have not enough balance", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkTheConnectionDialogShows() {
        MainActivity main = startApp("device-gift-offline");
        // The network goes away after registration, so opening the tab makes the list request hit
        // the connection check.
        goOffline();
        click(main.findViewById(R.id.layout_redeem));
        assertEquals(main.getString(R.string.check_connection), latestDialogMessage());
    }

    @Test
    public void aReplyArrivingAfterTheUserLeftIsNotShown() {
        MainActivity main = startApp("device-gift-leave");
        Application.preferences.setinstall_click(1);
        Application.preferences.setnet_balance("5000");
        click(main.findViewById(R.id.layout_redeem));
        click(row(main, 0).findViewById(R.id.layoutCard));
        // performClick without idle: the redeem request is queued and Home is tapped before
        // waitFor lets the reply be delivered, so it arrives after the user left.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtRedeem).performClick();
        main.findViewById(R.id.layout_home).performClick();
        waitFor(() -> !progressShowing());

        assertFalse(progressShowing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aStoredTokenThatCannotBeReadLeavesNoProgressDialog() {
        MainActivity main = startApp("device-gift-token");
        // The stored token is not hex, so userBody throws inside send and its catch must hide the
        // progress that was just shown.
        Application.preferences.settoken("not-a-token");
        click(main.findViewById(R.id.layout_redeem));
        assertFalse(progressShowing());
    }
}
