/*
 * Checks the main screen's bottom tabs, its back-stack handling, and the balance and inbox badge.
 * The helpers read the app-bar title and the class of the fragment in the content container, so
 * each step checks both together. The second test uses two devices: verifying the child with the
 * parent's code credits the child and, as its asserts show, gives the parent one unread
 * notification.
 */
package com.lannotra.pocketmoneyearnfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.lannotra.pocketmoneyearnfree.activity.NotificationListActivity;
import com.lannotra.pocketmoneyearnfree.fragment.GiftCardFragment;
import com.lannotra.pocketmoneyearnfree.fragment.HomeFragment;
import com.lannotra.pocketmoneyearnfree.fragment.ProfileFragment;

import org.junit.Test;

public class MainScreenTest extends AppTestBase {

    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.txtAppbarList)).getText().toString();
    }

    /**
     * Throws NullPointerException when no fragment is in R.id.content, so it is only called once a
     * tab is shown.
     */
    private static Class<?> shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content).getClass();
    }

    @Test
    public void tabsSwapFragmentAndTitleAndBackReturnsThroughThem() {
        MainActivity main = startApp("device-main-1");

        click(main.findViewById(R.id.layout_redeem));
        assertEquals("Gift Card", title(main));
        assertEquals(GiftCardFragment.class, shown(main));
        click(main.findViewById(R.id.layout_setting));
        assertEquals("Profile", title(main));
        assertEquals(ProfileFragment.class, shown(main));

        // Each back press pops one tab, Profile to Gift Card to Home; idle lets the pending
        // fragment transaction run before the title is read.
        main.onBackPressed();
        idle();
        assertEquals("Gift Card", title(main));
        assertEquals(GiftCardFragment.class, shown(main));
        main.onBackPressed();
        idle();
        assertEquals("Home", title(main));
        assertEquals(HomeFragment.class, shown(main));
        // With only Home left, back finishes the activity instead of popping.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void balanceAndInboxBadgeFollowTheServerAndTheInboxOpensTheList() {
        startApp("device-main-parent");
        String parentCode = Application.preferences.getuserInvitationCode();

        MainActivity child = startApp("device-main-child");
        // For a new user with no notifications the badge is invisible, not gone.
        assertEquals(View.INVISIBLE, child.findViewById(R.id.txtInboxCount).getVisibility());
        // The invite screen is finished and main is resumed, so the balance is read again after
        // verification.
        enterParentCode(child, parentCode).finish();
        resume(child);
        assertEquals("100", ((TextView) child.findViewById(R.id.txtNertBalance)).getText().toString());

        // Starting the parent device again loads its data, including the notification created by
        // the child's verification.
        MainActivity parent = startApp("device-main-parent");
        TextView badge = parent.findViewById(R.id.txtInboxCount);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        click(parent.findViewById(R.id.layoutInbox));
        assertEquals(NotificationListActivity.class.getName(), shadowOf(parent).getNextStartedActivity().getComponent().getClassName());
    }
}
