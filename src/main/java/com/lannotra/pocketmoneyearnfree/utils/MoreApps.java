/*
 * Holds one record of twelve values, an int id and eleven strings, behind a no-argument
 * constructor and a plain getter and setter for each field, with no validation or derived values.
 */
package com.lannotra.pocketmoneyearnfree.utils;

public class MoreApps {

    /**
     * The fields have package access, so other classes in this package can read or change them
     * directly without going through the setters.
     */
    int id;
    String appName;
    String bannerAdd_1;
    String bannerAdd_2;
    String fullScreen_1;
    String fullScreen_2;
    String appLink;
    String appVersion;
    String appRate;
    String moreApps;
    String appOther1;
    String appOther2;

    /**
     * Leaves id at 0 and every string field at null until the matching setter runs.
     */
    public MoreApps() {
    }

    public int getId() {
        return id;
    }

    /**
     * Like every setter here, it stores the value as given, null or empty included, and replaces
     * any earlier value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getBannerAdd_1() {
        return bannerAdd_1;
    }

    public void setBannerAdd_1(String bannerAdd_1) {
        this.bannerAdd_1 = bannerAdd_1;
    }

    public String getBannerAdd_2() {
        return bannerAdd_2;
    }

    public void setBannerAdd_2(String bannerAdd_2) {
        this.bannerAdd_2 = bannerAdd_2;
    }

    public String getFullScreen_1() {
        return fullScreen_1;
    }

    public void setFullScreen_1(String fullScreen_1) {
        this.fullScreen_1 = fullScreen_1;
    }

    public String getFullScreen_2() {
        return fullScreen_2;
    }

    public void setFullScreen_2(String fullScreen_2) {
        this.fullScreen_2 = fullScreen_2;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppRate() {
        return appRate;
    }

    /**
     * appRate and appVersion are plain strings, so nothing here checks that they hold numbers.
     */
    public void setAppRate(String appRate) {
        this.appRate = appRate;
    }

    public String getMoreApps() {
        return moreApps;
    }

    public void setMoreApps(String moreApps) {
        this.moreApps = moreApps;
    }

    public String getAppOther1() {
        return appOther1;
    }

    public void setAppOther1(String appOther1) {
        this.appOther1 = appOther1;
    }

    /**
     * Returns null if setAppOther2 was never called.
     */
    public String getAppOther2() {
        return appOther2;
    }

    public void setAppOther2(String appOther2) {
        this.appOther2 = appOther2;
    }
}
