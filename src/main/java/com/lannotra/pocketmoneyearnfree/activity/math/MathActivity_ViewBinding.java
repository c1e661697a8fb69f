/*
 * Binds MathActivity's views by id into the activity's fields, and sends taps on the four answer
 * views, the OK view and the back image to the activity's handler methods. The constructor looks
 * up each view, casts it to its declared widget type and, for clickable ones, keeps the raw view
 * in a private field. unbind later uses those fields to detach the listeners. unbind is meant to
 * be called once after binding; it clears the activity's fields and these references, and a second
 * call throws.
 */
package com.lannotra.pocketmoneyearnfree.activity.math;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotra.pocketmoneyearnfree.R;

public class MathActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MathActivity target;

  /**
   * Raw views are kept only for views that have a click handler, so unbind can remove the
   * listeners without going through the target's fields.
   */
  private View txtAnsAView;

  private View txtAnsBView;

  private View txtAnsCView;

  private View txtAnsDView;

  private View txtOkView;

  private View imgBackListView;

  /**
   * Searches from the window's decor view. The layout must already be set on the activity, or the
   * required lookups below throw.
   */
  @UiThread
  public MathActivity_ViewBinding(MathActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent, and the quoted text names the field and
   * method in that error. A single findRequiredView result serves both the field cast and the
   * listener.
   */
  @UiThread
  public MathActivity_ViewBinding(final MathActivity target, View source) {
    this.target = target;

    View view;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txtQuestion, "field 'txtQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtAnsA, "field 'txtAnsA' and method 'onclickA'");
    target.txtAnsA = Utils.castView(view, R.id.txtAnsA, "field 'txtAnsA'", TextView.class);
    txtAnsAView = view;
    // A debouncing listener drops a tap that comes before it re-enables, so a quick double tap on
    // an answer calls onclickA once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickA();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAnsB, "field 'txtAnsB' and method 'onclickB'");
    target.txtAnsB = Utils.castView(view, R.id.txtAnsB, "field 'txtAnsB'", TextView.class);
    txtAnsBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickB();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAnsC, "field 'txtAnsC' and method 'onclickC'");
    target.txtAnsC = Utils.castView(view, R.id.txtAnsC, "field 'txtAnsC'", TextView.class);
    txtAnsCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickC();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAnsD, "field 'txtAnsD' and method 'onclickD'");
    target.txtAnsD = Utils.castView(view, R.id.txtAnsD, "field 'txtAnsD'", TextView.class);
    txtAnsDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickD();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOk, "field 'txtOk' and method 'onclickOk'");
    target.txtOk = Utils.castView(view, R.id.txtOk, "field 'txtOk'", TextView.class);
    txtOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickOk();
      }
    });
    // These three views only fill fields and get no listener, so no raw view is kept for them.
    target.txtSpinoutOf = Utils.findRequiredViewAsType(source, R.id.txtSpinoutOf, "field 'txtSpinoutOf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    MathActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a second call fails at the check
    // above and does not run this again.
    this.target = null;

    target.txtQuestion = null;
    target.txtAnsA = null;
    target.txtAnsB = null;
    target.txtAnsC = null;
    target.txtAnsD = null;
    target.txtOk = null;
    target.txtSpinoutOf = null;
    target.imgBackList = null;
    target.txtAppbarList = null;
    target.simpleProgressBar = null;

    // The anonymous listeners hold the activity. Detaching them stops a view that outlives the
    // binding from keeping the activity alive.
    txtAnsAView.setOnClickListener(null);
    txtAnsAView = null;
    txtAnsBView.setOnClickListener(null);
    txtAnsBView = null;
    txtAnsCView.setOnClickListener(null);
    txtAnsCView = null;
    txtAnsDView.setOnClickListener(null);
    txtAnsDView = null;
    txtOkView.setOnClickListener(null);
    txtOkView = null;
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
  }
}
