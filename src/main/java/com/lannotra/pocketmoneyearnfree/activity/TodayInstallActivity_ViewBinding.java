/*
 * Binds TodayInstallActivity's title, back button, app name, description, points and Install
 * views, sending back and Install taps to onclickBack and onclickInstall through debounced
 * listeners. unbind nulls all six fields, detaches both listeners and throws if the bindings were
 * already cleared.
 */
package com.lannotra.pocketmoneyearnfree.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotra.pocketmoneyearnfree.R;

/**
 * Binds the install offer's views and its Install control.
 */
public class TodayInstallActivity_ViewBinding implements Unbinder {
  private TodayInstallActivity target;

  private View imgBackListView;

  /**
   * Kept beside the back view so unbind can detach the Install listener too.
   */
  private View txtInstallView;

  @UiThread
  public TodayInstallActivity_ViewBinding(TodayInstallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayInstallActivity_ViewBinding(final TodayInstallActivity target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtAppName = Utils.findRequiredViewAsType(source, R.id.txtAppName, "field 'txtAppName'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
    // The same view object becomes both the field and the click source; findRequiredView fails
    // here if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.txtInstall, "field 'txtInstall' and method 'onclickInstall'");
    target.txtInstall = Utils.castView(view, R.id.txtInstall, "field 'txtInstall'", TextView.class);
    txtInstallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickInstall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayInstallActivity target = this.target;
    // A null target marks a finished unbind, so calling it again throws rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtAppName = null;
    target.txtDescription = null;
    target.txtPoint = null;
    target.txtInstall = null;

    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
    // Removing the listener drops the anonymous class's hold on the activity once unbound.
    txtInstallView.setOnClickListener(null);
    txtInstallView = null;
  }
}
