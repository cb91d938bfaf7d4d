// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never fill.
package com.google.android.gms.ads.appopen;

/** Only named by the app; never loaded. */
public abstract class AppOpenAd {
}
