/*
 * Looks up the recycler and balance views in the inflated layout, stores them in the fragment's
 * fields, and clears those fields again on unbind. A lookup throws if its id is missing or its
 * view has the wrong type.
 */
package com.lannotra.pocketmoneyearnfree.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannotra.pocketmoneyearnfree.R;

public class GiftCardFragment_ViewBinding implements Unbinder {
  private GiftCardFragment target;

  @UiThread
  public GiftCardFragment_ViewBinding(GiftCardFragment target, View source) {
    this.target = target;

    target.recycler_viewPaypal = Utils.findRequiredViewAsType(source, R.id.recycler_viewPaypal, "field 'recycler_viewPaypal'", RecyclerView.class);
    target.txtNetBalance = Utils.findRequiredViewAsType(source, R.id.txtNetBalance, "field 'txtNetBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_viewPaypal = null;
    target.txtNetBalance = null;
  }
}
