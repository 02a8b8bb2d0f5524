/*
 * Declares the calls a game makes on one ad channel. Ad, exit and app-jump results come back
 * through callback interfaces; only the permission checks and the channel name are return values.
 */
package com.pelmevia.sdk.ad;

import android.app.Activity;
import android.content.Context;

import com.pelmevia.sdk.callOtherApp.CheckAppCallBack;

/**
 * One ad channel behind a common surface: a game creates the channel's strategy and calls it.
 */
public interface AdStrategy {
    /**
     * jiuyouSDKStrategyTest expects secret "12" to start the game SDK and "abc" to leave it unable
     * to log in.
     */
    void init(Activity activity, String appId, String secret);

    void loadRewardVideoAd(Activity activity, String mPosId, OnRewardAdCallback onRewardAdCallback);

    void showInterstitialAd(Activity mContext, OnInterstitialCallback onInterstitialCallback);

    void showRewardVideoAd(Activity mContext, OnRewardAdCallback onRewardAdCallback);

    void loadInterstitialAd(Activity mContext, String mPosId, OnInterstitialCallback onInterstitialCallback);

    void exitGame(Activity activity, ExitGameCallBack exitGameCallBack);

    boolean checkAndRequestPermissions(Activity activity);

    PermissionsCheck onRequestPermissionsResult(Context mContext, int requestCode);

    String getSDKChannel();

    boolean jumpLeisureSubjectSDK(Activity mContext, CheckAppCallBack appCallBack);
}
