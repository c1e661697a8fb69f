/*
 * Opens the social task screen from the main screen, checks its description text, and checks that
 * each of the two link buttons starts a view intent for its stored link.
 */
package com.lannotra.pocketmoneyearnfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lannotra.pocketmoneyearnfree.activity.SocialTaskActivity;

import org.junit.Test;

public class SocialTaskTest extends AppTestBase {

    @Test
    public void showsTheDescriptionAndOpensTheStoredLinks() {
        MainActivity main = startApp("device-social-1");
        click(main.findViewById(R.id.imgSocialTask));
        SocialTaskActivity social = (SocialTaskActivity) follow(main);

        assertEquals("Follow us for new tasks and codes.", ((TextView) social.findViewById(R.id.txtDescription)).getText().toString());
        click(social.findViewById(R.id.btnTelegram));
        // getNextStartedActivity removes the intent it returns, so the check after the second
        // button sees only that button's intent.
        Intent telegram = shadowOf(social).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals("https://chat.example.com/pocketcoins", telegram.getDataString());
        click(social.findViewById(R.id.btnYoutube));
        assertEquals("https://video.example.com/channel/pocketcoins", shadowOf(social).getNextStartedActivity().getDataString());
    }
}
