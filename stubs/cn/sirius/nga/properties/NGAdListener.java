package cn.sirius.nga.properties;

/**
 * Stand-in for the NGA ad SDK (not the real one): what both kinds of ad report.
 */
public interface NGAdListener {
    void onRequestAd();

    <T extends NGAdController> void onReadyAd(T controller);

    void onErrorAd(int errorCode, String errorMsg);

    void onShowAd();

    void onClickAd();

    void onCloseAd();
}
