/*
 * Shows today's install offer: onCreate fills description and points from preferences, then asks
 * the server for the offer with doInstallOffer. With no offer it opens NoTaskAvailableActivity and
 * closes; otherwise the offer is kept in app, and if its package is already on the device a
 * doInstallVerify call is sent and a successful reply closes the screen. Install relies on that
 * kept offer: it sends doInstallClick and, on success, sets the timer preferences and opens the
 * offer's link.
 */
package com.lannotra.pocketmoneyearnfree.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannotra.pocketmoneyearnfree.Application;
import com.lannotra.pocketmoneyearnfree.R;
import com.lannotra.pocketmoneyearnfree.retrofit.TaskCall;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Today's install offer. Install counts the click, starts HomeFragment's 30-minute wait and opens
 * the store; opened again with the app installed, the server credits install_app_point.
 */
public class TodayInstallActivity extends Activity {

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppName)
    TextView txtAppName;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.txtPoint)
    TextView txtPoint;
    @BindView(R.id.txtInstall)
    TextView txtInstall;

    /**
     * Set only by a successful offer reply; it stays null until then, which makes the Install tap
     * do nothing.
     */
    JSONObject app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.today_install_activity);
        ButterKnife.bind(this);
        txtAppbarList.setText("Install & Earn");
        txtDescription.setText(Application.preferences.getapp2_install_description());
        txtPoint.setText(Application.preferences.getinstall_app_point() + " Coins");
        TaskCall.send(this, TaskCall.dialog(this), new JSONObject(), (apiService, body) -> apiService.doInstallOffer(body), reply -> {
            if (!reply.optBoolean("response")) {
                // finish removes this screen from the back stack, so leaving the no-task screen
                // does not return to an offer that never loaded.
                startActivity(new Intent(this, NoTaskAvailableActivity.class));
                finish();
                return;
            }
            app = reply.getJSONObject("app");
            txtAppName.setText(app.optString("name"));
            // The check runs only here in onCreate, so the verify call goes out when the screen is
            // created with the offer's app already present.
            if (isInstalled(app.optString("package"))) {
                TaskCall.send(this, TaskCall.dialog(this), new JSONObject().put("package", app.optString("package")),
                        (apiService, body) -> apiService.doInstallVerify(body), verified -> {
                            if (verified.optBoolean("response")) {
                                finish();
                            }
                        });
            }
        });
    }

    private boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which is turned into false; flags 0 request no extra package details.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    /**
     * The timer values are what HomeFragment's Install tile reads.
     */
    @OnClick(R.id.txtInstall)
    public void onclickInstall() {
        // Guards against a tap before the offer reply arrives or after a failed one.
        if (app == null) {
            return;
        }
        try {
            TaskCall.send(this, TaskCall.dialog(this), new JSONObject().put("package", app.optString("package")),
                    (apiService, body) -> apiService.doInstallClick(body), reply -> {
                        if (reply.optBoolean("response")) {
                            Application.preferences.settimer(true);
                            // The click time is stored as text in MM/dd/yyyy HH:mm:ss form, using
                            // the device's default locale and time zone, beside the timer flag set
                            // just before.
                            Application.preferences.setlucky_draw_hour(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()));
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.optString("link"))));
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
