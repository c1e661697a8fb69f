/*
 * Collects name, e-mail and mobile number on the sign-up screen, checks that none is blank and
 * posts them through TaskCall.send to the profile update call. ButterKnife.bind in onCreate fills
 * the view fields and wires the back and submit taps through LoginActiity_ViewBinding, so it must
 * run before any field is touched. A reply with response true copies the server's user fields into
 * Application.preferences and closes the screen.
 */
package com.lannotra.pocketmoneyearnfree.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannotra.pocketmoneyearnfree.Application;
import com.lannotra.pocketmoneyearnfree.R;
import com.lannotra.pocketmoneyearnfree.retrofit.TaskCall;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-up: name, e-mail and mobile number go to the server, which marks the profile as filled in.
 */
public class LoginActiity extends Activity {

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etMail)
    EditText etMail;
    @BindView(R.id.etMobileNo)
    EditText etMobileNo;
    @BindView(R.id.txtMobileNote)
    TextView txtMobileNote;
    @BindView(R.id.txtSubmit)
    TextView txtSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        ButterKnife.bind(this);
        txtAppbarList.setText("Sign Up");
        // The note under the mobile field is read from preferences rather than the layout, so it
        // shows whatever text was stored before this screen opened.
        txtMobileNote.setText(Application.preferences.getmobile_no_note());
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    /**
     * The first empty field is named and nothing is sent.
     */
    @OnClick(R.id.txtSubmit)
    public void onclickSubmit() {
        // Each value is trimmed first, so a field holding only spaces counts as empty: "   "
        // becomes "" and the name check shows "Enter Name".
        String name = etName.getText().toString().trim();
        String mail = etMail.getText().toString().trim();
        String mobileNo = etMobileNo.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "Enter Name", Toast.LENGTH_SHORT).show();
        } else if (mail.isEmpty()) {
            Toast.makeText(this, "Enter E-mail", Toast.LENGTH_SHORT).show();
        } else if (mobileNo.isEmpty()) {
            Toast.makeText(this, "Enter Mobile Number", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // The mobile number travels under the paytm_no key, and the same key is read back
                // from the reply's user object.
                JSONObject json = new JSONObject().put("firstName", name).put("mailId", mail).put("paytm_no", mobileNo);
                TaskCall.send(this, TaskCall.dialog(this), json, (apiService, body) -> apiService.doProfileUpdate(body), reply -> {
                    // The stored values come from the reply's user object, not from the typed
                    // fields, so preferences hold what the server returned; with response false
                    // nothing is stored and the screen stays open.
                    if (reply.optBoolean("response")) {
                        JSONObject user = reply.getJSONObject("user");
                        Application.preferences.setfirstName(user.optString("firstName"));
                        Application.preferences.setmailId(user.optString("mailId"));
                        Application.preferences.setpaytm_no(user.optString("paytm_no"));
                        Application.preferences.setprofile_update(user.optString("profile_update"));
                        finish();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
