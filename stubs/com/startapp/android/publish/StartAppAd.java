// Stand-in for the StartApp SDK's StartAppAd. showAd only counts.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
    public static int shown;

    public StartAppAd(Context context) {
    }

    public void onResume() {
    }

    public void showAd() {
        shown++;
    }

    public void loadAd() {
    }
}
