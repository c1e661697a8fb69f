/*
 * Runs the home screen of task tiles. Each tap checks stored preference values (profile state, a
 * wifi flag, per-task daily counters and limits) and then opens a task activity, shows a toast or
 * dialog, or does nothing. Views are bound in onCreateView and released in onDestroyView. A
 * HomeImpl built with this fragment as its HomeView receives the daily check-in and verify calls,
 * and the HomeView callbacks refresh the balance through the hosting MainActivity. onResume
 * refreshes the balance, requests a full-screen ad and decides whether the Spin or the Install
 * tile is visible. The Install tile can also start a countdown, held in cTimer, whose finish opens
 * the install screen; onDestroy cancels it.
 */
package com.lannotra.pocketmoneyearnfree.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lannotra.pocketmoneyearnfree.Application;
import com.lannotra.pocketmoneyearnfree.MainActivity;
import com.lannotra.pocketmoneyearnfree.R;
import com.lannotra.pocketmoneyearnfree.activity.InviteActivity;
import com.lannotra.pocketmoneyearnfree.activity.LoginActiity;
import com.lannotra.pocketmoneyearnfree.activity.SocialTaskActivity;
import com.lannotra.pocketmoneyearnfree.activity.SpinActivity;
import com.lannotra.pocketmoneyearnfree.activity.TodayInstallActivity;
import com.lannotra.pocketmoneyearnfree.activity.home.HomeImpl;
import com.lannotra.pocketmoneyearnfree.activity.home.HomeView;
import com.lannotra.pocketmoneyearnfree.activity.math.MathActivity;
import com.lannotra.pocketmoneyearnfree.utils.NetworkConnection;
import com.lannotra.pocketmoneyearnfree.utils.Preferences;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends Fragment implements HomeView {
    @BindView(R.id.imgDailyCheckin)
    LinearLayout imgDailyCheckin;
    @BindView(R.id.imgCard2)
    LinearLayout imgCard2;
    @BindView(R.id.imgInvite)
    LinearLayout imgInvite;
    @BindView(R.id.imgInsall)
    LinearLayout imgInsall;
    @BindView(R.id.imgSocialTask)
    LinearLayout imgSocialTask;
    @BindView(R.id.imgSpin)
    LinearLayout imgSpin;

    /**
     * Built in onCreateView with this fragment as its view; the captcha dialog sends the check-in
     * request through it.
     */
    HomeImpl homeImpl;
    /**
     * Host activity, cast in onCreateView, so this fragment must sit inside MainActivity or that
     * cast throws; every balance refresh goes through it.
     */
    MainActivity mainActivity;
    /**
     * Countdown that opens the install screen; replaced in startTimer and cancelled in onDestroy.
     */
    CountDownTimer cTimer;
    /**
     * Taken from the application context; consulted only when the wifi flag is not "0", to tell
     * whether wifi is on.
     */
    WifiManager wifi;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Static, so it is reachable by class name and outlives any one fragment instance; a new ad
     * object replaces it on each onResume.
     */
    public static PublisherInterstitialAd mInterstitialAd;

    private static final String TAG = "InviteFragment";
    /**
     * Current progress dialog; hideProgressbar sets it to null and each showProgressbar call
     * replaces it.
     */
    ProgressDialog pd;

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding and homeImpl must be ready before any tile handler or onResume runs, since those
        // use the bound tile views and homeImpl.
        View rootView = inflater.inflate(R.layout.home_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        homeImpl = new HomeImpl(getActivity(), this);
        mainActivity = (MainActivity) getActivity();
        wifi = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return rootView;
    }

    /**
     * Opens the social task screen with no profile, wifi or limit check, unlike the spin,
     * check-in, install and card tiles.
     */
    @OnClick(R.id.imgSocialTask)
    public void onclickSocialTask() {
        startActivity(new Intent(getActivity(), SocialTaskActivity.class));
    }

    private void showVerifyDialog() {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_verify);
        TextView taxtAppname = dialog.findViewById(R.id.taxtAppname);
        TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
        TextView txtNote = dialog.findViewById(R.id.txtNote);
        ImageView imgCancel = dialog.findViewById(R.id.imgCancel);
        final EditText etCode = dialog.findViewById(R.id.etCode);
        taxtAppname.setText("Earn " + Application.preferences.getparent_code_point_value() + " coins");
        taxtMessage.setText(Application.preferences.getverify_description());
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView txtOk = dialog.findViewById(R.id.txtOk);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                if (!etCode.getText().toString().isEmpty()) {
                    homeImpl.callverifyWebService(etCode.getText().toString());
                    dialog.dismiss();
                } else {
                    txtNote.setVisibility(View.VISIBLE);
                }
            }
        });
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * A profile_update of "0" sends the user to login first. With the wifi flag at "0" the wifi
     * state is ignored; otherwise enabled wifi only brings up a dialog asking for mobile data. The
     * spin screen opens only while install_limit exceeds app_install_verify and spin_limit exceeds
     * spin; for example 5 over 3 and 10 over 9 opens it. The toast appears only when the install
     * limit is reached; a spent spin limit alone opens nothing.
     */
    @OnClick(R.id.imgSpin)
    public void onclickSPin() {
        if (Application.preferences.getprofile_update().equalsIgnoreCase("0")) {
            startActivity(new Intent(getActivity(), LoginActiity.class));
        } else {
            if (Application.preferences.getis_wifi_available().equalsIgnoreCase("0")) {
                if (Application.preferences.getinstall_limit() > Application.preferences.getapp_install_verify()) {
                    if (Application.preferences.getspin_limit() > Application.preferences.getspin()) {
                        startActivity(new Intent(getActivity(), SpinActivity.class));
                    }
                } else {
                    Toast.makeText(getActivity(), "Your Today Task Finish", Toast.LENGTH_LONG).show();
                }
            } else {
                // The same mobile-data dialog appears in onclickInstall, onclickCard1 and the
                // countdown's onFinish; it only informs and is dismissed by OK, changing no stored
                // state.
                if (wifi.isWifiEnabled()) {
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                    taxtMessage.setText("Please turn on mobile data to access application");
                    dialog.show();
                    TextView txtOk = dialog.findViewById(R.id.txtOk);
                    txtOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    if (Application.preferences.getinstall_limit() > Application.preferences.getapp_install_verify()) {
                        if (Application.preferences.getspin_limit() > Application.preferences.getspin()) {
                            startActivity(new Intent(getActivity(), SpinActivity.class));
                        }
                    } else {
                        Toast.makeText(getActivity(), "Your Today Task Finish", Toast.LENGTH_LONG).show();
                    }
                }

            }
        }
    }

    /**
     * After the profile check, a daily_check_in of 0 means the check-in is still open today and
     * brings up the captcha; any other value only shows the finished toast.
     */
    @OnClick(R.id.imgDailyCheckin)
    public void onclickDailycheckIn() {
        if (Application.preferences.getprofile_update().equalsIgnoreCase("0")) {
            startActivity(new Intent(getActivity(), LoginActiity.class));
        } else {
            if (Application.preferences.getdaily_check_in() == 0) {
                showCapchaDialog();
            } else {
                Toast.makeText(getActivity(), "Your Today Task Finish", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Opens with no profile, wifi or limit check.
     */
    @OnClick(R.id.imgInvite)
    public void onclickInvite() {
        startActivity(new Intent(getActivity(), InviteActivity.class));
    }

    @OnClick(R.id.imgInsall)
    public void onclickInstall() {
        if (Application.preferences.getprofile_update().equalsIgnoreCase("0")) {
            startActivity(new Intent(getActivity(), LoginActiity.class));
        } else {
            // While the timer flag is set, each tap restarts the countdown from the stored
            // lucky-draw time. The install screen opens from that countdown's onFinish, not from
            // here.
            if (Application.preferences.gettimer()) {
                forTomer();
                Toast.makeText(getActivity(), "Try after some time", Toast.LENGTH_LONG).show();
            } else {
                // Unlike the spin tile, the install limit is checked before the wifi flag, so
                // install_limit 3 with app_install_verify 3 gives the finished toast whatever the
                // wifi state.
                if (Application.preferences.getinstall_limit() > Application.preferences.getapp_install_verify()) {
                    if (Application.preferences.getis_wifi_available().equalsIgnoreCase("0")) {
                        startActivity(new Intent(getActivity(), TodayInstallActivity.class));
                    } else {
                        if (wifi.isWifiEnabled()) {
                            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_dialog);
                            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                            taxtMessage.setText("Please turn on mobile data to access application");
                            dialog.show();
                            TextView txtOk = dialog.findViewById(R.id.txtOk);
                            txtOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            startActivity(new Intent(getActivity(), TodayInstallActivity.class));
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "Your Today Task Finish", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Only the profile and wifi checks are made here; the network and card2 limit checks follow in
     * goInsiDeCard.
     */
    @OnClick(R.id.imgCard2)
    public void onclickCard1() {
        if (Application.preferences.getprofile_update().equalsIgnoreCase("0")) {
            startActivity(new Intent(getActivity(), LoginActiity.class));
        } else {
            if (Application.preferences.getis_wifi_available().equalsIgnoreCase("0")) {
                goInsiDeCard();
            } else {
                if (wifi.isWifiEnabled()) {
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                    taxtMessage.setText("Please turn on mobile data to access application");
                    dialog.show();
                    TextView txtOk = dialog.findViewById(R.id.txtOk);
                    txtOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    goInsiDeCard();
                }
            }

        }
    }

    private void goInsiDeCard() {
        // Offline shows the connection message; at the card2 limit the task is done for today,
        // as on the other tiles.
        if (NetworkConnection.isNetworkAvailable(getActivity())) {
            if (Application.preferences.getcard2_limit() > Application.preferences.getcard_2()) {
                startActivity(new Intent(getActivity(), MathActivity.class));
            } else {
                Toast.makeText(getActivity(), "Your Today Task Finish", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), "Please check your connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a generated code and accepts the typed text if it matches ignoring case, so "k" and
     * "K" count as equal. A match hides the note, dismisses the dialog and sends check-in "1"
     * through homeImpl; a miss keeps the dialog open with the note shown. Cancel dismisses without
     * sending any request.
     */
    private void showCapchaDialog() {
        // CapCodeGen(5) returns six characters, so the user must type all six.
        final String captch = CapCodeGen(5);
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_verify_capcha);
        TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
        final TextView txtNote1 = dialog.findViewById(R.id.txtNote1);
        ImageView imgCancel = dialog.findViewById(R.id.imgCancel);
        final EditText etChar1 = dialog.findViewById(R.id.etChar1);
        taxtMessage.setText(captch);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView txtOk = dialog.findViewById(R.id.txtOk1);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (etChar1.getText().toString().equalsIgnoreCase(captch)) {
                    txtNote1.setVisibility(View.INVISIBLE);
                    dialog.dismiss();
                    homeImpl.callDailyCheckIn("1");
                } else {
                    txtNote1.setVisibility(View.VISIBLE);
                    txtNote1.setText("Eanter Valid Captcha Code");
                }

            }
        });
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds a code of lenght + 1 characters: one digit taken from the first ten entries of CText,
     * then lenght characters drawn with equal chance from all 36 digits and capital letters. For
     * example, lenght 5 can give "7K3Q0A". A lenght of 0 or less skips the loop and returns the
     * single digit.
     */
    public static String CapCodeGen(int lenght) {
        String CText;
        int Loop1;
        Random random = new Random();
        StringBuffer stringBuffer = new StringBuffer();
        CText = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        stringBuffer.append(CText.charAt(random.nextInt(10)));
        for (Loop1 = 0; Loop1 < (lenght); Loop1++) {
            stringBuffer.append(CText.charAt(random.nextInt(CText.length())));
        }
        return stringBuffer.toString();
    }

    @Override
    public void showProgressbar() {
            // Not cancellable by back press or an outside touch, so only hideProgressbar removes
            // it.
            pd = new ProgressDialog(getActivity());
            pd.setMessage(getString(R.string.please_wait));
            pd.setIndeterminate(false);
            pd.setCancelable(false);
            pd.setCanceledOnTouchOutside(false);
            pd.show();
    }

    /**
     * dismiss can throw IllegalArgumentException when the dialog's window is no longer attached;
     * that case is logged, any other exception is ignored, and pd is cleared in every case so the
     * next showProgressbar starts with a new dialog.
     */
    @Override
    public void hideProgressbar() {
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            // Do nothing.
        } finally {
            pd = null;
        }
    }

    /**
     * HomeView callback after a verify request; it only refreshes the balance.
     */
    @Override
    public void showVeryfyResponce() {
        updatebalance();
    }

    /**
     * The is_counting_start value is not used here.
     */
    @Override
    public void showInstalLResponce(String is_counting_start) {
    }

    /**
     * HomeView callback after a check-in request; it only refreshes the balance.
     */
    @Override
    public void showDailyCheckInResponce() {
        updatebalance();

    }

    private void updatebalance() {
        mainActivity.updatebalance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset each time the home screen returns to the foreground.
        Preferences.isREdeem = false;
        mainActivity.updatebalance();
        showFullscrennAdd();
        // Exactly one of Spin and Install ends up visible. A spin_counter of 0 shows Spin;
        // otherwise Install shows while install_limit exceeds app_install_verify (for example 5
        // over 2), and Spin comes back once the counter reaches or passes the limit.
        if (Application.preferences.getspin_counter() == 0) {
            imgSpin.setVisibility(View.VISIBLE);
            imgInsall.setVisibility(View.GONE);
        } else {
            if (Application.preferences.getinstall_limit() > Application.preferences.getapp_install_verify()) {
                imgInsall.setVisibility(View.VISIBLE);
                imgSpin.setVisibility(View.GONE);
            } else {
                imgSpin.setVisibility(View.VISIBLE);
                imgInsall.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the tile listeners; a second unbind on the same binding
        // throws, so this pairs with the single bind in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A countdown that outlives the fragment would start the install screen without an
        // activity. The timer flag stays set, so the next tap on the Install tile starts it again.
        if (cTimer != null) {
            cTimer.cancel();
        }
    }

    /**
     * Works out how much of a 30-minute (1800-second) wait is left since the stored lucky-draw
     * time, which is parsed in MM/dd/yyyy HH:mm:ss form. Example: stored 10:00:00 and now 10:12:30
     * on the same day gives 750 seconds elapsed, 1050 seconds left and a 1,050,000 ms timer. A
     * stored time still in the future starts no timer, and a parse failure is logged and starts
     * none either.
     */
    private void forTomer() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            String mat = Application.preferences.getlucky_draw_hour();
            Date date = sdf.parse(mat);
            Date now = new Date();
            if (!date.after(now)) {
                // Whole days are removed first, so 1 day and 300 seconds elapsed counts as 300
                // seconds and leaves 1500 seconds.
                long diff = now.getTime() - date.getTime();
                long diffDays = diff / (24 * 60 * 60 * 1000);
                diff -= diffDays * (24 * 60 * 60 * 1000);
                long diffHours = diff / (60 * 60 * 1000);
                diff -= diffHours * (60 * 60 * 1000);
                long diffMinutes = diff / (60 * 1000);
                diff -= diffMinutes * (60 * 1000);
                long diffSeconds = diff / 1000;
                long time = (diffHours * 60 * 60) + (diffMinutes * 60) + diffSeconds;
                // More than 1800 seconds of elapsed time within the day makes this negative.
                time = 1800 - time;
                // time is cast to int before the multiply, so the product is an int count of
                // milliseconds, e.g. 1050 becomes 1,050,000.
                int mm = (int) time * 1000;
                startTimer(mm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void startTimer(int mm) {
        // An earlier countdown is stopped, so only one opens the install screen.
        if (cTimer != null) {
            cTimer.cancel();
        }
        // Counts down mm milliseconds with a tick each second.
        cTimer = new CountDownTimer(mm, 1000) {
            public void onTick(long millisUntilFinished) {
                long oh = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) ;
                long hours = oh % 24;
                long om = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                long os = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                String.format("%02d:%02d:%02d", hours, om, os);
            }
            // Opens the install screen by the same wifi rules as the Install tile. The timer flag
            // is cleared only when that screen is actually started; if the mobile-data dialog
            // appears instead, the flag stays set and the next Install tap goes through forTomer
            // again.
            public void onFinish() {
                if (cTimer != null) {
                    cTimer.cancel();
                }
                if (Application.preferences.getis_wifi_available().equalsIgnoreCase("0")) {
                    Intent intent = new Intent(getActivity(), TodayInstallActivity.class);
                    startActivity(intent);
                    Application.preferences.settimer(false);
                } else {
                    if (wifi.isWifiEnabled()) {
                        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                        taxtMessage.setText("Please turn on mobile data to access application");
                        dialog.show();
                        TextView txtOk = dialog.findViewById(R.id.txtOk);
                        txtOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), TodayInstallActivity.class);
                        startActivity(intent);
                        Application.preferences.settimer(false);
                    }

                }
            }
        };
        cTimer.start();
    }

    /**
     * Picks one of five stored ad unit ids with equal chance: nextInt(5) values 0 to 3 select
     * screens one to four, and 4 falls to the last branch. A new ad object is created on every
     * call before the load request is made, and the listener callbacks take no action.
     */
    private void showFullscrennAdd() {
        final Random r = new Random();
        int distributeAddON_Number = r.nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(getActivity());
        if (distributeAddON_Number == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen1());
        } else if (distributeAddON_Number == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen2());
        } else if (distributeAddON_Number == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen3());

        } else if (distributeAddON_Number == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen4());
        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen5());
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            public void onAdClosed() {
            }
        });
        if (!mInterstitialAd.isLoaded()) {
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }
}
