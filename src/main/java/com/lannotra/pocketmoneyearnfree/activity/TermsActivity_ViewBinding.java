/*
 * Binds TermsActivity's title, back button and WebView field, and sends back taps to onclickBack
 * through a debounced listener. The one-argument constructor searches the window's decor view;
 * unbind nulls the three fields, detaches the listener and throws if the bindings are already
 * cleared.
 */
package com.lannotra.pocketmoneyearnfree.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotra.pocketmoneyearnfree.R;

/**
 * Binds the title, back button and WebView, as PrivacyPolicyActivity_ViewBinding does.
 */
public class TermsActivity_ViewBinding implements Unbinder {
  private TermsActivity target;

  /**
   * The only view given a listener, so the only one kept for unbind to detach.
   */
  private View imgBackListView;

  @UiThread
  public TermsActivity_ViewBinding(TermsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsActivity_ViewBinding(final TermsActivity target, View source) {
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
    // findRequiredViewAsType checks that the view is a WebView, so a different type for this id
    // fails here, at binding, rather than later in onCreate.
    target.txtInformtation = Utils.findRequiredViewAsType(source, R.id.txtInformtation, "field 'txtInformtation'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtInformtation = null;

    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
  }
}
