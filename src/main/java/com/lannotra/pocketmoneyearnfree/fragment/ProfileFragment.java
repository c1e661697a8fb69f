/*
 * Shows the user's profile screen from values stored in Application.preferences. ButterKnife binds
 * the layout's views and click methods in onCreateView and releases them in onDestroyView, so the
 * bound fields are usable only between those two calls. On each resume the screen switches between
 * a sign-up link and the user's details, fills in balance, name and phone number, and starts
 * loading an interstitial ad from one of five stored ad unit ids. Tapping a row opens the
 * more-apps, privacy or terms screen, a contact dialog that launches an email chooser, or a rate
 * dialog that opens the stored store link.
 */
package com.lannotra.pocketmoneyearnfree.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lannotra.pocketmoneyearnfree.Application;
import com.lannotra.pocketmoneyearnfree.R;
import com.lannotra.pocketmoneyearnfree.activity.LoginActiity;
import com.lannotra.pocketmoneyearnfree.activity.MoreappsActivity;
import com.lannotra.pocketmoneyearnfree.activity.PrivacyPolicyActivity;
import com.lannotra.pocketmoneyearnfree.activity.TermsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.Random;

public class ProfileFragment extends Fragment {
    private static final String TAG = "InviteFragment";
    /**
     * Handle returned by ButterKnife.bind; it is null until onCreateView runs and is kept so
     * onDestroyView can clear the bound views and click listeners.
     */
    Unbinder unbinder;
    @BindView(R.id.layoutPrivacy)
    LinearLayout layoutPrivacy;
    @BindView(R.id.layoutTermsCondition)
    LinearLayout layoutTermsCondition;
    @BindView(R.id.layoutContactUs)
    LinearLayout layoutContactUs;
    @BindView(R.id.layoutRateUs)
    LinearLayout layoutRateUs;
    @BindView(R.id.txtNertBalance)
    TextView txtNertBalance;
    @BindView(R.id.txtMobileNo)
    TextView txtMobileNo;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtSignUp)
    TextView txtSignUp;
    @BindView(R.id.layoutUser)
    LinearLayout layoutUser;
 @BindView(R.id.layoutMoreApps)
    LinearLayout layoutMoreApps;
    /**
     * Static, so every instance shares the latest interstitial, and each onResume replaces it with
     * a new object.
     */
    public static PublisherInterstitialAd mInterstitialAd;
    ProgressDialog pd;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.profile_fragment, container, false);
        // Binding fills the @BindView fields and wires the @OnClick methods to this layout;
        // onResume uses these fields, so it depends on this step having run.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and listeners after the view hierarchy is gone; unbinding the
        // same handle twice throws, so this must run exactly once per bind.
        unbinder.unbind();
    }

    @OnClick(R.id.layoutMoreApps)
    public void onclickMoreApps() {
        Intent intent = new Intent(getActivity(), MoreappsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layoutPrivacy)
    public void onclickPrivacy() {
        Intent intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.layoutTermsCondition)
    public void onclickTermsCondition() {
        Intent intent = new Intent(getActivity(), TermsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layoutContactUs)
    public void onclickContactUs() {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_contact);
        TextView txtMessage = dialog.findViewById(R.id.taxtMessage);
       // The dialog is shown before the mail row is looked up; the lookup works once
       // setContentView has run.
       dialog.show();
        TextView txtMail = dialog.findViewById(R.id.txtMail);
        txtMail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.i("Send email", "");
                // The recipient is the contact address stored in preferences; the CC array holds a
                // single empty string.
                String[] TO = {Application.preferences.getContact_us()};
                String[] CC = {""};
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.setType("text/plain");


                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_CC, CC);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");

                try {
                    // The chooser lets the user pick among installed apps that handle ACTION_SEND;
                    // if no app can handle it, the exception is caught and a toast is shown
                    // instead.
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(getActivity(), "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
                // The dialog is dismissed whether or not an email app was found.
                dialog.dismiss();

            }
        });
    }
    @OnClick(R.id.layoutRateUs)
    public void onclickRateUs() {
         final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_rate_us);
        LinearLayout v1 = dialog.findViewById(R.id.viewHorizontal);
        LinearLayout v2 = dialog.findViewById(R.id.layoutVerical);
        TextView txtMessage = dialog.findViewById(R.id.taxtMessage);
        // The rate dialog makes both containers and the Ignore button visible and relabels the
        // buttons, so both choices appear.
        v1.setVisibility(View.VISIBLE);
        v2.setVisibility(View.VISIBLE);
        txtMessage.setText("If you like our game, please take a moment and submit a review. It will be helping us to understand your experince better way. Feel free to ignore. ");
 dialog.show();
        TextView txtOk = dialog.findViewById(R.id.txtOk);
        txtOk.setText("Write a Review");
        TextView txtNo = dialog.findViewById(R.id.txtNo);
        txtNo.setText("Ignore");
        txtNo.setVisibility(View.VISIBLE);
        txtOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the store link from preferences in its own task; CLEAR_TOP and
                // NO_ANIMATION also apply to the launch.
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Application.preferences.getapp_update_link()));
                marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(marketIntent);
                dialog.dismiss();
            }
        });
        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so details saved elsewhere, such as during sign-up,
        // appear without recreating the view. A stored profile_update of "0" shows only the
        // sign-up link; any other value shows the user block.
        if(Application.preferences.getprofile_update().equalsIgnoreCase("0")){
          txtSignUp.setVisibility(View.VISIBLE);
          layoutUser.setVisibility(View.GONE);
        }else {
            layoutUser.setVisibility(View.VISIBLE);
            txtSignUp.setVisibility(View.GONE);
        }showFullscrennAdd();
        // The balance is shown as the stored value followed by " Coins", so 250 becomes "250
        // Coins".
        txtNertBalance.setText(Application.preferences.getnet_balance()+" Coins");
        txtName.setText(Application.preferences.getfirstName());
        txtMobileNo.setText(Application.preferences.getpaytm_no());
    }

    @OnClick(R.id.txtSignUp)
    public void onclickSignUp() {
        Intent loginIntent = new Intent(getActivity(), LoginActiity.class);
        startActivity(loginIntent);
    }

    private void showFullscrennAdd() {
        Random r = new Random();
        // nextInt(5) returns 0 to 4, and each value selects one ad unit; 4 falls through to the
        // else branch and uses the fifth id.
        int i1 = r.nextInt(5 );
        mInterstitialAd = new PublisherInterstitialAd(getActivity());
        // pick one of five configured ad units at random
        if(i1==0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen1());
        }else  if(i1==1){
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen2());
        }else  if(i1==2){
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen3());
        }else  if(i1==3){
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen4());
        }else{
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen5());
        }

        // The listener callbacks are empty, so a load success or failure changes nothing on
        // screen.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {
            }
        });
        if (!mInterstitialAd.isLoaded()) {
            // Builds a default request with no targeting and loads it into the static instance.
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

}
