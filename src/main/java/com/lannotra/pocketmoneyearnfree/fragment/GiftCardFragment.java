/*
 * Shows a list of gift cards fetched from a server, marks each card with its redeem status, and
 * lets the user ask to redeem one when the stored balance and eligibility counters allow it.
 * onCreateView binds the views, then callWebService posts an encrypted token and unique id, and
 * parseJsonResponse turns the reply into two lists that RecyclerViewAdapter reads by reference. A
 * row click runs the eligibility checks, showDiaalog asks for confirmation, and
 * callREdeemWebService posts the request; parseGiftcardResponse then stores the new balances and
 * reloads the list. The static Preferences.isREdeem flag links a successful redeem to reloads in
 * onResume, and mInterstitialAd keeps one ad preloaded for row clicks.
 */
package com.lannotra.pocketmoneyearnfree.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lannotra.pocketmoneyearnfree.Application;
import com.lannotra.pocketmoneyearnfree.R;
import com.lannotra.pocketmoneyearnfree.model.GiftCard;
import com.lannotra.pocketmoneyearnfree.model.GiftCardRedeem;
import com.lannotra.pocketmoneyearnfree.retrofit.ApiService;
import com.lannotra.pocketmoneyearnfree.retrofit.RetroClient;
import com.lannotra.pocketmoneyearnfree.utils.NetworkConnection;
import com.lannotra.pocketmoneyearnfree.utils.Preferences;
import com.lannotra.pocketmoneyearnfree.utils.SeconGenerate;
import com.lannotra.pocketmoneyearnfree.utils.Tiamo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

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

public class GiftCardFragment extends Fragment {

    Unbinder unbinder;

    /**
     * The progress dialog currently shown, or null; showProgressDialog replaces it and
     * hideProgressDialog sets it back to null.
     */
    ProgressDialog pd;

    /**
     * Log tag used by callWebService and onBindViewHolder.
     */
    private static final String TAG = "InviteFragment";

    /**
     * Injected by ButterKnife.bind in onCreateView, so it is null until then; an adapter is
     * attached only after a list reply has been parsed.
     */
    @BindView(R.id.recycler_viewPaypal)
    RecyclerView recycler_viewPaypal;
    /**
     * Shows the stored net balance string; refreshed in onResume and after a successful redeem.
     */
    @BindView(R.id.txtNetBalance)
    TextView txtNetBalance;

    RecyclerView.LayoutManager recyclerViewLayoutManager;
    /**
     * Null until the first successful parseJsonResponse; each parse builds a new adapter, which
     * onResume and parseGiftcardResponse notify after clearing the lists.
     */
    RecyclerView.Adapter recyclerView_Adapter;
    /**
     * Holds the interstitial prepared by showFullscrennAdd; a row click shows it only if it has
     * loaded, sets it to null, and then showFullscrennAdd builds a new one.
     */
    PublisherInterstitialAd mInterstitialAd;

    /**
     * Filled by parseJsonResponse and handed to the adapter made in the same parse, so clearing
     * this list also empties that adapter's data. Null until the first reply arrives.
     */
    ArrayList<GiftCard> arrayGiftCard;
    /**
     * Redeem entries that the adapter matches to cards by tag_id, ignoring case.
     */
    ArrayList<GiftCardRedeem> arrayGiftCardRedeem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.giftcard_fragment, container, false);
        // Binding has to run before recycler_viewPaypal is used here and before onResume touches
        // txtNetBalance; the framework calls onResume after onCreateView.
        unbinder = ButterKnife.bind(this, view);

        recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        recycler_viewPaypal.setLayoutManager(recyclerViewLayoutManager);
        // The request is asynchronous, so the list appears only once the reply reaches
        // parseJsonResponse.
        callWebService();
        // Starts loading an interstitial now so that one may be ready by the first row click.
        showFullscrennAdd();
        return view;
    }

    /**
     * Posts the encrypted credentials to the list endpoint and passes a non-null reply body to
     * parseJsonResponse. The progress dialog shown first is hidden on a reply, on a failure, and
     * on any exception thrown while the request is being built or enqueued.
     */
    private void callWebService() {
        if (NetworkConnection.isNetworkAvailable(getActivity())) {
            showProgressDialog();
            ApiService apiService = RetroClient.getApiService();


            try {
                JSONObject jsonObject = new JSONObject();

                // The stored token is first decrypted with Tiamo and turned into a String, then
                // encrypted again with SeconGenerate and hex-encoded for the request body.
                String token = new String(Tiamo.decrypt(Application.preferences.gettoken()));
                SeconGenerate enc = new SeconGenerate();
                String encryptedHex = SeconGenerate.bytesToHex(enc.encrypt(token));
                // The unique id is encrypted with the same SeconGenerate instance, without the
                // Tiamo step.
                String encryptedUniqueId = SeconGenerate.bytesToHex(enc.encrypt(Application.preferences.getunique_id()));


                jsonObject.put("token", encryptedHex);
                jsonObject.put("uniqueId", encryptedUniqueId);

                // The logged JSON holds the encrypted hex values, not the plain token.
                Log.e(TAG, "callWebService jsonObject: " + jsonObject.toString());
                // The endpoint path is decrypted at run time and passed to doGiftCardList as its
                // url argument.
                String url = new String(Tiamo.decrypt("766c88d3c7ad0f22f4c62f6ce0977921e18fb78280fed66194eebf575e5e6f4d"));
                // The body is sent as raw JSON text under a UTF-8 JSON media type, and the reply
                // is read as a plain String.
                Call<String> call = apiService.doGiftCardList(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The dialog is hidden before parsing, so it closes even when the body is
                        // null or parsing fails.
                        hideProgressDialog();
                        Log.e(TAG, "onResponse--: " + response.body());
                        // Retrofit gives a null body for a non-2xx status, and in that case the
                        // current list stays as it is.
                        if (response.body() != null) {
                            parseJsonResponse(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A network failure only closes the dialog; no message is shown and the
                        // list keeps what it held.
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
            // Without a network the request is skipped and only this message is shown, using
            // layout_dialog with a single OK button.
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);

            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();

            TextView txtOk = dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

        }
    }

    /**
     * Replaces both lists with new ones, fills them from the giftcard and giftcard_redeem arrays,
     * and attaches a new adapter built on them. If either array is missing, getJSONArray throws,
     * no adapter is set, and the old adapter keeps its own lists while the fields already point to
     * the new empty ones.
     */
    private void parseJsonResponse(String response) {
        arrayGiftCard = new ArrayList<>();
        arrayGiftCardRedeem = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(response);
            boolean responce = jsonObject.optBoolean("response");

            // Both arrays are required: unlike the opt getters used for each entry, these calls
            // throw when a key is absent.
            JSONArray arrayGiftCard1 = jsonObject.getJSONArray("giftcard");
            JSONArray arrayGiftCard1R = jsonObject.getJSONArray("giftcard_redeem");

            for (int i = 0; i < arrayGiftCard1.length(); i++) {
                JSONObject jsonObject1 = arrayGiftCard1.getJSONObject(i);
                GiftCard giftCard = new GiftCard();

                // Keys are case-sensitive. Card status is read from Status, while redeem entries
                // use status and Reason; a missing string becomes "" and a missing point becomes
                // 0.
                giftCard.setCard_type(jsonObject1.optString("card_type"));
                giftCard.setName(jsonObject1.optString("name"));
                giftCard.setPoint(jsonObject1.optInt("point"));
                giftCard.setPrice(jsonObject1.optString("price"));
                giftCard.setStatus(jsonObject1.optString("Status"));
                giftCard.setGift_card_name(jsonObject1.optString("gift_card_name"));
                giftCard.setTag_id(jsonObject1.optString("tag_id"));
                // Each card starts with the flag 0 and an empty reason; onBindViewHolder sets 1
                // and the redeem reason when it finds an entry with the same tag_id.
                giftCard.setIsRedeemAvailable(0);
                giftCard.setReson("");
                arrayGiftCard.add(giftCard);
            }

            for (int i = 0; i < arrayGiftCard1R.length(); i++) {

                GiftCardRedeem giftCardRedeem = new GiftCardRedeem();
                JSONObject jsonObject1 = arrayGiftCard1R.getJSONObject(i);
                // tag_id links a redeem entry to its card. Duplicates are all kept, and the
                // adapter uses the first match.
                giftCardRedeem.setTag_id(jsonObject1.optString("tag_id"));
                giftCardRedeem.setStatus(jsonObject1.optString("status"));
                giftCardRedeem.setReason(jsonObject1.optString("Reason"));
                arrayGiftCardRedeem.add(giftCardRedeem);
            }

            // The adapter receives these list objects, not copies, which is what lets onResume and
            // parseGiftcardResponse empty it by clearing the fields.
            recyclerView_Adapter = new RecyclerViewAdapter(getActivity(), arrayGiftCard, arrayGiftCardRedeem);
            recycler_viewPaypal.setAdapter(recyclerView_Adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a progress dialog that neither back nor an outside touch can close, so every exit path
     * of a request must reach hideProgressDialog.
     */
    public void showProgressDialog() {
        // A dialog still showing from an earlier request is closed first, as its reference is
        // replaced below.
        hideProgressDialog();
        pd = new ProgressDialog(getActivity());
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    /**
     * Hide progress dialog
     */
    public void hideProgressDialog() {
        // dismiss can throw IllegalArgumentException once the dialog's window is gone. That and
        // any other exception are swallowed, and finally still clears pd so the next show starts
        // fresh.
        try {
            // showProgressDialog closes an earlier dialog before replacing pd, so pd is the only
            // one that can be showing.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
        } finally {
            pd = null;
        }
    }

    /**
     * Refreshes the balance text on every resume, but reloads the list only while
     * Preferences.isREdeem is set, which parseGiftcardResponse does after a successful redeem.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Shows the stored string as it is; parseGiftcardResponse is where it gets updated.
        txtNetBalance.setText(Application.preferences.getnet_balance());
        if (Preferences.isREdeem) {
            // the lists only exist once the first gift card list has been parsed
            if (arrayGiftCard != null) {
                arrayGiftCard.clear();
            }
            if (arrayGiftCardRedeem != null) {
                arrayGiftCardRedeem.clear();
            }
            if (recyclerView_Adapter != null) {
                // Notifying right after clearing tells the adapter its data is empty, so no row
                // binds against stale positions before callWebService attaches a new adapter.
                recyclerView_Adapter.notifyDataSetChanged();
            }
            recycler_viewPaypal.removeAllViews();
            // Each resume with the flag set starts a new request and shows a new progress dialog.
            callWebService();
        }
    }

    /**
     * Binds one row per gift card and runs the click flow, which shows a redeem reason, an
     * eligibility message, or the redeem confirmation. As an inner class it uses the fragment's
     * mInterstitialAd, showFullscrennAdd and callREdeemWebService directly.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        ArrayList<GiftCard> arrayGiftCard;
        ArrayList<GiftCardRedeem> arrayGiftCardRedeem;
        Context context;
        String strContains = "";

        public RecyclerViewAdapter(Context context, ArrayList<GiftCard> arrayGiftCard, ArrayList<GiftCardRedeem> arrayGiftCardRedeem) {
            this.arrayGiftCard = arrayGiftCard;
            this.context = context;
            this.arrayGiftCardRedeem = arrayGiftCardRedeem;
        }

        @Override
        public RecyclerViewAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

            // Inflated against the parent without attaching it, since RecyclerView adds the view
            // itself.
            View view = LayoutInflater.from(context).inflate(R.layout.giftcard_item, parent, false);

            RecyclerViewAdapter.ViewHolder viewHolder = new RecyclerViewAdapter.ViewHolder(view);

            return viewHolder;
        }

        /**
         * Fills price and points and sets a click listener for the row at position. The two
         * top-level branches differ only in that the first also looks up the card's redeem entry
         * and, on click, shows that entry's reason instead of running the checks when one was
         * found.
         */
        @Override
        public void onBindViewHolder(final RecyclerViewAdapter.ViewHolder holder, final int position) {
            if (arrayGiftCardRedeem.size() > 0) {
                // A recycled row still holds the status of the card it showed before.
                holder.txtPrgress.setText("");
                // Linear scan of the redeem list for the first tag_id match; binding c cards
                // against r entries takes up to c times r comparisons.
                for (int i = 0; i < arrayGiftCardRedeem.size(); i++) {

                    if (arrayGiftCard.get(position).getTag_id().equalsIgnoreCase(arrayGiftCardRedeem.get(i).getTag_id())) {

                        // Status "0" to "3" map to the four labels. Any other status, and any card
                        // with no redeem entry, leaves txtPrgress empty.
                        if (arrayGiftCardRedeem.get(i).getStatus().equalsIgnoreCase("0")) {
                            holder.txtPrgress.setText("Requested");
                        } else if (arrayGiftCardRedeem.get(i).getStatus().equalsIgnoreCase("1")) {
                            holder.txtPrgress.setText("Confirm");
                        } else if (arrayGiftCardRedeem.get(i).getStatus().equalsIgnoreCase("2")) {
                            holder.txtPrgress.setText("Cancel");
                        } else if (arrayGiftCardRedeem.get(i).getStatus().equalsIgnoreCase("3")) {
                            holder.txtPrgress.setText("Pending");
                        }

                        // The card object itself is marked at bind time, so the click handler
                        // reads the flag and reason from the card instead of searching again.
                        arrayGiftCard.get(position).setIsRedeemAvailable(1);
                        arrayGiftCard.get(position).setReson(arrayGiftCardRedeem.get(i).getReason());
                        // break keeps the first matching entry when several share a tag_id.
                        break;
                    }
                }

                // Price is shown as the server's string after an Rs. prefix; for example, price 10
                // shows "Rs. 10".
                holder.txtRs.setText("Rs. " + arrayGiftCard.get(position).getPrice());
                holder.txtPoint.setText(String.valueOf(arrayGiftCard.get(position).getPoint()));

                // The listener keeps the position it was bound with; rebinding the row replaces it
                // with a new one.
                holder.layoutCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preloaded ad is shown only if it has finished loading; either way
                        // showFullscrennAdd then builds and loads a new one in its place.
                        if (mInterstitialAd != null) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                mInterstitialAd = null;
                            }
                        }

                        showFullscrennAdd();

                        // A card that already has a redeem entry only shows that entry's reason,
                        // so no second request is offered for it.
                        if (arrayGiftCard.get(position).getIsRedeemAvailable() == 1) {

                            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_dialog);

                            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                            taxtMessage.setText(arrayGiftCard.get(position).getReson());
                            dialog.show();

                            TextView txtOk = dialog.findViewById(R.id.txtOk);
                            txtOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        } else {

                            // The balance is stored as a string and parsed on each click; an empty
                            // or non-numeric value makes parseDouble throw NumberFormatException.
                            double netBallance1 = Double.parseDouble(Application.preferences.getnet_balance());
                            // Balance and points are compared directly: with a balance of 150, a
                            // 100-point card passes and a 200-point card gets the
                            // not-enough-balance message.
                            if (netBallance1 >= arrayGiftCard.get(position).getPoint()) {

                                // A value above zero in either install counter is enough to pass
                                // this check.
                                if (Application.preferences.getapp_install_verify() > 0 || Application.preferences.getinstall_click() > 0) {
                                    // Below friend_req_limit the confirmation opens with no friend
                                    // check; at or above it the friend count must also reach
                                    // friend_count_limit. With a limit of 3, a count of 2 goes
                                    // straight to showDiaalog, while a count of 3 with 1 of 2
                                    // friends shows the refer message.
                                    if (Integer.parseInt(Application.preferences.getrequest_count()) >= Application.preferences.getfriend_req_limit()) {

                                        if (Application.preferences.getfriend_count() >= Application.preferences.getfriend_count_limit()) {
                                            showDiaalog(arrayGiftCard.get(position));
                                        } else {

                                            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog.setContentView(R.layout.layout_dialog);

                                            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                                            // The message includes both the required and the
                                            // current friend counts read from preferences.
                                            taxtMessage.setText("if u want to req for money plz refer " + Application.preferences.getfriend_count_limit() + " friends currently you have " + Application.preferences.getfriend_count() + " friends.");
                                            dialog.show();

                                            TextView txtOk = dialog.findViewById(R.id.txtOk);
                                            txtOk.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dialog.dismiss();
                                                }
                                            });
                                        }

                                    } else {
                                        showDiaalog(arrayGiftCard.get(position));
                                    }
                                } else {
                                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.layout_dialog);

                                    TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                                    taxtMessage.setText("First complete Install Task one time ");
                                    dialog.show();

                                    TextView txtOk = dialog.findViewById(R.id.txtOk);
                                    txtOk.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            } else {

                                final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.layout_dialog);

                                TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                                taxtMessage.setText("You have not enough balance");
                                dialog.show();

                                TextView txtOk = dialog.findViewById(R.id.txtOk);
                                txtOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }

                    }
                });


            } else {
                // Reached only when there are no redeem entries at all, so no card has its flag
                // set and every click goes through the eligibility checks.
                Log.e(TAG, "onBindViewHolder null: ");
                holder.txtRs.setText("Rs. " + arrayGiftCard.get(position).getPrice());
                holder.txtPoint.setText(String.valueOf(arrayGiftCard.get(position).getPoint()));

                holder.layoutCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (mInterstitialAd != null) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                mInterstitialAd = null;
                            }
                        }

                        showFullscrennAdd();

                        double netBallance = Double.parseDouble(Application.preferences.getnet_balance());

                        // The same checks as the branch above, in the same order: balance, install
                        // task, request count, then friend count.
                        if (netBallance >= arrayGiftCard.get(position).getPoint()) {

                            if (Application.preferences.getapp_install_verify() > 0 || Application.preferences.getinstall_click() > 0) {
                                if (Integer.parseInt(Application.preferences.getrequest_count()) >= Application.preferences.getfriend_req_limit()) {
                                    if (Application.preferences.getfriend_count() >= Application.preferences.getfriend_count_limit()) {
                                        showDiaalog(arrayGiftCard.get(position));
                                    } else {

                                        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setContentView(R.layout.layout_dialog);

                                        TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                                        taxtMessage.setText("if u want to req for money plz refer " + Application.preferences.getfriend_count_limit() + " friends currently you have " + Application.preferences.getfriend_count() + " friends.");
                                        dialog.show();

                                        TextView txtOk = dialog.findViewById(R.id.txtOk);
                                        txtOk.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }


                                } else {
                                    showDiaalog(arrayGiftCard.get(position));
                                }
                            } else {
                                final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.layout_dialog);

                                TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                                taxtMessage.setText("First complete Install Task one time ");
                                dialog.show();

                                TextView txtOk = dialog.findViewById(R.id.txtOk);
                                txtOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                            }


                        } else {

                            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_dialog);

                            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                            taxtMessage.setText("You have not enough balance");
                            dialog.show();

                            TextView txtOk = dialog.findViewById(R.id.txtOk);
                            txtOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                });
            }

        }

        /**
         * Opens the redeem confirmation with the stored number and the card's price; only the
         * redeem button sends the request, using the card's tag_id.
         */
        private void showDiaalog(final GiftCard giftCard) {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog_redeem);
            dialog.show();

            TextView txtRedeem = dialog.findViewById(R.id.txtRedeem);
            TextView txtNo = dialog.findViewById(R.id.txtNo);
            TextView txtMobileNo = dialog.findViewById(R.id.txtMobileNo);
            TextView txtrsAmount = dialog.findViewById(R.id.txtrsAMount);

            // The flag is cleared as soon as the dialog opens, even if the user then taps No.
            Preferences.isREdeem = false;

            txtMobileNo.setText(Application.preferences.getpaytm_no());
            txtrsAmount.setText("Amount - " + giftCard.getPrice() + "Rs");


            txtRedeem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The request starts before this dialog closes, and its own progress dialog
                    // then covers the screen.
                    callREdeemWebService(giftCard.getTag_id());
                    dialog.dismiss();
                }
            });

            txtNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }

        /**
         * The row count follows arrayGiftCard, so clearing that list and notifying empties the
         * view.
         */
        @Override
        public int getItemCount() {
            return arrayGiftCard.size();
        }

        // Creating ViewHolder Class.
        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView txtType, txtRs, txtPoint;
            TextView txtPrgress;
            RelativeLayout layoutCard;

            public ViewHolder(View v) {
                super(v);

                txtPoint = v.findViewById(R.id.txtPoint);
                txtRs = v.findViewById(R.id.txtRs);
                txtPrgress = v.findViewById(R.id.txtPrgress);
                layoutCard = v.findViewById(R.id.layoutCard);
            }
        }
    }

    /**
     * Posts a redeem request for one card, identified by its tag_id, with the same encrypted token
     * and unique id as the list request plus the stored first name, and passes a non-null reply to
     * parseGiftcardResponse. No network, a failed call or an exception each end the same way as in
     * callWebService.
     */
    private void callREdeemWebService(final String giftCardTagId) {
        if (NetworkConnection.isNetworkAvailable(getActivity())) {
            try {
                showProgressDialog();
                final ApiService apiService = RetroClient.getApiService();
                JSONObject jsonObject = new JSONObject();

                String token = new String(Tiamo.decrypt(Application.preferences.gettoken()));
                SeconGenerate enc = new SeconGenerate();
                String encryptedHex = SeconGenerate.bytesToHex(enc.encrypt(token));
                String encryptedUniqueId = SeconGenerate.bytesToHex(enc.encrypt(Application.preferences.getunique_id()));
                // A different decrypted path selects the redeem endpoint, which doRedeem receives
                // as its url.
                String url = new String(Tiamo.decrypt("290ca21f31feb6a5f13201502d741b92d6a591933390c996d8e5f8aebe19cc88"));

                jsonObject.put("token", encryptedHex);
                jsonObject.put("uniqueId", encryptedUniqueId);
                // giftCardId carries the tag_id, the same key the adapter uses to match redeem
                // entries to cards.
                jsonObject.put("giftCardId", giftCardTagId);
                jsonObject.put("firstName", Application.preferences.getfirstName());
                Call<String> call = apiService.doRedeem(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        hideProgressDialog();
                        if (response.body() != null) {
                            parseGiftcardResponse(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        hideProgressDialog();
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
                hideProgressDialog();
            }
        } else {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);

            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();

            TextView txtOk = dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Handles the redeem reply by storing balances and reloading the list on success, or showing a
     * toast otherwise. A successful reply without a balance object makes getJSONObject throw; the
     * exception is printed, and the flag, the balances and the list stay unchanged.
     */
    private void parseGiftcardResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean responce = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            // Balances are replaced only on success. On failure the server's message is shown as a
            // toast while the screen is shown, and an empty message shows an empty toast.
            if (responce) {

                // This throws before the flag or any balance is written, so a partial update
                // cannot happen.
                JSONObject balance = jsonObject.getJSONObject("balance");

                // Setting the flag here makes the flag check below pass. The flag also stays
                // set, so each later onResume reloads the list until showDiaalog clears it again.
                Preferences.isREdeem = true;
                // The server's strings are stored as they are; a missing field stores "", which
                // the click handler's parseDouble would then reject.
                Application.preferences.setnet_balance(balance.optString("net_balance"));
                Application.preferences.setredeem_balance(balance.optString("redeem_balance"));
                Application.preferences.settotalbalance(balance.optString("totalbalance"));
                // The header is refreshed from the value just written.
                txtNetBalance.setText(Application.preferences.getnet_balance());

                // A screen that the user has left loads the list again when it is shown next.
                if (Preferences.isREdeem && isAdded()) {
                    // These are the same list objects the current adapter holds, so clearing them
                    // also empties the adapter's data before the reload replaces it; the adapter
                    // is told so before the next layout.
                    arrayGiftCard.clear();
                    arrayGiftCardRedeem.clear();
                    // recyclerView_Adapter is non-null here, because a redeem reply can only
                    // follow a click on a row that this adapter produced.
                    recyclerView_Adapter.notifyDataSetChanged();
                    recycler_viewPaypal.removeAllViews();
                    callWebService();
                }
            } else if (isAdded()) {
                // The toast needs a context from getActivity(), which is why it is shown only
                // while the fragment is attached.
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Creates a new interstitial with one of five stored ad unit ids, picked at random, and starts
     * loading it. It is only kept in mInterstitialAd; a row click decides whether to show it.
     */
    private void showFullscrennAdd() {
        Random r = new Random();
        // nextInt(5) gives 0 to 4 with equal chance: 0 to 3 pick units 1 to 4, and 4 falls through
        // to the else for unit 5.
        int i1 = r.nextInt(5);
        // Create the interstitial.
        mInterstitialAd = new PublisherInterstitialAd(getActivity());
        if (i1 == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen1());
        } else if (i1 == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen2());
        } else if (i1 == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen3());
        } else if (i1 == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen4());
        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen5());
        }
        // The callbacks are empty, so a row click learns whether loading succeeded only through
        // isLoaded.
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

        // Begin loading your interstitial.
        if (!mInterstitialAd.isLoaded()) {
            // The ad was created just above, so isLoaded is false and each call makes a new
            // request.
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }
}
