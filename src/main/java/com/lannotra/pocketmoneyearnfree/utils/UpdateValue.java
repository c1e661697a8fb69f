package com.lannotra.pocketmoneyearnfree.utils;

/**
 * What MainActivity refreshes when another part of the app has stored new values.
 */
public interface UpdateValue {
    public void updatebalance();

    public void updateInbox();

    public void updateProfile();

    public void updateParameter();
}
