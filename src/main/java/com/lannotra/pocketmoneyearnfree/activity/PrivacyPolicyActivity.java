/*
 * Shows privacy-policy HTML stored in preferences inside a WebView titled "privacy Policy", with a
 * back arrow that finishes the activity. On every resume it also shows the interstitial ad held in
 * ProfileFragment's static field, but only if that ad has finished loading.
 */
package com.lannotra.pocketmoneyearnfree.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannotra.pocketmoneyearnfree.Application;
import com.lannotra.pocketmoneyearnfree.R;
import com.lannotra.pocketmoneyearnfree.fragment.ProfileFragment;

import java.nio.charset.StandardCharsets;

public class PrivacyPolicyActivity extends Activity {

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtInformtation)
    WebView txtInformtation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_activity);
        ButterKnife.bind(this);
        txtAppbarList.setText("privacy Policy");

        // The HTML goes in as base64 of its UTF-8 bytes, so "#", "%" and non-ASCII text are not
        // read as URL encoding. The charset comes from the MIME type.
        String html = Application.preferences.getPrivacy_Policy();
        txtInformtation.loadData(Base64.encodeToString(html.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64");

    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The field is shared and static, so it is checked for null before isLoaded is called.
        if (ProfileFragment.mInterstitialAd != null) {
            if (ProfileFragment.mInterstitialAd.isLoaded()) {
                ProfileFragment.mInterstitialAd.show();
                // Clearing the field after showing makes the ad appear only once; an ad that has
                // not loaded yet stays set and is checked again on the next resume.
                ProfileFragment.mInterstitialAd=null;
            }

        }
    }
}
