/*
 * Builds a full-screen ad for the current channel's slot and loads it at once; the load callback
 * shows it, and the exposure callback logs it. The constructor casts its context, so it must be
 * given an Activity.
 */
package com.dorrevio.kowljichangmi;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;

//全屏广告：创建即加载，加载成功后全屏显示
public class TwoADActivity implements UnifiedInterstitialADListener {
    Activity activity;
    UnifiedInterstitialAD iad;

    public TwoADActivity(Context context) {
        activity = (Activity) context;
        // ChnnelId picks the AD_INFO row, and column 1 holds the full-screen slot.
        String posId = AdInfoMi.AD_INFO[AdInfoMi.ChnnelId][1];//全屏广告位ID
        iad = new UnifiedInterstitialAD(activity, AdInfoMi.APP_ID, posId, this);
        iad.loadFullScreenAD();
    }

    /**
     * 广告加载成功回调
     */
    @Override
    public void onADReceive() {
        AdInfoMi.LiuLog("FullScreen onADReceive");
        iad.showFullScreenAD(activity);
    }

    /**
     * 广告曝光时回调
     */
    @Override
    public void onADExposure() {
        AdInfoMi.LiuLog("FullScreen onADExposure");
    }
}
