/*
 * Connects NoTaskAvailableActivity's two annotated fields and its back handler to views found
 * under a root view, and undoes that in unbind. ButterKnife.bind(activity) finds this class by the
 * activity's class name plus "_ViewBinding" and reaches the one-argument constructor, which
 * searches the window's decor view.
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

public class NoTaskAvailableActivity_ViewBinding implements Unbinder {
  private NoTaskAvailableActivity target;

  private View imgBackView;

  @UiThread
  public NoTaskAvailableActivity_ViewBinding(NoTaskAvailableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoTaskAvailableActivity_ViewBinding(final NoTaskAvailableActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onclickBack, so a view missing from the layout
    // fails with an exception that says which binding needed it.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoTaskAvailableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackList = null;
    target.txtAppbarList = null;

    // imgBackView keeps the clicked view only so this listener can be removed; the listener holds
    // the activity as its target, so the view would keep referring to it otherwise.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
