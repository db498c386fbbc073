/*
 * Drives full-screen and banner ads from named game events, using static counters and a Handler on
 * the main looper. The constructor must run first, because it stores the shared static context and
 * creates UIHandler; getBanner also casts that context to Activity. ShowSpot and showBanner post
 * their work to the main thread. ShowSpot counts each event name and, on chosen counts, calls
 * AddSpot to construct a TwoADActivity; it also shows or hides the banner layout. showBanner loads
 * a UnifiedBannerView created lazily by getBanner. ChackOnLin re-reads an online property into
 * AdInfoMi.IsAdGDT.
 */
package com.dorrevio.kowljichangmi;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.tencent.stat.StatConfig;

//这个是用于连接方法用的
public class Connector {
    /**
     * Static, so each new Connector overwrites it and every instance then uses the most recent
     * context.
     */
    static Context context;
    /**
     * The event counters are static and never reset. They keep counting across Connector instances
     * for the life of the process.
     */
    private static int StartNumber = 0;//开始
    private static int CLASSNumber = 0;//课程
    private static int WinNumber = 0;//过关成功
    private static int PassNumber = 0;//过关点
    private static int CLASSBANNERNumber = 0;//课程横幅
    /**
     * Counts "NullFalse" events; only its values 2 through 7 trigger ChackOnLin.
     */
    private static int NullFalseID = 0;

    /**
     * Recreated by each constructor, but always bound to the main looper, so posted runnables run
     * on the UI thread.
     */
    public static Handler UIHandler;//
    public static Runnable run;
    /**
     * Holds only the TwoADActivity from the latest AddSpot call.
     */
    TwoADActivity mFullScreenAd;
    public Connector(Context con) {
        this.context = con;
        this.UIHandler = new Handler(Looper.getMainLooper());//
    }
    /**
     * Sets AdInfoMi.IsAdGDT to false when the property is null or equals "false" in any case. Any
     * other value, such as "true" or "1", sets it to true. GdtApp.GetPhoneTime instead leaves the
     * flag unchanged for values other than true or false.
     */
    public void ChackOnLin(){
        String onlineValue = StatConfig.getCustomProperty("jc_xm_108");
        if (onlineValue != null) {
            if (onlineValue.equalsIgnoreCase("false")) {
                AdInfoMi.LiuLog("onlineValue " + onlineValue);
                AdInfoMi.IsAdGDT = false;
            } else {
                AdInfoMi.LiuLog("onlineValue " + onlineValue);
                AdInfoMi.IsAdGDT = true;
            }
        } else {
            AdInfoMi.LiuLog("onlineValue " + onlineValue);
            AdInfoMi.IsAdGDT = false;
        }
    }

    /**
     * This method and the five hooks below have empty bodies, so calling them changes nothing.
     */
    public void showNativeAD(int _tx,int _ty,int _twidth,int _theight) {//显示原生
    }
    public void Resume() {//暂停
    }
    public void Pause() {//暂停
    }
    public void Destroy() {//退出
    }
    public void Stop() {//退出
    }
    public void Exit() {//退出广告
    }
    public void CloseNative() {
    }

    /**
     * Returns at once; the work runs later on the main thread. A null Name throws inside run, and
     * the catch block only prints the exception.
     */
    public void ShowSpot(String Name) {//显示全屏广告
        UIHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Re-reads the online flag on the 2nd through 7th "NullFalse" event. For
                    // example, the sixth call re-reads it, while the first and the eighth onward
                    // do not.
                    if (Name.equals("NullFalse")) {
                        NullFalseID = NullFalseID + 1;
                        AdInfoMi.LiuLog("NullFalseID  " + NullFalseID);
                        if (NullFalseID == 2 || NullFalseID == 3 || NullFalseID == 4 || NullFalseID == 5
                                || NullFalseID == 6 || NullFalseID == 7) {
                            ChackOnLin();
                        }
                    }
                    AdInfoMi.LiuLog("ShowSpot " + Name);

                    // AddSpot runs on the 4th, 8th, 12th and later multiples of 4 "Start" events.
                    if (Name.equals("Start")) {//开始
                        StartNumber = StartNumber + 1;
                        if (StartNumber % 4 == 0)
                            AddSpot();
                    }

                    // AddSpot runs on every third "wf1" event, while the banner layout is made
                    // visible on every one of them.
                    if (Name.equals("wf1"))//课程
                    {
                        CLASSNumber = CLASSNumber + 1;
                        if (CLASSNumber % 3 == 0)
                            AddSpot();
                        // mGDTBannerlayout is created only by getBanner. Until then getVisibility
                        // throws NullPointerException, the catch below ends this run, and AddSpot
                        // has already been called.
                        if (mGDTBannerlayout.getVisibility() == View.INVISIBLE) {
                            mGDTBannerlayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // wf2 through wf7 each call AddSpot on every event. wf2 and wf4 hide the
                    // banner layout, and wf3, wf5, wf6 and wf7 show it.
                    if (Name.equals("wf2"))//课程2
                    {
                        AddSpot();
                        if (mGDTBannerlayout.getVisibility() == View.VISIBLE) {
                            mGDTBannerlayout.setVisibility(View.INVISIBLE);
                        }
                    }
                    if (Name.equals("wf3"))//课程3
                    {
                        AddSpot();
                        if (mGDTBannerlayout.getVisibility() == View.INVISIBLE) {
                            mGDTBannerlayout.setVisibility(View.VISIBLE);
                        }
                    }
                    if (Name.equals("wf4"))//课程4
                    {
                        AddSpot();
                        if (mGDTBannerlayout.getVisibility() == View.VISIBLE) {
                            mGDTBannerlayout.setVisibility(View.INVISIBLE);
                        }
                    }
                    if (Name.equals("wf5"))//课程5
                    {
                        AddSpot();
                        if (mGDTBannerlayout.getVisibility() == View.INVISIBLE) {
                            mGDTBannerlayout.setVisibility(View.VISIBLE);
                        }
                    }
                    if (Name.equals("wf6"))//课程6
                    {
                        AddSpot();
                        if (mGDTBannerlayout.getVisibility() == View.INVISIBLE) {
                            mGDTBannerlayout.setVisibility(View.VISIBLE);
                        }
                    }
                    if (Name.equals("wf7"))//课程7
                    {
                        AddSpot();
                        if (mGDTBannerlayout.getVisibility() == View.INVISIBLE) {
                            mGDTBannerlayout.setVisibility(View.VISIBLE);
                        }
                    }

                    // AddSpot runs on every third "Pass" event: the 3rd, 6th and so on.
                    if (Name.equals("Pass"))//过关
                    {
                        PassNumber = PassNumber + 1;
                        if (PassNumber % 3 == 0)
                            AddSpot();
                    }
                    // Every "Win" event calls AddSpot, without a counter.
                    if (Name.equals("Win"))//胜利
                    {
                        AddSpot();
                    }
                } catch (Exception e) {
                    // Any exception in a branch stops the remaining checks for this Name. It is
                    // then only printed.
                    e.printStackTrace();
                }
            }
        });
    }
    public void AddSpot() {//增加view
        // Each call constructs a new TwoADActivity from the shared context. Only the latest one is
        // kept in mFullScreenAd.
        mFullScreenAd = new TwoADActivity(context);
    }
    /**
     * Only "wf1" does anything. The counter loads a banner at its 2nd event and then at the 10th,
     * 20th, 30th and later multiples of 10.
     */
    public void showBanner(String Name) {//增加view
        UIHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    AdInfoMi.LiuLog("showBanner " + Name);
                    if (Name.equals("wf1"))//课程
                    {
                        CLASSBANNERNumber = CLASSBANNERNumber + 1;
                        AdInfoMi.LiuLog("CLASSBANNERNumber  " + CLASSBANNERNumber);
                        if ((CLASSBANNERNumber == 2) || (CLASSBANNERNumber % 10 == 0))
                           getBanner().loadAD();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * The banner view and its position ID are cached together. getBanner reuses the view while the
     * ID read from AdInfoMi stays the same.
     */
    UnifiedBannerView mBannerAd;//
    String mBannerPosId;
    RelativeLayout mGDTBannerlayout;
    private UnifiedBannerView getBanner() {
        // The first call adds one full-screen RelativeLayout to the Activity's content; later
        // calls reuse it, so wf2/wf4 keep hiding the layout that holds the banner.
        if (mGDTBannerlayout == null) {
            mGDTBannerlayout = new RelativeLayout(context);

            RelativeLayout.LayoutParams parentlayoutParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            ((Activity) context).addContentView(mGDTBannerlayout, parentlayoutParams);
        }
        // Reads column 2 of the AD_INFO row chosen by AdInfoMi.ChnnelId. If ChnnelId changes
        // between calls, a different ID follows and the banner is rebuilt.
        String posId = AdInfoMi.AD_INFO[AdInfoMi.ChnnelId][2];//banner广告位ID
        // mBannerPosId is assigned whenever mBannerAd is, so equals is called on a non-null value
        // here.
        if (this.mBannerAd != null && this.mBannerPosId.equals(posId)) {
            return this.mBannerAd;
        }
        if (this.mBannerAd != null) {
            // Removes the old banner from the layout that holds it.
            mGDTBannerlayout.removeView(this.mBannerAd);
            // Destroyed only after it has been detached, so the layout never holds a destroyed
            // view.
            mBannerAd.destroy();
        }
        mBannerPosId = posId;

        // The listener only logs events. onNoAD is empty, so a failed load leaves no trace in the
        // log.
        this.mBannerAd = new UnifiedBannerView((Activity) context, AdInfoMi.APP_ID,mBannerPosId,new UnifiedBannerADListener() {
            /**
             * 广告加载成功回调
             */
            @Override
            public void onADReceive() {
                AdInfoMi.LiuLog("onADReceive");
            }
            /**
             * 广告曝光时回调
             */
            @Override
            public void onADExposure() {
                AdInfoMi.LiuLog("onADExposure");
            }
            /**
             * 广告关闭回调
             */
            @Override
            public void onADClosed() {
                AdInfoMi.LiuLog("onADClosed");
            }
            /**
             * 广告被点击时回调
             */
            @Override
            public void onADClicked() {
                AdInfoMi.LiuLog("onADClicked");
            }
            /**
             * 广告从APP内跳转到外部浏览器回调
             */
            @Override
            public void onADLeftApplication() {
                AdInfoMi.LiuLog("onADLeftApplication");
            }
            /**
             * 广告从外部浏览器返回APP回调
             */
            @Override
            public void onADOpenOverlay() {
                AdInfoMi.LiuLog("onADOpenOverlay");
            }
            @Override
            public void onADCloseOverlay() {
                AdInfoMi.LiuLog("onADCloseOverlay");
            }
            /**
             * 广告加载失败
             */
            @Override
            public void onNoAD(AdError adError)
            {
            }
        });
        // Each newly created banner is added to the shared layout with the half-width, top-centred
        // parameters.
        mGDTBannerlayout.addView(this.mBannerAd, getUnifiedBannerLayoutParams());
      return mBannerAd;
    }
    /**
     * Sizes the banner to half the screen width, with a 6.4:1 width-to-height ratio. For a width
     * of 1080, the banner is 540 wide and round(540 / 6.4) = round(84.375) = 84 high. An odd width
     * such as 1081 also gives 540, because width/2 is integer division.
     */
    private RelativeLayout.LayoutParams getUnifiedBannerLayoutParams() {
        WindowManager wm = ((Activity)context).getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // 半屏宽，顶部居中
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(width/2, Math.round(width/2 / 6.4f));
        // Pins the banner to the top edge of the full-screen layout.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        // Centres the banner horizontally inside that layout.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        AdInfoMi.LiuLog("X-- "+width/2);
        AdInfoMi.LiuLog("y-- "+Math.round(width/2 / 6.4f));
        return layoutParams;
    }
}
