package cn.sirius.nga;

import android.app.Activity;
import android.text.TextUtils;

import cn.sirius.nga.properties.NGAProperties;

import java.util.Map;

/**
 * Stand-in for the NGA ad SDK (not the real one), an ad service: it fetches nothing and serves
 * a plain dialog as the ad for any position of the app it was initialised with.
 */
public class NGASDK {
    private String appId;

    public interface InitCallback {
        void success();

        void fail(Throwable throwable);
    }

    public void init(Activity activity, Map<String, Object> params, InitCallback callback) {
        Object id = params.get("appId");
        if (activity == null) {
            callback.fail(new IllegalArgumentException("activity is null"));
        } else if (id == null || TextUtils.isEmpty(id.toString())) {
            callback.fail(new IllegalArgumentException("appId is empty"));
        } else {
            appId = id.toString();
            callback.success();
        }
    }

    public void loadAd(NGAProperties<?> properties) {
        properties.load(appId);
    }
}
