package cn.sirius.nga.properties;

/**
 * Stand-in for the NGA ad SDK (not the real one): a rewarded video also reports its end.
 */
public interface NGAVideoListener extends NGAdListener {
    void onCompletedAd();
}
