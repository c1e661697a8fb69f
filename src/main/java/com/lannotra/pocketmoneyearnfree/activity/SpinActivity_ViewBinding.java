/*
 * Binds SpinActivity's title, back button, spin control, won text and spins-left text, sending
 * taps on back and spin to onclickBack and onclickSpin through debounced listeners. unbind nulls
 * every bound field, detaches both listeners and throws if run a second time.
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
 * Binds the spin screen's title, back button, spin control and results.
 */
public class SpinActivity_ViewBinding implements Unbinder {
  private SpinActivity target;

  private View imgBackListView;

  /**
   * Kept beside the back view so unbind can detach the spin listener as well.
   */
  private View txtSpinView;

  @UiThread
  public SpinActivity_ViewBinding(SpinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpinActivity_ViewBinding(final SpinActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.txtSpin, "field 'txtSpin' and method 'onclickSpin'");
    target.txtSpin = Utils.castView(view, R.id.txtSpin, "field 'txtSpin'", TextView.class);
    txtSpinView = view;
    // The debounce ignores further taps until the main thread runs the re-enable step posted after
    // the first, so taps landing before it do not call onclickSpin again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSpin();
      }
    });
    target.txtWon = Utils.findRequiredViewAsType(source, R.id.txtWon, "field 'txtWon'", TextView.class);
    target.txtSpinLeft = Utils.findRequiredViewAsType(source, R.id.txtSpinLeft, "field 'txtSpinLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinActivity target = this.target;
    // The cleared target marks a finished unbind, so a second call throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtSpin = null;
    target.txtWon = null;
    target.txtSpinLeft = null;

    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
    // Detaching the listener drops the anonymous class's hold on the activity.
    txtSpinView.setOnClickListener(null);
    txtSpinView = null;
  }
}
