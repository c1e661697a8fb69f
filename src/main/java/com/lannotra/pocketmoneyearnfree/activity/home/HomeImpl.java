package com.lannotra.pocketmoneyearnfree.activity.home;

import android.content.Context;

import com.lannotra.pocketmoneyearnfree.retrofit.TaskCall;
import com.lannotra.pocketmoneyearnfree.utils.Tiamo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home presenter: sends the daily check-in and the parent code for HomeFragment and reports back
 * through HomeView once the reply is stored.
 */
public class HomeImpl {

    Context context;
    HomeView homeView;

    public HomeImpl(Context context, HomeView homeView) {
        this.context = context;
        this.homeView = homeView;
    }

    /**
     * The server credits the day's check-in points once a day.
     */
    public void callDailyCheckIn(String value) {
        try {
            JSONObject json = new JSONObject().put("dailyCheckIn", value);
            TaskCall.send(context, homeView, json, (apiService, body) -> apiService.doDailyCheckIn(body),
                    reply -> homeView.showDailyCheckInResponce());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same parent code call that InviteActivity makes.
     */
    public void callverifyWebService(String code) {
        try {
            JSONObject json = new JSONObject().put("parentCode", code.trim());
            TaskCall.send(context, homeView, json,
                    (apiService, body) -> apiService.doParentPoint(new String(Tiamo.decrypt("74b2f2cf0602bb012463eb36314f2dd81dbb07e8776c3457346ce21575a74dfa")), body),
                    reply -> homeView.showVeryfyResponce());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
