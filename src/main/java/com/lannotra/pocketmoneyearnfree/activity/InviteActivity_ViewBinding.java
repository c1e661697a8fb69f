/*
 * Binds InviteActivity's nine annotated fields to views found by id under a root view and routes
 * clicks on the copy, share, back and verify views to the activity's handlers through debouncing
 * listeners. Those four views are also held here, so that unbind can detach their listeners after
 * clearing every field. A missing id or wrong view type fails during binding; unbind works once
 * and throws on a second call.
 */
package com.lannotra.pocketmoneyearnfree.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotra.pocketmoneyearnfree.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View txtCopyCodeView;
  private View txtInviteFriendView;
  private View imgBackListView;
  private View txtVerifyView;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // The default root is the window decor view, so binding must follow setContentView, as it does
    // in InviteActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.txtInviteCode = Utils.findRequiredViewAsType(source, R.id.txtInviteCode, "field 'txtInviteCode'", TextView.class);
    // One lookup serves both the field and the click listener; the description names both and
    // appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.txtCopyCode, "field 'txtCopyCode' and method 'onclickcopy'");
    target.txtCopyCode = Utils.castView(view, R.id.txtCopyCode, "field 'txtCopyCode'", TextView.class);
    txtCopyCodeView = view;
    // A fast second tap is ignored by the debouncing listener, so the copy and its toast run once
    // per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickcopy();
      }
    });
    target.txtInviteDesc = Utils.findRequiredViewAsType(source, R.id.txtInviteDesc, "field 'txtInviteDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtInviteFriend, "field 'txtInviteFriend' and method 'onclickShare'");
    target.txtInviteFriend = Utils.castView(view, R.id.txtInviteFriend, "field 'txtInviteFriend'", TextView.class);
    txtInviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickback'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickback();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.etVerifycaod = Utils.findRequiredViewAsType(source, R.id.etVerifycaod, "field 'etVerifycaod'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtVerify, "field 'txtVerify' and method 'onclickVerify'");
    target.txtVerify = Utils.castView(view, R.id.txtVerify, "field 'txtVerify'", TextView.class);
    txtVerifyView = view;
    // Verify taps always reach onclickVerify, which itself ignores them once the parent code is
    // verified.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickVerify();
      }
    });
    // layoutVerify gets no listener; InviteActivity only switches its visibility.
    target.layoutVerify = Utils.findRequiredViewAsType(source, R.id.layoutVerify, "field 'layoutVerify'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // A null target means bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views that are no longer bound.
    target.txtInviteCode = null;
    target.txtCopyCode = null;
    target.txtInviteDesc = null;
    target.txtInviteFriend = null;
    target.imgBackList = null;
    target.txtAppbarList = null;
    target.etVerifycaod = null;
    target.txtVerify = null;
    target.layoutVerify = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the activity.
    txtCopyCodeView.setOnClickListener(null);
    txtCopyCodeView = null;
    txtInviteFriendView.setOnClickListener(null);
    txtInviteFriendView = null;
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
    txtVerifyView.setOnClickListener(null);
    txtVerifyView = null;
  }
}
