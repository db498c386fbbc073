package com.dorrevio.kowljichangmi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

//这个是用于 跳转商店用的
public class ConToStore {

    //这个是商城数组，小米 0  华为 1  欧珀 2   VIVO 3  应用宝 4
    public static String[] SHOW_STORE =
        {"com.xiaomi.market", "com.huawei.appmarket", "com.oppo.market","com.bbk.appstore","com.tencent.android.qqdownloader"};
    final int StORE_XM = 0;//小米商城
    final int StORE_HW = 1;//华为商城
    final int StORE_OPPO = 2;//OPPO商城
    final int StORE_VIVO = 3;//VIVO商城

    /**
     * The class keeps no per-instance state apart from these constant indexes, so every instance
     * returns the same intents for the same code.
     */
    public ConToStore(){

    }

    //跳转到小米
    public Intent ToStoreXiaoMi(int _appCode) {
        // Stays null when _appCode is outside 1..9, so callers must check for null before calling
        // startActivity.
        Intent intent = null;
        String url;
        // Codes 1 and 4 give the same URL in this method, while the other store methods map code 4
        // to a different product.
        if (_appCode == 1) {//厨艺美食
            url = "market://details?id=com.dorrevio.kowlCantingMeishi&th_name=com.dorrevio.kowljichangmi";
            // Uri.parse keeps the query string whole, so both the id and the th_name parameters
            // reach the store activity.
            Uri uri = Uri.parse(url);
            // The action string is the value of Intent.ACTION_VIEW.
            intent = new Intent("android.intent.action.VIEW", uri);
            // No flags are added, so a caller that starts this intent from a Context that is not
            // an Activity must add FLAG_ACTIVITY_NEW_TASK itself.
            intent.setPackage(SHOW_STORE[StORE_XM]);
        } else if (_appCode == 2) {// 母婴家庭
            // Code 2 points at this app's own package, so the store opens the page of the running
            // app.
            url = "market://details?id=com.dorrevio.kowljichangmi&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_XM]);
        } else if (_appCode == 3) {//宝贝车起
            url = "market://details?id=com.dorrevio.kowlBabyCarqiche&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_XM]);
        }
        else if (_appCode == 4) {// 厨艺美食
            url = "market://details?id=com.dorrevio.kowlCantingMeishi&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_XM]);
        } else if (_appCode == 5){//宝贝爱劳动
            url = "market://details?id=com.dorrevio.kowlBabyailaodong&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_XM]);
        } else if (_appCode == 6){//体育运动
            url = "market://details?id=com.dorrevio.kowltiyuyundong&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_XM]);
        } else if (_appCode == 7){//宝贝厨房
            url = "market://details?id=com.dorrevio.kowlBabyKitchenmi&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_XM]);
        } else if (_appCode == 8){//宝贝当家
            url = "market://details?id=com.dorrevio.kowlBabyHomemi&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_XM]);
        } else if (_appCode == 9){//快递员
            url = "market://details?id=com.koapp.kowlExpPost&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_XM]);
        }
        // Returns a new Intent on every matching call. For a code such as 0 or 10, no branch
        // matches and the result is null.
        return intent;
    }
    //跳转到华为
    public Intent ToStoreHuaWei(int _appCode) {
        // Uses the same URLs as ToStoreXiaoMi, except for code 4, and pins every intent to
        // SHOW_STORE[StORE_HW].
        Intent intent = null;
        String url;
        if (_appCode == 1) {//厨艺美食
            url = "market://details?id=com.dorrevio.kowlCantingMeishi&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_HW]);
        } else if (_appCode == 2) {// 母婴家庭
            url = "market://details?id=com.dorrevio.kowljichangmi&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_HW]);
        } else if (_appCode == 3) {//宝贝车起
            url = "market://details?id=com.dorrevio.kowlBabyCarqiche&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_HW]);
        }
        else if (_appCode == 4){//好玩超市
              // Here code 4 targets kowlhpchaoshimi, whereas ToStoreXiaoMi repeats code 1's
              // product for code 4.
              url = "market://details?id=com.dorrevio.kowlhpchaoshimi&th_name=com.dorrevio.kowljichangmi";
              Uri uri = Uri.parse(url);
              intent = new Intent("android.intent.action.VIEW", uri);
              intent.setPackage(SHOW_STORE[StORE_HW]);
             }
              else if (_appCode == 5){//宝贝爱劳动
                url = "market://details?id=com.dorrevio.kowlBabyailaodong&th_name=com.dorrevio.kowljichangmi";
                Uri uri = Uri.parse(url);
                intent = new Intent("android.intent.action.VIEW", uri);
                intent.setPackage(SHOW_STORE[StORE_HW]);
              } else if (_appCode == 6){//体育运动
                url = "market://details?id=com.dorrevio.kowltiyuyundong&th_name=com.dorrevio.kowljichangmi";
                Uri uri = Uri.parse(url);
                intent = new Intent("android.intent.action.VIEW", uri);
                intent.setPackage(SHOW_STORE[StORE_HW]);
              } else if (_appCode == 7){//宝贝厨房
                url = "market://details?id=com.dorrevio.kowlBabyKitchenmi&th_name=com.dorrevio.kowljichangmi";
                Uri uri = Uri.parse(url);
                intent = new Intent("android.intent.action.VIEW", uri);
                intent.setPackage(SHOW_STORE[StORE_HW]);
              } else if (_appCode == 8){//宝贝当家
                url = "market://details?id=com.dorrevio.kowlBabyHomemi&th_name=com.dorrevio.kowljichangmi";
                Uri uri = Uri.parse(url);
                intent = new Intent("android.intent.action.VIEW", uri);
                intent.setPackage(SHOW_STORE[StORE_HW]);
              } else if (_appCode == 9){//快递员
                url = "market://details?id=com.koapp.kowlExpPost&th_name=com.dorrevio.kowljichangmi";
                Uri uri = Uri.parse(url);
                intent = new Intent("android.intent.action.VIEW", uri);
                intent.setPackage(SHOW_STORE[StORE_HW]);
             }
        // The result is null for any code outside 1..9, as in the other store methods.
        return intent;
    }
    //跳转到欧珀
    public Intent ToStoreOppo(int _appCode) {
        // Codes 1–3, 5, 6, 8 and 9 match the other stores. Codes 4 and 7 point at com.cygm package
        // IDs instead of the com.dorrevio ones.
        Intent intent = null;
        String url;
        if (_appCode == 1) {//厨艺美食
            url = "market://details?id=com.dorrevio.kowlCantingMeishi&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
        } else if (_appCode == 2) {// 母婴家庭
            url = "market://details?id=com.dorrevio.kowljichangmi&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
        } else if (_appCode == 3) {//宝贝车起
            url = "market://details?id=com.dorrevio.kowlBabyCarqiche&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
        }
        else if (_appCode == 4){//好玩超市
            // Code 4 in this method and in ToStoreVivo uses com.cygm.lykBabySuperMarket rather
            // than the kowlhpchaoshimi ID used in ToStoreHuaWei.
            url = "market://details?id=com.cygm.lykBabySuperMarket&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
        } else if (_appCode == 5){//宝贝爱劳动
            url = "market://details?id=com.dorrevio.kowlBabyailaodong&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
        } else if (_appCode == 6){//体育运动
            url = "market://details?id=com.dorrevio.kowltiyuyundong&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
        } else if (_appCode == 7){//宝贝厨房
            // Code 7 here uses com.cygm.lykBabyKitchen, while the first two store methods use
            // com.dorrevio.kowlBabyKitchenmi.
            url = "market://details?id=com.cygm.lykBabyKitchen&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
        } else if (_appCode == 8){//宝贝当家
            url = "market://details?id=com.dorrevio.kowlBabyHomemi&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
        } else if (_appCode == 9){//快递员
            url = "market://details?id=com.koapp.kowlExpPost&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_OPPO]);
        }
        // Returns null when no branch matched, so a caller must check for null before starting the
        // intent.
        return intent;
    }


    //跳转到VIVO
    public Intent ToStoreVivo(int _appCode) {
        // Builds the same nine URLs as ToStoreOppo. Only the store package passed to setPackage,
        // SHOW_STORE[StORE_VIVO], differs.
        Intent intent = null;
        String url;
        if (_appCode == 1) {//厨艺美食
            url = "market://details?id=com.dorrevio.kowlCantingMeishi&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
        } else if (_appCode == 2) {// 母婴家庭
            url = "market://details?id=com.dorrevio.kowljichangmi&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
        } else if (_appCode == 3) {//宝贝车起
            url = "market://details?id=com.dorrevio.kowlBabyCarqiche&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
        }
        else if (_appCode == 4){//好玩超市
            url = "market://details?id=com.cygm.lykBabySuperMarket&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
        } else if (_appCode == 5){//宝贝爱劳动
            url = "market://details?id=com.dorrevio.kowlBabyailaodong&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
        } else if (_appCode == 6){//体育运动
            url = "market://details?id=com.dorrevio.kowltiyuyundong&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
        } else if (_appCode == 7){//宝贝厨房
            url = "market://details?id=com.cygm.lykBabyKitchen&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
        } else if (_appCode == 8){//宝贝当家
            url = "market://details?id=com.dorrevio.kowlBabyHomemi&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
        } else if (_appCode == 9){//快递员
            url = "market://details?id=com.koapp.kowlExpPost&th_name=com.dorrevio.kowljichangmi";
            Uri uri = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(SHOW_STORE[StORE_VIVO]);
        }
        // Returns null for codes outside 1..9.
        return intent;
    }
    // 判断应用是否安装,
    public boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<>();
        // 从packageInfos中将包名字逐一取出，压入packageNames中
        if (packageInfos != null) {
            // Copies every installed package name into a list, then relies on List.contains, which
            // compares with equals. The match is therefore exact and case-sensitive: passing
            // SHOW_STORE[0] gives true only when that exact package is present. On Android 11 and
            // later, getInstalledPackages lists only packages visible to this app under the
            // package-visibility rules, so an installed store can be reported as absent.
            for (int i = 0; i < packageInfos.size(); i++) {
                // Only the package name is read. Flag 0 passed to getInstalledPackages asks for no
                // extra package details.
                String packName = packageInfos.get(i).packageName;
                // Duplicate names do not change the result, because contains only tests presence.
                packageNames.add(packName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }
}
