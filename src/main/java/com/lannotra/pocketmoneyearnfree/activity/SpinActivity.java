/*
 * Lets the user spin while the stored spin count is below the stored daily limit, sending each
 * spin through TaskCall.send to doSpin and showing the coins the reply reports. showSpinLeft
 * derives the remaining count from the two preference values and runs on open and after every
 * reply.
 */
package com.lannotra.pocketmoneyearnfree.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannotra.pocketmoneyearnfree.Application;
import com.lannotra.pocketmoneyearnfree.R;
import com.lannotra.pocketmoneyearnfree.retrofit.TaskCall;

import org.json.JSONObject;

/**
 * Spin for coins: the server allows spin_limit spins a day and picks what each one wins.
 */
public class SpinActivity extends Activity {

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtSpin)
    TextView txtSpin;
    @BindView(R.id.txtWon)
    TextView txtWon;
    @BindView(R.id.txtSpinLeft)
    TextView txtSpinLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spin_activity);
        ButterKnife.bind(this);
        txtAppbarList.setText("Spin & Win");
        showSpinLeft();
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @OnClick(R.id.txtSpin)
    public void onclickSpin() {
        // The check uses local values only: with spin_limit 5 and spin 5 the toast shows and no
        // request is made; with spin 2 the request goes out.
        if (Application.preferences.getspin_limit() > Application.preferences.getspin()) {
            TaskCall.send(this, TaskCall.dialog(this), new JSONObject(),
                    (apiService, body) -> apiService.doSpin(body), reply -> {
                        if (reply.optBoolean("response")) {
                            txtWon.setText("You won " + reply.optInt("coins") + " coins");
                        }
                        // Runs whether or not the reply says response true, re-reading both
                        // preferences so the line matches whatever they hold after the reply.
                        showSpinLeft();
                    });
        } else {
            Toast.makeText(this, "Your Today Task Finish", Toast.LENGTH_LONG).show();
        }
    }

    private void showSpinLeft() {
        // Limit minus used spins: spin_limit 5 and spin 2 give "3 spins left today".
        txtSpinLeft.setText((Application.preferences.getspin_limit() - Application.preferences.getspin()) + " spins left today");
    }
}
