/*
 * Rewarded-video events. jiuyouAdStrategyTest expects onReward only when the video plays to its
 * end.
 */
package com.pelmevia.sdk.ad;

/**
 * What a game hears about a rewarded video ad.
 */
public interface OnRewardAdCallback {
    void onAdLoadSuccess();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdFail(int errorCode, String errorMsg);

    void onReward();

    void onAdVideoPlayComplete();
}
