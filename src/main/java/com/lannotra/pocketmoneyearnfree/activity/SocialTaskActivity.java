/*
 * Shows a "Social Touch" screen with a description and two image buttons. Each button opens a link
 * read from Application.preferences in whatever app handles ACTION_VIEW for it. The description is
 * read once in onCreate, while each link is read at the moment of the tap, so a changed link takes
 * effect on the next tap.
 */
package com.lannotra.pocketmoneyearnfree.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannotra.pocketmoneyearnfree.Application;
import com.lannotra.pocketmoneyearnfree.R;

public class SocialTaskActivity extends Activity {

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.btnYoutube)
    ImageView btnYoutube;
    @BindView(R.id.btnTelegram)
    ImageView btnTelegram;

    private static final String TAG = "SocialTaskActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.social_task_activity);
        ButterKnife.bind(this);
        txtAppbarList.setText("Social Touch");

        txtDescription.setText(Application.preferences.getsocial_description());
    }

    @OnClick(R.id.imgBackList)
    public void onclikBack() {
        finish();
    }

    @OnClick(R.id.btnTelegram)
    public void onclickTelegram() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.
                parse(Application.preferences.gettelegramlink()));
        // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task, and CLEAR_TOP removes
        // activities above an existing instance of the target in that task. NO_ANIMATION
        // suppresses the transition.
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(browserIntent);
    }

    @OnClick(R.id.btnYoutube)
    public void onclickYoutube() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.
                parse(Application.preferences.getyoutubelink()));
        // The flags are the same as for the other link button; only the preference read differs.
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(browserIntent);
    }
}
