/*
 * Wires MainActivity's annotated fields and click handlers to views in its layout. The constructor
 * looks up each id under a root view, casts it to the field's type and attaches debouncing
 * listeners that call the activity's onclick methods. The four clickable views are also held here,
 * so that unbind can detach their listeners after clearing the fields. unbind may run once; a
 * second call throws.
 */
package com.lannotra.pocketmoneyearnfree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View layoutHomeView;
  private View layoutRedeemView;
  private View layoutSettingView;
  private View layoutInboxView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the whole window decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with the description string, not later at
    // first use.
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.txtNertBalance = Utils.findRequiredViewAsType(source, R.id.txtNertBalance, "field 'txtNertBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_home, "field 'layout_home' and method 'onclickHome'");
    target.layout_home = Utils.castView(view, R.id.layout_home, "field 'layout_home'", LinearLayout.class);
    layoutHomeView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so a
    // double tap does not switch screens twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_redeem, "field 'layout_redeem' and method 'onclickRedeem'");
    target.layout_redeem = Utils.castView(view, R.id.layout_redeem, "field 'layout_redeem'", LinearLayout.class);
    layoutRedeemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRedeem();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "field 'layout_setting' and method 'onclickSetting'");
    target.layout_setting = Utils.castView(view, R.id.layout_setting, "field 'layout_setting'", LinearLayout.class);
    layoutSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutInbox, "field 'layoutInbox' and method 'onclickInbox'");
    target.layoutInbox = Utils.castView(view, R.id.layoutInbox, "field 'layoutInbox'", RelativeLayout.class);
    layoutInboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickInbox();
      }
    });
    target.txtInboxCount = Utils.findRequiredViewAsType(source, R.id.txtInboxCount, "field 'txtInboxCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target marks bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAppbarList = null;
    target.txtNertBalance = null;
    target.layout_home = null;
    target.layout_redeem = null;
    target.layout_setting = null;
    target.layoutInbox = null;
    target.txtInboxCount = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    layoutHomeView.setOnClickListener(null);
    layoutHomeView = null;
    layoutRedeemView.setOnClickListener(null);
    layoutRedeemView = null;
    layoutSettingView.setOnClickListener(null);
    layoutSettingView = null;
    layoutInboxView.setOnClickListener(null);
    layoutInboxView = null;
  }
}
