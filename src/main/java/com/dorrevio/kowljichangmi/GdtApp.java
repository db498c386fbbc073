/*
 * Sets up the process when the application starts. It suppresses the platform's hidden-API warning
 * dialog through reflection, disables stat debugging and registers lifecycle callbacks. It then
 * decides AdInfoMi.IsAdGDT: true once the current epoch seconds reach a fixed constant, otherwise
 * from an online property.
 */
package com.dorrevio.kowljichangmi;

import android.app.Application;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class GdtApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        closeAndroidPDialog();
        AdInfoMi.closeAndroidPDialog();
        StatConfig.setDebugEnable(false);
        StatService.registerActivityLifecycleCallbacks(this);
        // Seconds since the epoch, compared with a constant that is also in seconds.
        long _longTime = System.currentTimeMillis() / 1000;
        AdInfoMi.LiuLog("_longTimeNow  " + _longTime);
        // 超过该时间戳后直接开启广告，否则读取在线参数
        if (_longTime >= 1583982057) {
            AdInfoMi.LiuLog("true " + _longTime);
            AdInfoMi.IsAdGDT = true;
        } else {
            AdInfoMi.LiuLog("时间戳不大于，开始获取在线参数");
            GetPhoneTime();
        }
    }

    /**
     * Accepts "true" or "false" in any case. A null property sets the flag to false, and any other
     * value leaves it as it was.
     */
    public void GetPhoneTime() {
        String onlineValue = StatConfig.getCustomProperty("jc_xm_108");
        if (onlineValue != null) {
            if (onlineValue.equalsIgnoreCase("true")) {
                AdInfoMi.LiuLog("onlineValue_Main " + onlineValue);
                AdInfoMi.IsAdGDT = true;
            } else if (onlineValue.equalsIgnoreCase("false")) {
                AdInfoMi.LiuLog("onlineValue_Main " + onlineValue);
                AdInfoMi.IsAdGDT = false;
            }
        } else {
            AdInfoMi.LiuLog("onlineValue_Main " + onlineValue);
            AdInfoMi.IsAdGDT = false;
        }
    }

    /**
     * Looks up the current ActivityThread and sets its mHiddenApiWarningShown field to true
     * through reflection. Any failure is only printed, and startup continues.
     */
    private void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.app.ActivityThread");
            Method declaredMethod = aClass.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
