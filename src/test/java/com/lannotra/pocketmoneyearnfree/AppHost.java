package com.lannotra.pocketmoneyearnfree;

import android.widget.TextView;

import org.junit.Test;

/**
 * The README's start command: runs the launcher under Robolectric, the app's host here, with the
 * backend stand-in running, and prints what the main screen shows. Not part of the test suite.
 */
public class AppHost extends AppTestBase {

    @Test
    public void run() {
        MainActivity main = startApp("host-device-0001");
        System.out.println("Registered with the backend stand-in on " + main.getString(R.string.base_url));
        System.out.println("Main screen: title \"" + ((TextView) main.findViewById(R.id.txtAppbarList)).getText()
                + "\", balance " + ((TextView) main.findViewById(R.id.txtNertBalance)).getText()
                + ", fragment " + main.getSupportFragmentManager().findFragmentById(R.id.content).getClass().getSimpleName()
                + ", invitation code " + Application.preferences.getuserInvitationCode());
    }
}
