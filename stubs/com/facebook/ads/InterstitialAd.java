// Stand-in for the Facebook ad SDK's InterstitialAd:
// every load fails (no ad network here); show only counts.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public static int shown;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(this, new AdError());
        });
    }

    public void show() {
        shown++;
    }

    public void destroy() {
        listener = null;
    }
}
