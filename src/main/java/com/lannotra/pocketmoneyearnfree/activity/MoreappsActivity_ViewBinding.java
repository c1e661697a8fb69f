/*
 * Binds the title, back button, list view and message text of MoreappsActivity and routes back
 * taps to onclickBack through a debounced listener. The list's item taps are wired by the
 * activity, not here, so only the back view is kept. unbind clears every field and may run once.
 */
package com.lannotra.pocketmoneyearnfree.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotra.pocketmoneyearnfree.R;

/**
 * Binds the title, back button, the app list and its empty message.
 */
public class MoreappsActivity_ViewBinding implements Unbinder {
  private MoreappsActivity target;

  /**
   * Held so unbind can remove the click listener attached in the constructor.
   */
  private View imgBackListView;

  @UiThread
  public MoreappsActivity_ViewBinding(MoreappsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreappsActivity_ViewBinding(final MoreappsActivity target, View source) {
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
    // The list and message views get no listener here; findRequiredViewAsType also checks the
    // view's type and fails if this id is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreappsActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.listView = null;
    target.txtMessage = null;

    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
  }
}
