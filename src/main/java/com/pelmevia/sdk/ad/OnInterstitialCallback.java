/*
 * Interstitial events. There is no close event, so jiuyouAdStrategyTest expects a close to arrive
 * as onAdVideoPlayComplete.
 */
package com.pelmevia.sdk.ad;

/**
 * What a game hears about an interstitial ad.
 */
public interface OnInterstitialCallback {
    void onAdLoadSuccess();

    void onAdShow();

    void onAdClick();

    void onAdFail(int errorCode, String errorMsg);

    void onAdVideoPlayComplete();
}
