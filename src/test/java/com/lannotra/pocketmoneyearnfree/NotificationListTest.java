/*
 * Exercises NotificationListActivity: the empty message for a new user, rows loaded after a
 * parent-code verification, the offline dialog and an unreadable token. The list is filled by a
 * request that completes later, so tests poll with waitFor until the message or the adapter
 * appears. Opening the list also writes back to preferences, clearing the unread flag that
 * verification set.
 */
package com.lannotra.pocketmoneyearnfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lannotra.pocketmoneyearnfree.activity.NotificationListActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NotificationListTest extends AppTestBase {

    @Test
    public void aNewUserSeesTheEmptyMessage() {
        startApp("device-note-1");
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        TextView message = list.findViewById(R.id.txtGiftCardMessage);
        // The message only becomes visible once the reply arrives, so waiting on visibility avoids
        // reading it too early.
        waitFor(() -> message.getVisibility() == View.VISIBLE);

        // The expected text must match the app's string exactly, spelling included.
        assertEquals("Notificatoin Not Available.", message.getText().toString());
        assertEquals("Notification", ((TextView) list.findViewById(R.id.txtAppbarList)).getText().toString());
        assertTrue(((android.widget.LinearLayout) list.findViewById(R.id.layoutViewAdd)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void listsTitleAndMessageAndStoresTheFlags() {
        startApp("device-note-parent");
        String code = Application.preferences.getuserInvitationCode();
        MainActivity child = startApp("device-note-child");
        enterParentCode(child, code);
        // Verification leaves the notification flag at 1 before the list is opened.
        assertEquals(1, Application.preferences.getnotification());

        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        ListView listView = list.findViewById(R.id.listView);
        waitFor(() -> listView.getAdapter() != null);
        // Measuring and laying out in a 480 by 800 box gives the list a size before any rows are
        // requested.
        listView.measure(0, 0);
        listView.layout(0, 0, 480, 800);

        // Building row 0 through the adapter does not depend on the list having drawn any
        // children.
        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("Welcome bonus", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Your parent code was verified and coins were added.", ((TextView) row.findViewById(R.id.txtviewAdd)).getText().toString());
        // Loading the list resets the flag to 0, while parent_code_verify stays at 1.
        assertEquals(0, Application.preferences.getnotification());
        assertEquals(1, Application.preferences.getparent_code_verify());
    }

    @Test
    public void withoutNetworkTheConnectionDialogShows() {
        startApp("device-note-2");
        goOffline();
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        assertEquals(list.getString(R.string.check_connection), latestDialogMessage());
    }

    @Test
    public void aStoredTokenThatCannotBeReadLeavesNoProgressDialog() {
        MainActivity main = startApp("device-note-3");
        // Set after startApp, so registration succeeds and only the inbox request meets the
        // unreadable token.
        Application.preferences.settoken("not-a-token");
        click(main.findViewById(R.id.layoutInbox));
        follow(main);
        assertFalse(progressShowing());
    }
}
