/* Stand-in for the ad SDK's full-screen ad, which is not in this project: loading answers that an
 * ad is received, and showing answers that it is shown. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadFullScreenAD() {
        listener.onADReceive();
    }

    public void showFullScreenAD(Activity activity) {
        listener.onADExposure();
    }
}
