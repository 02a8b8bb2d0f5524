package cn.sirius.nga.properties;

import android.app.Activity;
import android.text.TextUtils;

/**
 * Stand-in for the NGA ad SDK (not the real one): what an ad request names, and who hears of it.
 */
public abstract class NGAProperties<L extends NGAdListener> {
    final Activity activity;
    final String appId;
    final String posId;
    L listener;

    NGAProperties(Activity activity, String appId, String posId) {
        this.activity = activity;
        this.appId = appId;
        this.posId = posId;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    abstract NGAdController newController();

    /** Loads this ad for an SDK initialised with initialisedAppId (null when it is not). */
    public void load(String initialisedAppId) {
        listener.onRequestAd();
        if (initialisedAppId == null || !initialisedAppId.equals(appId)) {
            listener.onErrorAd(1, "app id " + appId + " is not initialised");
        } else if (TextUtils.isEmpty(posId)) {
            listener.onErrorAd(2, "position id is empty");
        } else {
            listener.onReadyAd(newController());
        }
    }
}
