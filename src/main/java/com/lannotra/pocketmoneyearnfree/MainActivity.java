/*
 * Hosts three screens in one container and switches between home, gift card and profile fragments
 * from the bottom tabs, keeping the app bar title in step with what is shown. Every switch goes
 * through replaceFragment, which returns to a screen already on the back stack instead of stacking
 * a duplicate. Back pops one screen, then sets the title again from the fragment left in the
 * container; with one entry left it closes the activity. Balance and inbox count are read from the
 * shared Application.preferences on resume and when fragments call back through UpdateValue.
 */
package com.lannotra.pocketmoneyearnfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannotra.pocketmoneyearnfree.activity.NotificationListActivity;
import com.lannotra.pocketmoneyearnfree.fragment.GiftCardFragment;
import com.lannotra.pocketmoneyearnfree.fragment.HomeFragment;
import com.lannotra.pocketmoneyearnfree.fragment.ProfileFragment;
import com.lannotra.pocketmoneyearnfree.utils.UpdateValue;

public class MainActivity extends AppCompatActivity implements UpdateValue {
    @BindView(R.id.layout_home)
    LinearLayout layout_home;
    @BindView(R.id.layout_redeem)
    LinearLayout layout_redeem;
    @BindView(R.id.layout_setting)
    LinearLayout layout_setting;
    @BindView(R.id.txtNertBalance)
    TextView txtNertBalance;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.txtInboxCount)
    TextView txtInboxCount;
    @BindView(R.id.layoutInbox)
    RelativeLayout layoutInbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // On first creation the back stack is empty, so home becomes its first entry, the entry
        // onBackPressed treats as the last one.
        showHomeFragment();
    }

    @OnClick({R.id.layout_home})
    public void onclickHome() {
        showHomeFragment();
    }

    @OnClick(R.id.layout_redeem)
    public void onclickRedeem() {
        showRedeem();
    }


    @OnClick(R.id.layout_setting)
    public void onclickSetting() {
        showSetting();
    }


    //show gift card fragment
    private void showRedeem() {
        txtAppbarList.setText("Gift Card");
        replaceFragment(new GiftCardFragment(), GiftCardFragment.class.getSimpleName());
    }

    //show profile fragment
    private void showSetting() {
        txtAppbarList.setText("Profile");
        replaceFragment(new ProfileFragment(), ProfileFragment.class.getSimpleName());
    }

    //show home fragment
    private void showHomeFragment() {
        txtAppbarList.setText("Home");
        replaceFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
    }

    //add fragment in container
    public void replaceFragment(Fragment fragment, String FragmentTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // With flag 0, entries above the newest one named FragmentTag are popped and that entry
        // stays on top; it returns true only if something was popped. Example: stack Home,
        // GiftCard, Profile and a tap on Home pops Profile and GiftCard.
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(FragmentTag, 0);

        // A new transaction is committed only when the tag is neither on the stack nor attached,
        // so tapping the tab already shown adds nothing.
        if (!fragmentPopped && fragmentManager.findFragmentByTag(FragmentTag) == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content, fragment, FragmentTag);
            // The back stack name equals the fragment tag, which is what popBackStackImmediate
            // searches for on the next switch.
            fragmentTransaction.addToBackStack(FragmentTag);
            fragmentTransaction.commit();
        }
    }

    //for back press
    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();

        // Popping the only entry would leave the container empty, so the activity finishes
        // instead.
        if (count == 1) {
            finish();
        } else {
            super.onBackPressed();
            // The showX call only resets the title here, because the fragment's tag is already on
            // top of the stack and replaceFragment pops and adds nothing.
            updateAppbar(getSupportFragmentManager().findFragmentById(R.id.content));
        }
    }
    @OnClick(R.id.layoutInbox)
    public void onclickInbox(){
        startActivity(new Intent(MainActivity.this,NotificationListActivity.class));
    }

    //update the appbar according top current fragment
    private void updateAppbar(Fragment currentFragment) {
        if (currentFragment != null) {
            String fragment_tag = currentFragment.getTag();
            // Tags are the simple class names given in replaceFragment, so each fragment placed in
            // R.id.content has one.
            if (fragment_tag.equals(HomeFragment.class.getSimpleName())) {
                showHomeFragment();
            } else if (fragment_tag.equals(GiftCardFragment.class.getSimpleName())) {
                showRedeem();
            } else if (fragment_tag.equals(ProfileFragment.class.getSimpleName())) {
                showSetting();
            }
        }
    }


    @Override
    public void updatebalance() {
        // Called by fragments after they change the stored balance.
        txtNertBalance.setText(Application.preferences.getnet_balance());
    }

    @Override
    public void updateInbox() {
        // The badge shows only a positive count, for example 3 shows "3"; INVISIBLE keeps its
        // space in the layout.
        if(Application.preferences.getnotification()>0){
            txtInboxCount.setVisibility(View.VISIBLE);
            txtInboxCount.setText(""+Application.preferences.getnotification());
        }else{
            txtInboxCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void updateProfile() {

    }

    @Override
    public void updateParameter() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume because other activities, such as InviteActivity, can change the
        // balance and notification count in preferences.
        txtNertBalance.setText(Application.preferences.getnet_balance());
        updateInbox();
    }
}
