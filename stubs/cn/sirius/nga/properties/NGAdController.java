package cn.sirius.nga.properties;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the NGA ad SDK (not the real one): a loaded ad, shown as a dialog titled with its
 * position id. The positive button is the ad's link; closing the dialog closes the ad.
 */
public abstract class NGAdController {
    private final NGAProperties<?> properties;

    NGAdController(NGAProperties<?> properties) {
        this.properties = properties;
    }

    public void showAd() {
        final NGAdListener listener = properties.listener;
        new AlertDialog.Builder(properties.activity)
                .setTitle(properties.posId)
                .setPositiveButton("查看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onClickAd();
                    }
                })
                .setNegativeButton("关闭", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        onClosed();
                        listener.onCloseAd();
                    }
                })
                .show();
        listener.onShowAd();
        onShown();
    }

    void onShown() {
    }

    void onClosed() {
    }
}
