/*
 * Actions the splash screen asks of its presenter; SplashImpl implements them.
 */
package com.lannotra.pocketmoneyearnfree.activity.splash;

public interface SplashPresontor {
    public void callInitialWebService(boolean isUpdate,String imeiNo);

    public void callParentVerify();


}
