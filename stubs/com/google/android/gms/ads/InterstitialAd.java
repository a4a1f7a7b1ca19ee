// Stand-in for the ad SDK's full-screen ad, which no registry here serves: no network; a load is
// answered later on the main looper, and show() uses the loaded ad up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // no ads are served by unit here
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only clears the flag here; the SDK's show opens a full-screen ad.
     */
    public void show() {
        loaded = false;
    }
}
