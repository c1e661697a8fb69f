// Stand-in for the Google Mobile Ads banner size: ad services are not rebuilt here.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();
}
