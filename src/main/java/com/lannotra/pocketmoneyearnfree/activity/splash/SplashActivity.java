/*
 * Stores the Android ID as the device id and works out whether the app was updated by comparing
 * the running version name with the one saved at the last launch. It then saves the current
 * version and hands the update flag and the IMEI to SplashImpl's first web service call.
 * SplashImpl answers through the SplashView methods here: progress through a TaskCall dialog, an
 * error dialog, a status toast, or success. On success MainActivity starts and this launcher
 * finishes.
 */
package com.lannotra.pocketmoneyearnfree.activity.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.lannotra.pocketmoneyearnfree.Application;
import com.lannotra.pocketmoneyearnfree.MainActivity;
import com.lannotra.pocketmoneyearnfree.retrofit.TaskCall;

/**
 * The launcher: registers this device with the server through SplashImpl, then opens MainActivity.
 */
public class SplashActivity extends Activity implements SplashView {

    /**
     * The field is built with the activity, before onCreate, but TaskCall.dialog only creates the
     * ProgressDialog inside showProgressbar, so nothing touches the not-yet-created window here.
     */
    final TaskCall.Progress progress = TaskCall.dialog(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved before the request at the end of onCreate starts, so the preference holds this
        // device's id by then.
        Application.preferences.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        // isUpdate tells the server whether the running version differs from the one last stored.
        String versionName = "";
        // If the package cannot be found, versionName stays "" and is compared and stored as it
        // is.
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For example, stored "1.2" and running "1.3" gives true; the next launch, with "1.3" now
        // stored, gives false.
        boolean isUpdate = !versionName.equals(Application.preferences.getIsAppUpdate());
        // Written only after the comparison; storing first would make isUpdate always false.
        Application.preferences.setIsAppUpdate(versionName);

        new SplashImpl(this, this).callInitialWebService(isUpdate, readImei());
    }

    /**
     * The IMEI needs a permission this app does not ask for; without it "" is sent.
     */
    private String readImei() {
        try {
            String imei = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId();
            // getDeviceId can return null, which becomes "" as in the permission case.
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    @Override
    public void showProgressbar() {
        progress.showProgressbar();
    }

    @Override
    public void hideProgressbar() {
        progress.hideProgressbar();
    }

    @Override
    public void showSomethingwetWrong() {
        TaskCall.showMessage(this, "Something went wrong, please try again later.");
    }

    @Override
    public void showLoginSuccess() {
        startActivity(new Intent(this, MainActivity.class));
        // finish takes the launcher off the back stack, so Back from MainActivity does not return
        // to it.
        finish();
    }

    @Override
    public void signoutGoogle(String status) {
        Toast.makeText(this, status, Toast.LENGTH_LONG).show();
    }
}
