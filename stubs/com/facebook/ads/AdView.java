/*
 * Stand-in for the ad service's SDK, which is not served: only the members the app calls. It
 * loads and shows no ads.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A view in place of a banner; it shows nothing and takes no room. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        // Hidden here; the SDK's banner shows loaded ads.
        setVisibility(GONE);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
