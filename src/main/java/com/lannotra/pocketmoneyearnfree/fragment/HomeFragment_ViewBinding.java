/*
 * Wires the home fragment's six tiles. Each required view is found in the inflated layout, cast to
 * LinearLayout, stored in the fragment's field and given a click listener that calls the matching
 * handler. The found views are also kept here, because unbind must detach each listener as well as
 * clear the fragment's fields. A missing id or a wrong view type makes the constructor throw, with
 * the field and method names in the message. The constructor is marked for the UI thread.
 */
package com.lannotra.pocketmoneyearnfree.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotra.pocketmoneyearnfree.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Held only so unbind can remove the listener set on this view; the other five view fields serve
   * the same purpose.
   */
  private View dailyCheckinClickView;

  private View cardClickView;

  private View inviteClickView;

  private View installClickView;

  private View socialTaskClickView;

  private View spinClickView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgDailyCheckin, "field 'imgDailyCheckin' and method 'onclickDailycheckIn'");
    target.imgDailyCheckin = Utils.castView(view, R.id.imgDailyCheckin, "field 'imgDailyCheckin'", LinearLayout.class);
    dailyCheckinClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click is
    // re-enabled on the main thread, and that guard is shared by all such listeners, so a fast
    // double tap runs only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickDailycheckIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCard2, "field 'imgCard2' and method 'onclickCard1'");
    target.imgCard2 = Utils.castView(view, R.id.imgCard2, "field 'imgCard2'", LinearLayout.class);
    cardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickCard1();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgInvite, "field 'imgInvite' and method 'onclickInvite'");
    target.imgInvite = Utils.castView(view, R.id.imgInvite, "field 'imgInvite'", LinearLayout.class);
    inviteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickInvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgInsall, "field 'imgInsall' and method 'onclickInstall'");
    target.imgInsall = Utils.castView(view, R.id.imgInsall, "field 'imgInsall'", LinearLayout.class);
    installClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickInstall();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSocialTask, "field 'imgSocialTask' and method 'onclickSocialTask'");
    target.imgSocialTask = Utils.castView(view, R.id.imgSocialTask, "field 'imgSocialTask'", LinearLayout.class);
    socialTaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickSocialTask();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSpin, "field 'imgSpin' and method 'onclickSPin'");
    target.imgSpin = Utils.castView(view, R.id.imgSpin, "field 'imgSpin'", LinearLayout.class);
    spinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickSPin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDailyCheckin = null;
    target.imgCard2 = null;
    target.imgInvite = null;
    target.imgInsall = null;
    target.imgSocialTask = null;
    target.imgSpin = null;

    // Listeners are removed before the view references are dropped, so after unbind the views no
    // longer call the fragment's handlers.
    dailyCheckinClickView.setOnClickListener(null);
    dailyCheckinClickView = null;
    cardClickView.setOnClickListener(null);
    cardClickView = null;
    inviteClickView.setOnClickListener(null);
    inviteClickView = null;
    installClickView.setOnClickListener(null);
    installClickView = null;
    socialTaskClickView.setOnClickListener(null);
    socialTaskClickView = null;
    spinClickView.setOnClickListener(null);
    spinClickView = null;
  }
}
