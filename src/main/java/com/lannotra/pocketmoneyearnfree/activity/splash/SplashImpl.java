/*
 * Presenter for the splash screen. When the network is available, it encrypts the update flag, the
 * IMEI and the stored device id, and posts them as JSON to a registration endpoint. On reply, it
 * copies the user, token, balance, tag, advertise, app setting and flag sections into
 * Application.preferences. Without a network it only shows a dialog. Results reach the screen only
 * through SplashView callbacks: progress is shown before the request and hidden in either Retrofit
 * callback, then login success or the generic error. The call is asynchronous, so
 * callInitialWebService returns before any preference is written.
 */
package com.lannotra.pocketmoneyearnfree.activity.splash;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lannotra.pocketmoneyearnfree.Application;
import com.lannotra.pocketmoneyearnfree.R;
import com.lannotra.pocketmoneyearnfree.retrofit.RetroClient;
import com.lannotra.pocketmoneyearnfree.utils.NetworkConnection;
import com.lannotra.pocketmoneyearnfree.utils.SeconGenerate;
import com.lannotra.pocketmoneyearnfree.utils.Tiamo;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashImpl implements SplashPresontor {

    private static final String TAG = "SplashImpl";
    /**
     * Used both for the network check and as the owner of the offline Dialog, so it must be able
     * to host a dialog, such as an Activity.
     */
    Context context;
    SplashView splashView;

    public SplashImpl(Context context, SplashView splashView) {
        this.context = context;
        this.splashView = splashView;
    }


    @Override
    public void callInitialWebService(boolean isUpdate, String imeiNo) {
        // Offline skips the request entirely and shows the dialog in the else branch; no
        // SplashView method is called there.
        if (NetworkConnection.isNetworkAvailable(context)) {

            // If any step before enqueue throws, the catches below only print the trace, and no
            // SplashView callback runs after this point.
            splashView.showProgressbar();
            SeconGenerate seconGenerate = new SeconGenerate();

            String isUpdateStr = String.valueOf(isUpdate);


            try {

                // Each value goes through the same SeconGenerate instance and becomes hex text.
                // The boolean is first turned into "true" or "false".
                String encryptedIsUpdate = SeconGenerate.bytesToHex(seconGenerate.encrypt(isUpdateStr));
                String encryptedImei = SeconGenerate.bytesToHex(seconGenerate.encrypt(imeiNo));

                String deviceId = SeconGenerate.bytesToHex(seconGenerate.encrypt(Application.preferences.getDeviceId()));

                JSONObject jsonObject = new JSONObject();

                jsonObject.put("deviceId", deviceId);
                // The server reads these two keys as the encrypted update flag and IMEI; renaming
                // them breaks the request.
                jsonObject.put("skdjfhbskjgh", encryptedIsUpdate);
                jsonObject.put("skjdfhnlsdhgnls", encryptedImei);
                // Sent as stored, without encryption, unlike the three values above.
                jsonObject.put("version", Application.preferences.getIsAppUpdate());


                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());

                String url = "";
                // The endpoint address is kept encrypted and is decrypted here for each request.
                try {
                    url = new String(
                            Tiamo.decrypt("ff48ec8be654ef9d614480c1304396bb2e6da1424a88bde993f4a1f2fbd7ae3208015fce0bba347c574d947d6a5cfc2c`"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The decrypted address is passed to the registration call as its target.
                Call<String> call = RetroClient.getApiService().registration(url, requestBody);

                // Retrofit on Android delivers these callbacks on the main thread, so the view can
                // be updated from them directly.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        splashView.hideProgressbar();

                        // Retrofit gives a null body for a non-2xx reply, so HTTP errors also end
                        // in the generic error.
                        if (response.body() != null) {
                            parseResponse(response.body(), "");
                        } else {
                            splashView.showSomethingwetWrong();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A network failure hides progress and shows the error, as an empty reply
                        // does.
                        splashView.hideProgressbar();
                        splashView.showSomethingwetWrong();
                    }
                });

            } catch (JSONException je) {
                je.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Full-screen translucent dialog that carries the connection message; its OK view only
            // dismisses it.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView message = dialog.findViewById(R.id.taxtMessage);
            message.setText(R.string.check_connection);
            dialog.show();

            // Looked up after setContentView, which is what makes this view findable in the
            // dialog.
            TextView txtOk = dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


        }
    }

    @Override
    public void callParentVerify() {


    }


    /**
     * Runs inside onResponse after progress is hidden. Every path ends in exactly one of
     * showLoginSuccess or showSomethingwetWrong, and a false status can add signoutGoogle before
     * that.
     */
    private void parseResponse(String response, String password) {

        try {
            JSONObject object = new JSONObject(response);
            // optBoolean yields false when "response" is missing or not a boolean, so a reply
            // without it is handled as a failure.
            boolean status = object.optBoolean("response");
            String message = object.optString("message");

            // A false status does not stop parsing: the data below is still stored, and the method
            // ends with the error callback.
            if (!status) {
                splashView.signoutGoogle(message);
            }

            // getJSONObject throws if any section is missing. Every section is read before the
            // first write, so the catch then leaves preferences as they were and shows the error.
            JSONObject data = object.getJSONObject("data");

            JSONObject user = data.getJSONObject("user");
            JSONObject token = data.getJSONObject("token");
            JSONObject balance = data.getJSONObject("balance");
            JSONObject tag = data.getJSONObject("tag");
            JSONObject advertise = data.getJSONObject("advertise");
            JSONObject app_settings = data.getJSONObject("app_setting");
            JSONObject flag = data.getJSONObject("flag");
            // The opt readers never throw, so a missing key stores the type's default, such as 0
            // for an int.
            Application.preferences.setfriend_count(data.optInt("friend_count"));


            // User

            Application.preferences.setandroidId(user.optString("androidId"));
            Application.preferences.setfirstName(user.optString("firstName"));

            Application.preferences.setmailId(user.optString("mailId"));
            Application.preferences.setpaytm_no(user.optString("paytm_no"));
            Application.preferences.setuserInvitationCode(user.optString("userInvitationCode"));
            Application.preferences.setuserParentCode(user.optString("userParentCode"));

            Application.preferences.setunique_id(user.optString("unique_id"));
            Application.preferences.setprofile_update(user.optString("profile_update"));

            Application.preferences.settoken(token.optString("token"));

            Application.preferences.setnet_balance(balance.optString("net_balance"));
            Application.preferences.setredeem_balance(balance.optString("redeem_balance"));
            Application.preferences.settotalbalance(balance.optString("totalbalance"));

            Application.preferences.setspin_visible(tag.optString("spin_visible"));
            // Limits and counts are stored as ints, while visibility and point values are stored
            // as strings. Each reader here must match its setter's type.
            Application.preferences.setspin_limit(tag.optInt("spin_limit"));
            Application.preferences.setinstall_application_visible(tag.optString("install_application_visible"));

            Application.preferences.setparent_point_visible(tag.optString("parent_point_visible"));
            Application.preferences.setparent_Point_limit(tag.optInt("parent_Point_limit"));
            Application.preferences.setcard1_limit(tag.optInt("card1_limit"));

            Application.preferences.setcard1_visible(tag.optString("card1_visible"));
            Application.preferences.setcard2_limit(tag.optInt("card2_limit"));
            Application.preferences.setcard2_visible(tag.optString("card2_visible"));

            Application.preferences.setcard2POint(tag.optString("card2POint"));
            Application.preferences.setcard1POint(tag.optString("card1POint"));

            Application.preferences.setmaths_quiz_point(tag.optInt("maths_quiz_point"));

            ///////////// Advertise

            Application.preferences.setad_mob_banner1(advertise.optString("ad_mob_banner1"));
            Application.preferences.setad_mob_banner2(advertise.optString("ad_mob_banner2"));
            Application.preferences.setad_mob_banner3(advertise.optString("ad_mob_banner3"));
            Application.preferences.setad_mob_banner4(advertise.optString("ad_mob_banner4"));
            Application.preferences.setad_mob_banner5(advertise.optString("ad_mob_banner5"));
            Application.preferences.setad_mob_ful_screen1(advertise.optString("ad_mob_ful_screen1"));
            Application.preferences.setad_mob_ful_screen2(advertise.optString("ad_mob_ful_screen2"));

            Application.preferences.setad_mob_ful_screen3(advertise.optString("ad_mob_ful_screen3"));
            Application.preferences.setad_mob_ful_screen4(advertise.optString("ad_mob_ful_screen4"));
            Application.preferences.setad_mob_ful_screen5(advertise.optString("ad_mob_ful_screen5"));

            Application.preferences.setadd_mob_video_id1(advertise.optString("add_mob_video_id1"));
            Application.preferences.setadd_mob_video_id2(advertise.optString("add_mob_video_id2"));
            Application.preferences.setadd_mob_video_id3(advertise.optString("add_mob_video_id3"));
            Application.preferences.setadd_mob_video_id4(advertise.optString("add_mob_video_id4"));
            Application.preferences.setadd_mob_video_id5(advertise.optString("add_mob_video_id5"));


            ///////////////////////  App setting

            Application.preferences.setapp_maintainance(app_settings.optString("app_maintainance"));
            // The JSON key and the setter name differ here, as on the update message line; keep
            // both sides in step when renaming.
            Application.preferences.setmaintanance_msg(app_settings.optString("app_maintainance_msg"));

            Application.preferences.setapp_update(app_settings.optString("app_update"));
            Application.preferences.setapp_update_link(app_settings.optString("app_update_link"));
            Application.preferences.setupdate_msg(app_settings.optString("app_update_msg"));

            Application.preferences.setparent_code_point_value(app_settings.optString("parent_code_point_value"));
            Application.preferences.setspin_value(app_settings.optString("spin_value"));
            Application.preferences.setcard1_value(app_settings.optString("card1_value"));

            Application.preferences.setcard2_value(app_settings.optString("card2_value"));
            Application.preferences.setdaily_checkin_point(app_settings.optString("daily_checkin_point"));
            Application.preferences.setmobile_no_note(app_settings.optString("mobile_no_note"));

            Application.preferences.setinstall_app_point(app_settings.optString("install_app_point"));
            Application.preferences.setinvite_description(app_settings.optString("invite_description"));
            Application.preferences.setverify_description(app_settings.optString("verify_description"));

            Application.preferences.setinstall_count1(app_settings.optInt("install_count1"));
            Application.preferences.setinstall_count2(app_settings.optInt("install_count2"));
            Application.preferences.setinstall_count3(app_settings.optInt("install_count3"));

            Application.preferences.setapp2_install_description(app_settings.optString("app2_install_description"));
            Application.preferences.setyoutubelink(app_settings.optString("youtubelink"));
            Application.preferences.settelegramlink(app_settings.optString("telegramlink"));

            Application.preferences.setsocial_description(app_settings.optString("social_description"));
            Application.preferences.setContact_us(app_settings.optString("Contact_us"));
            Application.preferences.setPrivacy_Policy(app_settings.optString("Privacy_Policy"));
            Application.preferences.setTerms(app_settings.optString("Terms"));
            Application.preferences.setis_wifi_available(app_settings.optString("is_wifi_available"));

            Application.preferences.setfriend_req_limit(app_settings.optInt("friend_req_limit"));
            Application.preferences.setfriend_count_limit(app_settings.optInt("friend_count_limit"));


            ///////////////////////////////// Flag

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
            // Unlike the other flags, this one is read and stored as a string.
            Application.preferences.setrequest_count(flag.optString("request_count"));
            Application.preferences.setspin_counter(flag.optInt("spin_counter"));


            // Success is reported only after every preference write above has run.
            if (status) {
                splashView.showLoginSuccess();
            } else {
                splashView.showSomethingwetWrong();
            }
        } catch (JSONException je) {
            je.printStackTrace();
            splashView.showSomethingwetWrong();
        }
    }
}
