/*
 * Keeps the running application object and one shared Preferences instance in static fields, set
 * in onCreate before any activity reads them.
 */
package com.lannotra.pocketmoneyearnfree;

import com.lannotra.pocketmoneyearnfree.utils.Preferences;

public class Application extends android.app.Application{
	private static android.app.Application appInstance;
	public static Preferences preferences;


	@Override
	public void onCreate(){
		super.onCreate();
		appInstance = this;
		preferences = new Preferences(getApplicationContext());

	}

	public static synchronized android.app.Application getInstance() {
		return appInstance;
	}
}
