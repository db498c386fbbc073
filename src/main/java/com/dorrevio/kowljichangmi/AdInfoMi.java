package com.dorrevio.kowljichangmi;

import android.util.Log;

import java.lang.reflect.Constructor;

//广告参数与日志
public class AdInfoMi {
    /**
     * GameTest counts full-screen exposures by this tag and the exact log text, so changing either
     * changes what it counts.
     */
    public static final String TAG = "kowljichangmi";

    public static boolean IsAdGDT = false;//广告开关

    // The ad network is a stand-in (see README.md), so the ids are placeholders.
    public static String APP_ID = "1000000001";//广告APP ID
    /**
     * Indexes the rows of AD_INFO, so it must be 0 to 4; any other value throws
     * ArrayIndexOutOfBoundsException when a TwoADActivity is made.
     */
    public static int ChnnelId = 0;//渠道：小米 0  华为 1  欧珀 2   VIVO 3  应用宝 4
    //每个渠道一行：{渠道名, 全屏广告位ID, banner广告位ID}
    public static String[][] AD_INFO = {
            {"xiaomi", "2000000001", "3000000001"},
            {"huawei", "2000000002", "3000000002"},
            {"oppo", "2000000003", "3000000003"},
            {"vivo", "2000000004", "3000000004"},
            {"yingyongbao", "2000000005", "3000000005"},
    };

    public static void LiuLog(String msg) {
        Log.d(TAG, msg);
    }

    public static void closeAndroidPDialog() {
        try {
            // Makes a hidden framework constructor accessible. A failure is only printed.
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
