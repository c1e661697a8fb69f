/*
 * Callbacks SplashImpl uses to drive the splash screen: progress, generic error, login success and
 * Google sign-out with the server's message.
 */
package com.lannotra.pocketmoneyearnfree.activity.splash;

public interface SplashView {

    public void showProgressbar();
    public void hideProgressbar();
    public void showSomethingwetWrong();

    public void showLoginSuccess();

    void signoutGoogle(String status);
}
