/*
 * Connects the app's ad-strategy interface to two SDKs: the NGA ad SDK for reward-video and
 * interstitial ads, and the UCGameSdk, reached through jiuyouSDKStrategy, for login and exit. init
 * must run first, because it stores the app id that every ad request is built with and starts the
 * game SDK. Login is then requested either by the game SDK's init-success event or by a one-second
 * fallback started here. Each load call builds new ad properties and attaches a listener that
 * forwards SDK events to the caller's callback. It shows the ad as soon as the ad is ready, so the
 * separate show methods do nothing.
 */
package com.pelmevia.sdk.ad.jiuyou;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import com.pelmevia.sdk.ad.AdStrategy;
import com.pelmevia.sdk.ad.ExitGameCallBack;
import com.pelmevia.sdk.ad.OnInterstitialCallback;
import com.pelmevia.sdk.ad.OnRewardAdCallback;
import com.pelmevia.sdk.ad.PermissionsCheck;
import com.pelmevia.sdk.callOtherApp.CheckAppCallBack;

import java.util.HashMap;
import java.util.Map;

public class jiuyouAdStrategy implements AdStrategy {
    static String TAG = "测试log";
    /**
     * Set by init and null until then; every ad properties object is built with it, so ads loaded
     * before init carry no app id.
     */
    private String mAppId;
    /************ 九游 ***************/
    private NGAVideoProperties ngaVideoProperties;
    /**
     * These fields keep only the most recent ad's properties and controller; each load call
     * replaces them.
     */
    private NGAInsertController ngaInsertController;
    private NGAInsertProperties ngaInsertProperties;
    private NGAVideoController ngaVideoController;

    //初始化
    @Override
    public void init(final Activity activity, String appId, String secret) {
        mAppId = appId;
        /*九游广告初始化*/
        NGASDK sdk = NGASDKFactory.getNGASDK();
        Map<String, Object> params = new HashMap<>();
        // 必填：在网盟获取的应用Id
        params.put("appId", appId);

        // 选填：初始化的调试模式，默认为false关闭状态
        params.put("debugMode", false);
        Log.d(TAG, "init: 初始化九游sdk"+appId);
        // The init result only reaches the log; ad loads are not gated on it, so later load calls
        // go to the SDK whether or not init succeeded.
        sdk.init(activity, params, new NGASDK.InitCallback() {

            @Override
            public void success() {
                Log.d(TAG, "初始化九游sdk 成功");
            }

            @Override
            public void fail(Throwable throwable) {
                Log.d(TAG, "初始化九游sdk 失败");
                throwable.printStackTrace();
            }
        });


        /*九游SDK 初始化 游戏id、用户登录、充值*/
        jiuyouSDKStrategy.getInstance().initSdk(activity,secret);

        // After a one-second pause, login is requested on the UI thread unless the game SDK's
        // init-success event has already requested it. If the sleep is interrupted, the exception
        // is swallowed and this login is skipped.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!jiuyouSDKStrategy.getInstance().loginRequested) {
                                jiuyouSDKStrategy.getInstance().doLogin(activity);
                            }
                        }
                    });

                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    @Override
    public void loadRewardVideoAd(final Activity activity, String mPosId, final OnRewardAdCallback onRewardAdCallback) {
        // A fresh properties object is built for each call, so each load gets its own listener
        // bound to this call's callback.
        ngaVideoProperties = new NGAVideoProperties(activity, mAppId, mPosId);
        ngaVideoProperties.setListener(new NGAVideoListener() {
            @Override
            public void onCompletedAd() {
                //广告完整展示视频
                Log.d(TAG, "onCompletedAd: ");
                // A full play counts as earning the reward: onReward fires first, then
                // onAdVideoPlayComplete, each skipped when the callback is null.
                if (onRewardAdCallback != null) onRewardAdCallback.onReward();
                if (onRewardAdCallback != null) onRewardAdCallback.onAdVideoPlayComplete();

            }

            @Override
            public void onShowAd() {
                //广告显示
                Log.d(TAG, "onShowAd: ");
                if (onRewardAdCallback != null) onRewardAdCallback.onAdShow();
            }

            @Override
            public void onClickAd() {
                //广告被点击
                Log.d(TAG, "onClickAd: ");
                if (onRewardAdCallback != null) onRewardAdCallback.onAdClick();
            }

            @Override
            public void onCloseAd() {
                //广告被关闭
                Log.d(TAG, "onCloseAd: ");
                if (onRewardAdCallback != null) onRewardAdCallback.onAdClose();
            }

            @Override
            public void onErrorAd(int errorCode, String errorMsg) {
                //广告播放失败
                Log.d(TAG, "onErrorAd: " + errorCode + "  msg: " + errorMsg);
                if (onRewardAdCallback != null) onRewardAdCallback.onAdFail(errorCode, errorMsg);
            }

            @Override
            public void onRequestAd() {
                //向网盟获取广告数据，即将请求广告
                Log.d(TAG, "onRequestAd: ");
            }

            @Override
            public <T extends NGAdController> void onReadyAd(T t) {
                //广告获得并加载完毕
                Log.d(TAG, "onReadyAd: ");
                if (onRewardAdCallback != null) onRewardAdCallback.onAdLoadSuccess();
                // The ready controller is shown at once, so loading and showing are a single step;
                // the cast expects a video controller for video properties.
                ngaVideoController = (NGAVideoController) t;
                ngaVideoController.showAd();
            }
        });
        NGASDKFactory.getNGASDK().loadAd(ngaVideoProperties);

    }

    /**
     * Empty because interstitials are shown from onReadyAd inside loadInterstitialAd.
     */
    @Override
    public void showInterstitialAd(Activity mContext, OnInterstitialCallback onInterstitialCallback) {


    }

    /**
     * Empty because reward videos are shown from onReadyAd inside loadRewardVideoAd.
     */
    @Override
    public void showRewardVideoAd(Activity mContext, OnRewardAdCallback onRewardAdCallback) {

    }


    @Override
    public void loadInterstitialAd(Activity mContext, String mPosId, final OnInterstitialCallback onInterstitialCallback) {
        // The flow mirrors the reward-video one: new properties with a null fourth argument, a
        // forwarding listener, and an immediate show once the ad is ready.
        ngaInsertProperties = new NGAInsertProperties(mContext, mAppId, mPosId, null);
        ngaInsertProperties.setListener(new NGAInsertListener() {
            @Override
            public void onShowAd() {
                if (onInterstitialCallback != null) onInterstitialCallback.onAdShow();
            }

            @Override
            public void onClickAd() {
                if (onInterstitialCallback != null) onInterstitialCallback.onAdClick();
            }

            @Override
            public void onCloseAd() {
                // Closing the interstitial is reported to the caller as onAdVideoPlayComplete.
                if (onInterstitialCallback != null) onInterstitialCallback.onAdVideoPlayComplete();
            }

            @Override
            public void onErrorAd(int errorCode, String errorMsg) {
                if (onInterstitialCallback != null) onInterstitialCallback.onAdFail(errorCode, errorMsg);
            }

            @Override
            public void onRequestAd() {
                Log.d(TAG, "onRequestAd: 请求广告");
            }

            @Override
            public <T extends NGAdController> void onReadyAd(T t) {
                if (onInterstitialCallback!=null) onInterstitialCallback.onAdLoadSuccess();
                ngaInsertController = (NGAInsertController) t;
                // The interstitial is shown as soon as it loads, right after the caller hears
                // onAdLoadSuccess.
                ngaInsertController.showAd();
            }
        });
        NGASDKFactory.getNGASDK().loadAd(ngaInsertProperties);

    }

    /*退出 游戏*/
    @Override
    public void exitGame(Activity activity, ExitGameCallBack exitGameCallBack) {
        // The caller is told that the SDK handles the exit before the game SDK's exit flow starts;
        // the process is ended later by the exit-success event in jiuyouSDKStrategy.
        exitGameCallBack.exitMode("sdkExit");
        jiuyouSDKStrategy.getInstance().exitGame(activity);
    }

    @Override
    public boolean checkAndRequestPermissions(Activity activity) {
        // Nothing is requested here; initSdk tells the game SDK that permissions were already
        // requested.
        return false;
    }

    @Override
    public PermissionsCheck onRequestPermissionsResult(Context mContext, int requestCode) {
        // No permission result is produced; callers receive null.
        return null;
    }

    @Override
    public String getSDKChannel() {
        return "九游";
    }

    @Override
    public boolean jumpLeisureSubjectSDK(Activity mContext, CheckAppCallBack appCallBack) {
        return false;
    }
}
