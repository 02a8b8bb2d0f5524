package cn.sirius.nga.properties;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the NGA ad SDK (not the real one): a loaded rewarded video. It plays for a fixed
 * 15 seconds on the main looper; closing it earlier stops it without completing.
 */
public class NGAVideoController extends NGAdController {
    private static final long PLAY_MILLIS = 15000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completed;

    NGAVideoController(final NGAVideoProperties properties) {
        super(properties);
        completed = new Runnable() {
            @Override
            public void run() {
                properties.listener.onCompletedAd();
            }
        };
    }

    @Override
    void onShown() {
        handler.postDelayed(completed, PLAY_MILLIS);
    }

    @Override
    void onClosed() {
        handler.removeCallbacks(completed);
    }
}
