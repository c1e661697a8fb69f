package com.lannotra.pocketmoneyearnfree.activity.home;

import com.lannotra.pocketmoneyearnfree.retrofit.TaskCall;

/**
 * Callbacks driven by HomeImpl; showProgressbar and hideProgressbar come from TaskCall.Progress.
 */
public interface HomeView extends TaskCall.Progress {

    public void showVeryfyResponce();

    public void showInstalLResponce(String is_counting_start);

    public void showDailyCheckInResponce();
}
