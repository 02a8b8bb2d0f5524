package cn.sirius.nga.properties;

import android.app.Activity;

/**
 * Stand-in for the NGA ad SDK (not the real one): a rewarded video request.
 */
public class NGAVideoProperties extends NGAProperties<NGAVideoListener> {
    public NGAVideoProperties(Activity activity, String appId, String posId) {
        super(activity, appId, posId);
    }

    @Override
    NGAdController newController() {
        return new NGAVideoController(this);
    }
}
