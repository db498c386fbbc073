/* Stand-in for the ad SDK's full-screen ad listener, which is not in this project. */
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onADExposure();
}
