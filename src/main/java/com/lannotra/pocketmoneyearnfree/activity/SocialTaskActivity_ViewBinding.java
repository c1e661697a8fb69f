/*
 * Binds SocialTaskActivity's five annotated views and three click handlers (back and the two link
 * buttons) by ID. Each clickable view is kept in its own field so unbind can detach its listener.
 * ButterKnife.bind(activity) reaches the one-argument constructor, which searches the decor view.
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

public class SocialTaskActivity_ViewBinding implements Unbinder {
  private SocialTaskActivity target;

  private View imgBackView;

  private View youtubeView;

  private View telegramView;

  @UiThread
  public SocialTaskActivity_ViewBinding(SocialTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialTaskActivity_ViewBinding(final SocialTaskActivity target, View source) {
    this.target = target;

    View view;
    // The local view variable is reused for every clickable view. Each one is saved to its own
    // field before view is reassigned, or unbind could not reach the earlier ones.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclikBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclikBack();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnYoutube, "field 'btnYoutube' and method 'onclickYoutube'");
    target.btnYoutube = Utils.castView(view, R.id.btnYoutube, "field 'btnYoutube'", ImageView.class);
    youtubeView = view;
    // Each debounced listener holds the constructor's final target, so clearing this.target alone
    // would not stop it from calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickYoutube();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTelegram, "field 'btnTelegram' and method 'onclickTelegram'");
    target.btnTelegram = Utils.castView(view, R.id.btnTelegram, "field 'btnTelegram'", ImageView.class);
    telegramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickTelegram();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialTaskActivity target = this.target;
    // Throws on a repeated unbind because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackList = null;
    target.txtAppbarList = null;
    target.txtDescription = null;
    target.btnYoutube = null;
    target.btnTelegram = null;

    // The three saved views are set only when the constructor completes. Each listener is removed
    // so that the views no longer hold the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    youtubeView.setOnClickListener(null);
    youtubeView = null;
    telegramView.setOnClickListener(null);
    telegramView = null;
  }
}
