/*
 * Shows a static "Surprise Offer" screen with a back arrow that finishes the activity. Butter
 * Knife fills the two view fields, so ButterKnife.bind must run after setContentView and before
 * the title is set.
 */
package com.lannotra.pocketmoneyearnfree.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannotra.pocketmoneyearnfree.R;

public class NoTaskAvailableActivity extends Activity {

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_task_activity);
        ButterKnife.bind(this);

        txtAppbarList.setText("Surprise Offer");
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }
}
