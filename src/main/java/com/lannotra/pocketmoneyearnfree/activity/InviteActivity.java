/*
 * Shows the user's invitation code and lets them copy it, share an install link carrying it, and
 * submit a parent code once. Values come from Application.preferences. Submitting sends the code
 * together with the re-encrypted token and device id, and a successful reply writes the returned
 * balances and flags back into preferences. The verify section is shown only while
 * parent_code_verify is 0, which is checked on resume and after a reply. On create, one of five
 * banner ad unit ids is picked at random and loaded; on resume, an interstitial left loaded by
 * HomeFragment is shown.
 */
package com.lannotra.pocketmoneyearnfree.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannotra.pocketmoneyearnfree.Application;
import com.lannotra.pocketmoneyearnfree.R;
import com.lannotra.pocketmoneyearnfree.fragment.HomeFragment;
import com.lannotra.pocketmoneyearnfree.retrofit.ApiService;
import com.lannotra.pocketmoneyearnfree.retrofit.RetroClient;
import com.lannotra.pocketmoneyearnfree.utils.NetworkConnection;
import com.lannotra.pocketmoneyearnfree.utils.SeconGenerate;
import com.lannotra.pocketmoneyearnfree.utils.Tiamo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteActivity extends Activity {
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtInviteCode)
    TextView txtInviteCode;
    @BindView(R.id.txtCopyCode)
    TextView txtCopyCode;
    @BindView(R.id.txtInviteDesc)
    TextView txtInviteDesc;
    @BindView(R.id.txtInviteFriend)
    TextView txtInviteFriend;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.etVerifycaod)
    EditText etVerifycaod;
    @BindView(R.id.txtVerify)
    TextView txtVerify;
    @BindView(R.id.layoutVerify)
    RelativeLayout layoutVerify;
    /**
     * Dialog of the request in flight; showProgressbar creates a new one each time and
     * hideProgressbar sets it back to null.
     */
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_activity1);
        ButterKnife.bind(this);
        txtInviteCode.setText(Application.preferences.getuserInvitationCode());
        txtInviteDesc.setText(Application.preferences.getinvite_description());
        txtAppbarList.setText("Invite & Earn");
        addBanner();
    }

    @OnClick(R.id.txtVerify)
    public void onclickVerify(){

        // Once the stored flag is not 0 the click does nothing, even if the section is still on
        // screen.
        if(Application.preferences.getparent_code_verify()==0) {
            // Length is checked after trimming, as the code is sent, so input of only spaces asks
            // for a code.
            if(etVerifycaod.getText().toString().trim().length()>0){
                callWebService();
            }else{
                Toast.makeText(InviteActivity.this, "Enter Parent Code", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @OnClick(R.id.imgBackList)
    public void onclickback(){
        finish();
    }

    private void addBanner() {
        // nextInt(5) gives 0 to 4, and each value picks one unit id; for example 2 picks banner3
        // and 4 falls to the else branch.
        int add_index = new Random().nextInt(5);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        View bannerContainer = findViewById(R.id.layoutViewAdd);
        if (add_index == 0) {
            adView.setAdUnitId(Application.preferences.getad_mob_banner1());
        } else if (add_index == 1) {
            adView.setAdUnitId(Application.preferences.getad_mob_banner2());
        } else if (add_index == 2) {
            adView.setAdUnitId(Application.preferences.getad_mob_banner3());
        } else if (add_index == 3) {
            adView.setAdUnitId(Application.preferences.getad_mob_banner4());
        } else {
            adView.setAdUnitId(Application.preferences.getad_mob_banner5());
        }
        ((LinearLayout)bannerContainer).addView(adView);
        // Initiate a generic request to load it with an ad
        adView.loadAd(new AdRequest.Builder().build());
    }
    @OnClick(R.id.txtInviteFriend)
    public void onclickShare(){
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The invitation code is appended to the stored link after "&referrer="; for example a
        // stored link ending in "?id=x" and code AB12 give "?id=x&referrer=AB12".
        sendIntent.putExtra(Intent.EXTRA_TEXT,Application.preferences.getapp_update_link()+"&referrer="+Application.preferences.getuserInvitationCode());
        startActivity(Intent.createChooser(sendIntent,"Share"));
    }
    @OnClick(R.id.txtCopyCode)
    public void onclickcopy(){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // "label" is only the clip's description; the copied text is the invitation code.
        ClipData clip = ClipData.newPlainText("label",Application.preferences.getuserInvitationCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Code Copied", Toast.LENGTH_SHORT).show();
    }





    //----------------------call web service----------------------------
    private void callWebService() {
        // Without a connection only the dialog below is shown and nothing is sent.
        if (NetworkConnection.isNetworkAvailable(this)) {
            showProgressbar();
            ApiService apiService = RetroClient.getApiService();

            try {
                // The stored token is decrypted with Tiamo, then encrypted again with
                // SeconGenerate and hex encoded for sending; the unique id is encrypted the same
                // way.
                String token= new String(Tiamo.decrypt(Application.preferences.gettoken()));

                SeconGenerate seconGenerate= new SeconGenerate();
                String submitToken=SeconGenerate.bytesToHex(seconGenerate.encrypt(token));
                String submitUniqueId=SeconGenerate.bytesToHex(seconGenerate.encrypt(Application.preferences.getunique_id()));

                // The endpoint is kept encrypted and decrypted at call time; doParentPoint
                // receives it as the full URL.
                String url=new String(Tiamo.decrypt("74b2f2cf0602bb012463eb36314f2dd81dbb07e8776c3457346ce21575a74dfa"));

               String parentCode=etVerifycaod.getText().toString().trim();

                JSONObject json = new JSONObject();
                json.put("token", submitToken);
                json.put("uniqueId", submitUniqueId);
                json.put("parentCode", parentCode);


                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
                Call<String> call = apiService.doParentPoint(url, body);
                // enqueue runs the request off the main thread; Retrofit on Android delivers these
                // callbacks on the main thread, so UI calls in them are allowed.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        hideProgressbar();
                        // A null body, as Retrofit gives for non-success codes, ends with only the
                        // dialog dismissed.
                        if (response.body() != null) {
                            parseParentCode(response.body());

                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A network failure only dismisses the dialog; no message is shown.
                        hideProgressbar();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                hideProgressbar();
            }catch (Exception  e) {
                e.printStackTrace();
                hideProgressbar();

            }
        } else {
            // Offline notice with a custom layout in a translucent, untitled dialog, closed by its
            // OK view.
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.layout_dialog);
            TextView text = dialog.findViewById(R.id.taxtMessage);
            text.setText(R.string.check_connection);
            dialog.show();

            TextView dialogButton = dialog.findViewById(R.id.txtOk);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }
    private void parseParentCode(String s) {
        JSONObject jMainObject = null;
        try {
            jMainObject = new JSONObject(s);
            // optBoolean gives false when "response" is missing, so such a reply counts as a
            // failure; the message is toasted in both cases and is empty if absent.
            boolean response = jMainObject.optBoolean("response");
            String message = jMainObject.optString("message");
            if (response) {
                // Both objects are read before anything is saved, so if either is missing
                // getJSONObject throws and the catch skips every store and the toast.
                JSONObject balance = jMainObject.getJSONObject("balance");
                JSONObject flag = jMainObject.getJSONObject("flag");
                Application.preferences.setnet_balance(balance.optString("net_balance"));
                Application.preferences.setredeem_balance(balance.optString("redeem_balance"));
                Application.preferences.settotalbalance(balance.optString("totalbalance"));

                // optInt gives 0 for a missing flag, so a reply without parent_code_verify stores
                // 0 and the verify section shows again on the next resume.
                Application.preferences.setinstall_limit(flag.optInt("install_limit"));
                Application.preferences.setinstall_click(flag.optInt("install_click"));
                Application.preferences.setapp_install_verify(flag.optInt("app_install_verify"));
                Application.preferences.setdaily_check_in(flag.optInt("daily_check_in"));
                Application.preferences.setparent_code_verify(flag.optInt("parent_code_verify"));
                Application.preferences.settodays_task(flag.optInt("todays_task"));
                Application.preferences.setspin(flag.optInt("spin"));
                Application.preferences.setparent_got_point(flag.optInt("parent_got_point"));
                Application.preferences.setcard_1(flag.optInt("card_1"));
                Application.preferences.setcard_2(flag.optInt("card_2"));
                Application.preferences.setnotification(flag.optInt("notification"));

                // Hides the section only if the server reported the code as verified.
                showVeryfyResponce();

            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showVeryfyResponce() {
        if(Application.preferences.getparent_code_verify()==1){
            layoutVerify.setVisibility(View.GONE);
        }
    }

    //-------------------------dispaly prograss bar--------------------------
    public void showProgressbar() {
        // Not cancellable by back or touch, so the screen stays blocked until a callback or catch
        // calls hideProgressbar.
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    public void hideProgressbar() {
        // dismiss can throw IllegalArgumentException when the activity's window is already gone,
        // so errors here are caught and ignored.
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception exception) {
        } finally {
            // Cleared in every case, so a later hide without a new show does nothing.
            pd = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The interstitial shared by HomeFragment is shown at most once, then nulled so later
        // resumes do not show it again.
        if (HomeFragment.mInterstitialAd != null && HomeFragment.mInterstitialAd.isLoaded()) {
            HomeFragment.mInterstitialAd.show();
            HomeFragment.mInterstitialAd = null;
        }
        // Visibility is worked out again on each resume from the stored flag.
        if(Application.preferences.getparent_code_verify()==0){
            layoutVerify.setVisibility(View.VISIBLE);
        }else{
            layoutVerify.setVisibility(View.GONE);
        }
    }
}
