/*
 * Declares an empty activity with no layout or behaviour.
 */
package com.lannotra.pocketmoneyearnfree.activity;

import android.app.Activity;

public class GameActivity extends Activity {
}
