/*
 * Connects a ProfileFragment to its inflated layout. The constructor looks up each required view
 * by id and casts it into the matching fragment field. For the six clickable views it also
 * installs a debouncing listener that calls the fragment's click method, and it keeps those views
 * so unbind can remove their listeners. unbind nulls every fragment field and listener, and it
 * works exactly once per binding.
 */
package com.lannotra.pocketmoneyearnfree.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotra.pocketmoneyearnfree.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private ProfileFragment target;

  /**
   * Kept only so unbind can detach this view's click listener; the same holds for the other view
   * fields.
   */
  private View viewLayoutPrivacy;

  private View viewLayoutTermsCondition;

  private View viewLayoutContactUs;

  private View viewLayoutRateUs;

  private View viewTxtSignUp;

  private View viewLayoutMoreApps;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView raises an error that quotes this
    // description, so a renamed id fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.layoutPrivacy, "field 'layoutPrivacy' and method 'onclickPrivacy'");
    target.layoutPrivacy = Utils.castView(view, R.id.layoutPrivacy, "field 'layoutPrivacy'", LinearLayout.class);
    viewLayoutPrivacy = view;
    // The debouncing listener filters rapid repeat clicks before forwarding them to the fragment's
    // handler; each clickable view below uses the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTermsCondition, "field 'layoutTermsCondition' and method 'onclickTermsCondition'");
    target.layoutTermsCondition = Utils.castView(view, R.id.layoutTermsCondition, "field 'layoutTermsCondition'", LinearLayout.class);
    viewLayoutTermsCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickTermsCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutContactUs, "field 'layoutContactUs' and method 'onclickContactUs'");
    target.layoutContactUs = Utils.castView(view, R.id.layoutContactUs, "field 'layoutContactUs'", LinearLayout.class);
    viewLayoutContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickContactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRateUs, "field 'layoutRateUs' and method 'onclickRateUs'");
    target.layoutRateUs = Utils.castView(view, R.id.layoutRateUs, "field 'layoutRateUs'", LinearLayout.class);
    viewLayoutRateUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRateUs();
      }
    });
    // Display-only views need no listener, so they are found and cast in one step and no reference
    // is kept.
    target.txtNertBalance = Utils.findRequiredViewAsType(source, R.id.txtNertBalance, "field 'txtNertBalance'", TextView.class);
    target.txtMobileNo = Utils.findRequiredViewAsType(source, R.id.txtMobileNo, "field 'txtMobileNo'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtSignUp, "field 'txtSignUp' and method 'onclickSignUp'");
    target.txtSignUp = Utils.castView(view, R.id.txtSignUp, "field 'txtSignUp'", TextView.class);
    viewTxtSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSignUp();
      }
    });
    // layoutUser is only toggled between visible and gone by the fragment, so it gets no click
    // handling.
    target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layoutUser, "field 'layoutUser'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutMoreApps, "field 'layoutMoreApps' and method 'onclickMoreApps'");
    target.layoutMoreApps = Utils.castView(view, R.id.layoutMoreApps, "field 'layoutMoreApps'", LinearLayout.class);
    viewLayoutMoreApps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickMoreApps();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // Guards against a second unbind: target is cleared on the next line, so a repeated call
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a destroyed hierarchy.
    target.layoutPrivacy = null;
    target.layoutTermsCondition = null;
    target.layoutContactUs = null;
    target.layoutRateUs = null;
    target.txtNertBalance = null;
    target.txtMobileNo = null;
    target.txtName = null;
    target.txtSignUp = null;
    target.layoutUser = null;
    target.layoutMoreApps = null;

    // Removing the listeners stops the views from keeping the anonymous classes, and through them
    // the fragment, reachable.
    viewLayoutPrivacy.setOnClickListener(null);
    viewLayoutPrivacy = null;
    viewLayoutTermsCondition.setOnClickListener(null);
    viewLayoutTermsCondition = null;
    viewLayoutContactUs.setOnClickListener(null);
    viewLayoutContactUs = null;
    viewLayoutRateUs.setOnClickListener(null);
    viewLayoutRateUs = null;
    viewTxtSignUp.setOnClickListener(null);
    viewTxtSignUp = null;
    viewLayoutMoreApps.setOnClickListener(null);
    viewLayoutMoreApps = null;
  }
}
