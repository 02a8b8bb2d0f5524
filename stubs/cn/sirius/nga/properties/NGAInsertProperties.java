package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the NGA ad SDK (not the real one): an interstitial request. The ad shows as a
 * dialog, so the container is not used.
 */
public class NGAInsertProperties extends NGAProperties<NGAInsertListener> {
    public NGAInsertProperties(Activity activity, String appId, String posId, ViewGroup container) {
        super(activity, appId, posId);
    }

    @Override
    NGAdController newController() {
        return new NGAInsertController(this);
    }
}
