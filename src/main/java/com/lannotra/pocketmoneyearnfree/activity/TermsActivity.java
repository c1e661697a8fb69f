/*
 * Loads the Terms HTML kept in preferences into a WebView when the screen opens and, on each
 * resume, shows the interstitial ad ProfileFragment holds if it has finished loading.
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

/**
 * The stored Terms HTML, shown as PrivacyPolicyActivity shows the privacy policy.
 */
public class TermsActivity extends Activity {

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
        txtAppbarList.setText("Terms & Conditions");
        // The HTML is Base64-encoded and loadData is told so; passed raw, characters such as '#'
        // or '%' in the text would be read as URL syntax by the WebView and could cut the page
        // short.
        txtInformtation.loadData(Base64.encodeToString(Application.preferences.getTerms().getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64");
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ProfileFragment.mInterstitialAd != null && ProfileFragment.mInterstitialAd.isLoaded()) {
            ProfileFragment.mInterstitialAd.show();
            // Clearing the shared static field means that ad shows at most once, even if this
            // screen resumes again.
            ProfileFragment.mInterstitialAd = null;
        }
    }
}
