/*
 * Fetches the publisher's app list with TaskCall.send and the doMoreApps call, fills arrayMoreApps
 * with one MoreApps per entry and shows their names in a plain ListView. Names and MoreApps
 * objects are appended in the same loop, so a row's position indexes the matching MoreApps when
 * the item listener opens its link with an ACTION_VIEW intent.
 */
package com.lannotra.pocketmoneyearnfree.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannotra.pocketmoneyearnfree.R;
import com.lannotra.pocketmoneyearnfree.retrofit.TaskCall;
import com.lannotra.pocketmoneyearnfree.utils.MoreApps;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The publisher's other apps from the server, by name; a tap opens the app's link.
 */
public class MoreappsActivity extends Activity {

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.txtMessage)
    TextView txtMessage;

    /**
     * Filled only by the reply handler in onCreate; row positions in the list view index into it
     * one to one.
     */
    ArrayList<MoreApps> arrayMoreApps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moreapps_activity);
        ButterKnife.bind(this);
        txtAppbarList.setText("More Apps");
        // The listener is set before the request goes out; until the adapter arrives the list has
        // no rows, so it cannot fire early.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(arrayMoreApps.get(position).getAppLink())));
            }
        });
        TaskCall.send(this, TaskCall.dialog(this), new JSONObject(), (apiService, body) -> apiService.doMoreApps(body), reply -> {
            JSONArray data = reply.optJSONArray("data");
            ArrayList<String> names = new ArrayList<>();
            // A reply without a data array never enters the loop, which ends the same as an empty
            // array.
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject app = data.getJSONObject(i);
                MoreApps moreApps = new MoreApps();
                moreApps.setId(app.optInt("id"));
                moreApps.setAppName(app.optString("appName"));
                moreApps.setAppLink(app.optString("appLink"));
                arrayMoreApps.add(moreApps);
                names.add(moreApps.getAppName());
            }
            // With no entries the empty-list message is made visible, and the adapter is still set
            // with the empty name list.
            if (names.isEmpty()) {
                txtMessage.setVisibility(View.VISIBLE);
            }
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        });
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }
}
