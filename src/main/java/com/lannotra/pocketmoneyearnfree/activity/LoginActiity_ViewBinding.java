/*
 * Looks up each view LoginActiity declares with @BindView, assigns it to the activity's field and
 * attaches debounced click listeners that call onclickBack and onclickSubmit. The one-argument
 * constructor searches the window's decor view. unbind reverses all of this and may run only once.
 */
package com.lannotra.pocketmoneyearnfree.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotra.pocketmoneyearnfree.R;

/**
 * Binds the sign-up fields, the mobile number note and the submit control.
 */
public class LoginActiity_ViewBinding implements Unbinder {
  private LoginActiity target;

  /**
   * The back and submit views are kept here so unbind can detach their listeners after the
   * activity's own fields are cleared.
   */
  private View imgBackListView;

  private View txtSubmitView;

  @UiThread
  public LoginActiity_ViewBinding(LoginActiity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActiity_ViewBinding(final LoginActiity target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // findRequiredView fails with the given description if the layout has no view with this id;
    // the same view object then serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    // DebouncingOnClickListener ignores further taps until the main thread runs the re-enable step
    // it posts after the first, so taps landing before that step do not call onclickBack again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etMail = Utils.findRequiredViewAsType(source, R.id.etMail, "field 'etMail'", EditText.class);
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.etMobileNo, "field 'etMobileNo'", EditText.class);
    target.txtMobileNote = Utils.findRequiredViewAsType(source, R.id.txtMobileNote, "field 'txtMobileNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtSubmit, "field 'txtSubmit' and method 'onclickSubmit'");
    target.txtSubmit = Utils.castView(view, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActiity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.etName = null;
    target.etMail = null;
    target.etMobileNo = null;
    target.txtMobileNote = null;
    target.txtSubmit = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes after unbinding.
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
