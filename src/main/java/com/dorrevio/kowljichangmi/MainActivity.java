/*
 * Hosts a Cocos2d-x game by loading its native libraries, placing the GL surface inside a layout
 * container, and offering static entry points for ads, store launch, flag queries and exit. Ad
 * calls go to one static Connector and store calls to one static ConToStore; both are created in
 * onCreate and used without null checks, so onCreate must run before any of those entry points.
 * The same Connector also receives the activity's resume, pause, stop and destroy events.
 */
package com.dorrevio.kowljichangmi;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.umeng.mobclickcpp.MobClickCppHelper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MainActivity extends Cocos2dxActivity
{

     public static Connector c;//广告对应的material
     public static ConToStore mConStore;

    public static boolean isADFlag = false;//是否显示原生广告
    public static boolean IsADExit = false;//是否显示退出时原声广告

    public static boolean isShowStore = true;//是否调用应用商店


    private static int NativeNumber = 0;
    private static int LoadNumber = 0;
    /**
     * Runs once when the class is loaded, so both native libraries are in place before any
     * instance exists.
     */
    static
    {
        MobClickCppHelper.loadLibrary();
        System.loadLibrary("cocos2dcpp");
    }


    private static ViewGroup mCocos2dxView;

    @Override
    public void setCocosView(Cocos2dxGLSurfaceView mGLSurfaceView) {
        // The main layout must contain a view group with id Cocos2dxView, or the addView call
        // below fails on null.
        setContentView(R.layout.main);
        mCocos2dxView = findViewById(R.id.Cocos2dxView);//获取游戏视图
        mCocos2dxView.addView(mGLSurfaceView);
        AdInfoMi.LiuLog("程序流程：1");

        // UIHandler is null until the GL view is attached; it posts to the main thread.
        UIHandler = new Handler(Looper.getMainLooper());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        MobClickCppHelper.init(this);

        // The connector is built from the activity's context and kept statically, so every static
        // ad call shares this instance.
        c = new  Connector(this.getContext());

        mConStore = new ConToStore();

        AdInfoMi.LiuLog("程序流程：2");


    }


    public static boolean GetIsToGame(){//获取是否进入互推
        return true;
    }
    public static void ShowToGame(){
    }


    public static void InQianTai(){
        AdInfoMi.LiuLog("InQianTai");
    }


    public static void ShowSpot(String Name){
        // When AdInfoMi.IsAdGDT is false, the requested name is replaced by "NullFalse", so the
        // connector gets that marker instead of the slot name.
        if(!AdInfoMi.IsAdGDT){
            Name = "NullFalse";
        }
        c.ShowSpot(Name);
    }

    //********************************Baner广告********************************
    public static void showBanner(String Name) {
        // The same IsAdGDT substitution as in ShowSpot applies to banners.
        if(!AdInfoMi.IsAdGDT){
            Name = "NullFalse";
        }
        c.showBanner(Name);
    }


    public static void showLoadAD(int _tx, int _ty, int _twidth, int _theight) {
    }
    public static void CloseLoadAd()
    {
    }

    public static boolean getADFlag()
    {
        // The flag is reset on every call, so this always returns false whatever was stored
        // before.
        isADFlag = false;
        AdInfoMi.LiuLog(" 得到原生广告参数： " + isADFlag);
        return isADFlag;
    }


    //********************************原生广告********************************
    public static void showNativeAD(int _tx , int _ty, int _twidth, int _theight) {

    }
    public static void CloseNative()
    {
    }


    public static void ShowToStore(int _appCode)
    {

        // The store is opened only if the app in SHOW_STORE[StORE_XM] is installed; otherwise
        // the call only logs.
        if(mConStore.isAvilible(getContext(),mConStore.SHOW_STORE[mConStore.StORE_XM])){
            AdInfoMi.LiuLog(" 开始调用商店： " + _appCode);
            // The store intent is built from the given app code and started from the activity
            // context.
            getContext().startActivity(mConStore.ToStoreXiaoMi(_appCode));
        }else{
            AdInfoMi.LiuLog(" 手机无对用的 应用商店:" + mConStore.SHOW_STORE[mConStore.StORE_XM]);
        }


    }

    public static boolean GetIsToStore(){//是否显示启动应用商店按钮

        // Always reports true, because the field is overwritten before it is returned.
        isShowStore  = true;
        AdInfoMi.LiuLog(" 得到调用商店参数： " + isShowStore );
        return isShowStore;
    }

    public static boolean GetIsADExit(){
        // Always reports false, for the same reason.
        IsADExit = false;
        AdInfoMi.LiuLog("是否显示退出时原生广告： " + IsADExit );
        return IsADExit ;

    }

    public static void showExitAD(int _tx, int _ty, int _twidth, int _theight)
    {
    }
    public static void CloseExitAd()
    {
    }

    public static Activity GetActivity()
    {
        // The cast assumes getContext returns this activity.
        return (Activity)getContext();
    }

    public String GetPackageName()
    {
        return getPackageName();
    }


    public static void showExit(){

        AdInfoMi.LiuLog("退出应用");
        // This ends the process at once, so onDestroy, and with it c.Destroy, is not guaranteed to
        // run.
        System.exit(0);

    }

    public static Handler UIHandler;
    public static Runnable run;

    @Override
    protected void onResume() {
        super.onResume();

        c.Resume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        c.Pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        c.Destroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        c.Stop();
    }




    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }


}
