/*
 * Fetches the user's notifications from a server and lists their titles and messages under a
 * randomly chosen banner ad. onCreate binds the views, builds the ad and calls notificatonList.
 * That method either shows a no-connection dialog, or sends a JSON body with an encrypted token
 * and unique ID behind a blocking progress dialog. A non-null reply goes to
 * parseNotificationResponce, which stores the server's flags in Application.preferences and fills
 * arrayNotification. showNotificationList then hands the list to CreaditHistoryListAdapter, which
 * renders each row through ViewHolder.
 */
package com.lannotra.pocketmoneyearnfree.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lannotra.pocketmoneyearnfree.Application;
import com.lannotra.pocketmoneyearnfree.R;
import com.lannotra.pocketmoneyearnfree.model.Notification;
import com.lannotra.pocketmoneyearnfree.retrofit.RetroClient;
import com.lannotra.pocketmoneyearnfree.utils.NetworkConnection;
import com.lannotra.pocketmoneyearnfree.utils.SeconGenerate;
import com.lannotra.pocketmoneyearnfree.utils.Tiamo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationListActivity extends Activity {
    Unbinder unbinder;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.txtGiftCardMessage)
    TextView txtGiftCardMessage;
    /**
     * Set by showProgressDialog and reset to null by every hideProgressDialog call, so a repeated
     * hide does nothing.
     */
    ProgressDialog pd;
    /**
     * Replaced by a new list on each parseNotificationResponce call; the adapter keeps a reference
     * to this same list.
     */
    ArrayList<Notification> arrayNotification;
    CreaditHistoryListAdapter creaditHistoryListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_notification);
        ButterKnife.bind(this);
        txtAppbarList.setText("Notification");


        // nextInt(5) yields 0 to 4, one per stored banner unit ID; for example 3 selects
        // getad_mob_banner4, and the final else covers 4.
        int add_index = new Random().nextInt(5);
        // Create an ad.
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);

        // The container is cast to LinearLayout below, so layoutViewAdd must be a LinearLayout in
        // listview_notification or the cast throws ClassCastException.
        View adContainer = findViewById(R.id.layoutViewAdd);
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
        ((LinearLayout) adContainer).addView(adView);

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        // The ad loads asynchronously, so it does not hold up the notification request that
        // follows.
        adView.loadAd(adRequest);
        notificatonList();


    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    /**
     * When a network is available, the progress dialog is shown first. Every exit path then has to
     * hide it: both callbacks and both catch blocks. The dialog cannot be cancelled by the user.
     * With no network nothing is sent and only the connection dialog appears.
     */
    private void notificatonList() {
        String url = "";
        if (NetworkConnection.isNetworkAvailable(NotificationListActivity.this)) {
            showProgressDialog();
            JSONObject jsonObject = new JSONObject();
            try {
                try {
                    // If decryption throws, the error is printed and url keeps its initial value;
                    // the request is still built and sent.
                    url = new String(Tiamo.decrypt("3eecb6229c551b5ecca03d6d6d7c0885b34680680651d4234ca515924024d0d7"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The stored token goes through Tiamo.decrypt and then seconGenerate.encrypt, and
                // the unique ID through seconGenerate.encrypt. Each result is turned into text by
                // SeconGenerate.bytesToHex and sent under "token" and "uniqueId".
                String gettoken = new String(Tiamo.decrypt(Application.preferences.gettoken()));
                SeconGenerate seconGenerate = new SeconGenerate();
                String token = SeconGenerate.bytesToHex(seconGenerate.encrypt(gettoken));
                String uniqueID = SeconGenerate.bytesToHex(seconGenerate.encrypt(Application.preferences.getunique_id()));
                jsonObject.put("uniqueId", uniqueID);
                jsonObject.put("token", token);

                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
                Call<String> call = RetroClient.getApiService().registration(url, body);
                // enqueue runs the call off the main thread. On Android, Retrofit delivers both
                // callbacks on the main thread, so they can touch the dialog and the views.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> r) {
                        hideProgressDialog();
                        // A null body, as for a non-2xx status where Retrofit puts the payload in
                        // errorBody, only hides the dialog and leaves the screen empty.
                        if (r.body() != null) {
                            parseNotificationResponce(r.body());
                        }

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                hideProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
                hideProgressDialog();
            }

        } else {
            // Full-screen translucent dialog with no title; Ok only dismisses it and leaves the
            // empty list showing.
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView txtMessage = dialog.findViewById(R.id.taxtMessage);
            txtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView txtOk = dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }
    }

    private void parseNotificationResponce(String responce) {
        arrayNotification = new ArrayList<>();
        try {
            JSONObject jsonObjectResult = new JSONObject(responce);
            // optBoolean returns false when "response" is missing or not a boolean, which takes
            // the "not available" path below.
            boolean result = jsonObjectResult.optBoolean("response");
            String message = jsonObjectResult.optString("message");
            if (result) {
                // getJSONArray and getJSONObject throw when "data" or "flag" is missing or of the
                // wrong type. The catch then prints the error, and neither a list nor a message
                // appears.
                JSONArray jsonArray = jsonObjectResult.getJSONArray("data");
                JSONObject object = jsonObjectResult.getJSONObject("flag");
                // The flags are written before the data loop, so they are stored even if a later
                // item fails to parse. An absent integer flag stores optInt's default of 0.
                Application.preferences.setinstall_limit(object.optInt("install_limit"));
                Application.preferences.setinstall_click(object.optInt("install_click"));
                Application.preferences.setapp_install_verify(object.optInt("app_install_verify"));
                Application.preferences.setdaily_check_in(object.optInt("daily_check_in"));
                Application.preferences.setparent_code_verify(object.optInt("parent_code_verify"));
                Application.preferences.settodays_task(object.optInt("todays_task"));
                Application.preferences.setspin(object.optInt("spin"));
                Application.preferences.setparent_got_point(object.optInt("parent_got_point"));
                Application.preferences.setcard_1(object.optInt("card_1"));
                Application.preferences.setcard_2(object.optInt("card_2"));
                Application.preferences.setnotification(object.optInt("notification"));
                Application.preferences.setrequest_count(object.optString("request_count"));
                for (int i = 0; i < jsonArray.length(); i++) {
                    Notification notification = new Notification();

                    // A non-object element throws and abandons the whole list, although earlier
                    // items were already added.
                    JSONObject notificationList = jsonArray.getJSONObject(i);
                    notification.setNotification_Id(notificationList.optString("Notification_Id"));
                    notification.setMessage(notificationList.optString("Message"));
                    notification.setTitle(notificationList.optString("Title"));
                    arrayNotification.add(notification);
                }
            } else {
                txtGiftCardMessage.setVisibility(View.VISIBLE);
                txtGiftCardMessage.setText("Notificatoin Not Available.");
            }
            // result is tested again so that a successful reply with an empty array shows the same
            // text as a false one. For example, {"response":true,"data":[],"flag":{}} reaches this
            // branch with size 0.
            if (result) {
                if (arrayNotification.size() > 0) {
                    showNotificationList(arrayNotification);
                } else {
                    txtGiftCardMessage.setVisibility(View.VISIBLE);
                    txtGiftCardMessage.setText("Notificatoin Not Available.");
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a fresh adapter over the given list and replaces the ListView's adapter.
     */
    public void showNotificationList(ArrayList<Notification> arrayNotification) {
        creaditHistoryListAdapter = new CreaditHistoryListAdapter(NotificationListActivity.this, arrayNotification);
        listView.setAdapter(creaditHistoryListAdapter);

    }

    /**
     * Builds a new dialog on every call and overwrites pd. Back presses and outside touches cannot
     * close it, so only hideProgressDialog removes it.
     */
    public void showProgressDialog() {
        pd = new ProgressDialog(NotificationListActivity.this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    /**
     * dismiss can throw IllegalArgumentException once the dialog's window is no longer attached,
     * for example after the activity is gone. Other exceptions are swallowed, and finally clears
     * pd in every case.
     */
    public void hideProgressDialog() {
        try {
            if (pd != null) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
        } finally {
            pd = null;
        }
    }

    /**
     * Adapter over Notification items; a position is the list index, and getItemId returns the
     * position itself.
     */
    class CreaditHistoryListAdapter extends BaseAdapter {
        ArrayList<Notification> arrayNotification;
        Context context;
        boolean itemChecked[];

        public CreaditHistoryListAdapter(Context context, ArrayList<Notification> arrayNotification) {
            this.arrayNotification = arrayNotification;
            this.context = context;
            itemChecked = new boolean[arrayNotification.size()];

        }

        @Override
        public int getCount() {
            return arrayNotification.size();
        }

        @Override
        public Object getItem(int position) {
            return arrayNotification.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates notificationlist_item only when no recycled row is offered and stores its two
         * TextViews in a ViewHolder tag. Recycled rows reuse that tag, and both texts are
         * overwritten for the new position each time.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater mInflater = (LayoutInflater)
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.notificationlist_item, null);
                holder.txtviewAdd = convertView.findViewById(R.id.txtviewAdd);
                holder.txtTitle = convertView.findViewById(R.id.txtTitle);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            holder.txtviewAdd.setText(arrayNotification.get(position).getMessage());
            holder.txtTitle.setText(arrayNotification.get(position).getTitle());


            return convertView;
        }

    }

    /**
     * Caches one row's message and title views; the adapter, an inner class of the activity,
     * creates and reads it.
     */
    private class ViewHolder {
        TextView txtviewAdd, txtTitle;
    }
}
