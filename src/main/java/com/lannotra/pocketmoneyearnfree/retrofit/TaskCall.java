/*
 * Sends one authenticated POST for a screen and handles the parts that every reply shares. send
 * checks connectivity, shows the Progress and builds the body with userBody, which adds the
 * encrypted token and unique id to the caller's fields. The Request picks the ApiService method
 * and the call is enqueued. On a parsed reply, balance and flag are stored when response is true,
 * any message is toasted, then the JSONObject goes to the Reply. Callbacks run on the main thread
 * through RetroClient's executor, so they can touch views.
 */
package com.lannotra.pocketmoneyearnfree.retrofit;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.lannotra.pocketmoneyearnfree.Application;
import com.lannotra.pocketmoneyearnfree.R;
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

/**
 * One user's request to the backend, as the task screens send it: the token and unique id as the
 * parent code call sends them, a progress indicator, the server's message as a toast, and the
 * balance and flag of the reply stored.
 */
public class TaskCall {

    /**
     * In send, each show is paired with one hide, whether the reply arrives, the call fails or
     * building the request throws.
     */
    public interface Progress {
        void showProgressbar();

        void hideProgressbar();
    }

    public interface Request {
        Call<String> call(ApiService apiService, RequestBody body) throws Exception;
    }

    /**
     * Receives the parsed reply even when response is false, after the preferences and toast are
     * handled; a JSONException it throws is caught and printed.
     */
    public interface Reply {
        void onReply(JSONObject reply) throws JSONException;
    }

    /**
     * A non-cancelable ProgressDialog with R.string.please_wait, as the other screens show.
     */
    public static Progress dialog(final Context context) {
        return new Progress() {
            // Shared by the two methods of this one Progress, so show and hide must go through the
            // same instance.
            ProgressDialog pd;

            @Override
            public void showProgressbar() {
                // Each show creates a new dialog and replaces the reference, so hide dismisses
                // only the latest one.
                pd = new ProgressDialog(context);
                pd.setMessage(context.getString(R.string.please_wait));
                // With both cancel paths off, Back and outside taps cannot close it while the
                // request runs; only hideProgressbar does.
                pd.setCancelable(false);
                pd.setCanceledOnTouchOutside(false);
                pd.show();
            }

            @Override
            public void hideProgressbar() {
                // The checks let hide run before any show, or twice in a row, with no effect.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                pd = null;
            }
        };
    }

    /**
     * Adds the stored token, out of Tiamo form, and the unique id, each encrypted and in hex.
     */
    public static RequestBody userBody(JSONObject json) throws Exception {
        // gettoken holds Tiamo hex; text that is not hex or whole blocks, such as "not-a-token",
        // makes decrypt throw into send's catch before any call is made.
        String token = new String(Tiamo.decrypt(Application.preferences.gettoken()));
        SeconGenerate seconGenerate = new SeconGenerate();
        // PKCS5 pads to whole 16-byte blocks, so a 10-byte token becomes 16 bytes, sent as 32 hex
        // characters.
        json.put("token", SeconGenerate.bytesToHex(seconGenerate.encrypt(token)));
        json.put("uniqueId", SeconGenerate.bytesToHex(seconGenerate.encrypt(Application.preferences.getunique_id())));
        // The caller's JSONObject itself gains token and uniqueId, since put changes it in place.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }

    /**
     * With no network only the connection dialog shows and nothing is sent. The reply reaches
     * reply whether or not the server accepted the request.
     */
    public static void send(final Context context, final Progress progress, JSONObject fields,
                            Request request, final Reply reply) {
        // Checked before showProgressbar, so offline no progress dialog appears and the Reply is
        // never called.
        if (!NetworkConnection.isNetworkAvailable(context)) {
            showCheckConnection(context);
            return;
        }
        progress.showProgressbar();
        try {
            // userBody runs before request.call; an exception from either, or from building the
            // service, reaches the catch below.
            request.call(RetroClient.getApiService(), userBody(fields)).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    progress.hideProgressbar();
                    // Retrofit leaves body() null for a non-2xx reply, so only the progress is
                    // hidden and the Reply is skipped.
                    if (response.body() != null) {
                        try {
                            JSONObject object = new JSONObject(response.body());
                            // A missing response key counts as false, leaving the stored balance
                            // and flags as they were.
                            if (object.optBoolean("response")) {
                                storeBalanceAndFlag(object);
                            }
                            // optString gives "" for a missing message, so no empty toast shows.
                            if (!object.optString("message").isEmpty()) {
                                Toast.makeText(context, object.optString("message"), Toast.LENGTH_SHORT).show();
                            }
                            // Runs after storing, so a Reply that reads preferences already sees
                            // the new balance and flags.
                            reply.onReply(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // On failure only the progress is hidden: no message and no Reply.
                    progress.hideProgressbar();
                }
            });
        } catch (Exception e) {
            progress.hideProgressbar();
            e.printStackTrace();
        }
    }

    /**
     * Stores the balance and flag objects that a reply carries, as InviteActivity does.
     */
    static void storeBalanceAndFlag(JSONObject reply) {
        // Each group is stored only when present, so a reply with balance but no flag leaves every
        // flag as it was.
        JSONObject balance = reply.optJSONObject("balance");
        if (balance != null) {
            // Missing keys inside a present group overwrite with "" (or 0 for optInt);
            // {"balance":{"net_balance":"50"}} stores "50", "" and "".
            Application.preferences.setnet_balance(balance.optString("net_balance"));
            Application.preferences.setredeem_balance(balance.optString("redeem_balance"));
            Application.preferences.settotalbalance(balance.optString("totalbalance"));
        }
        JSONObject flag = reply.optJSONObject("flag");
        if (flag != null) {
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
            // request_count is stored as text while the other flags are ints.
            Application.preferences.setrequest_count(flag.optString("request_count"));
            Application.preferences.setspin_counter(flag.optInt("spin_counter"));
        }
    }

    public static void showCheckConnection(Context context) {
        showMessage(context, context.getString(R.string.check_connection));
    }

    /**
     * The translucent layout_dialog with one message; OK closes it.
     */
    public static void showMessage(Context context, CharSequence message) {
        // Each call builds a new full-screen translucent dialog, so repeated messages stack.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
        taxtMessage.setText(message);
        dialog.show();
        dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
