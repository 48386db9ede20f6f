/*
 * Stand-in for the ad service's SDK, which is not served: only the members the app calls. It
 * loads and shows no ads.
 */
package com.facebook.ads;

import android.content.Context;

/** Never loads, so its listener is never called and show does nothing. */
public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    /**
     * Requests nothing, unlike the SDK, which fetches an ad and then calls the listener.
     */
    public void loadAd() {
    }

    public void loadAd(InterstitialLoadAdConfig config) {
    }

    public void show() {
    }

    public void destroy() {
    }

    /** The load settings; it builds itself. */
    public static class InterstitialLoadAdConfig {
        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            return this;
        }

        public InterstitialLoadAdConfig withCacheFlags(CacheFlag flags) {
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
