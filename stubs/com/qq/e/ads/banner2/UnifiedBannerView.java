/* Stand-in for the ad SDK's banner, which is not in this project: an empty view whose loadAD()
 * answers that an ad is received. */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;

public class UnifiedBannerView extends View {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        listener.onADReceive();
    }

    public void destroy() {
    }
}
