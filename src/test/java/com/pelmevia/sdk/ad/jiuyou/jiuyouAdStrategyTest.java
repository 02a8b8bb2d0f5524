/*
 * Checks the exact order of callback names that jiuyouAdStrategy reports, recording them through a
 * proxy. Each load opens its ad dialog at once, so the tests press buttons with clickLatestDialog
 * and move video time forward by idling Robolectric's main looper. The calls list is cleared
 * between steps, so each assertion sees one ad only.
 */
package com.pelmevia.sdk.ad.jiuyou;

import static android.os.Looper.getMainLooper;
import static com.pelmevia.sdk.ad.jiuyou.jiuyouSDKStrategyTest.clickLatestDialog;
import static com.pelmevia.sdk.ad.jiuyou.jiuyouSDKStrategyTest.logged;
import static com.pelmevia.sdk.ad.jiuyou.jiuyouSDKStrategyTest.recorder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import com.pelmevia.sdk.ad.OnInterstitialCallback;
import com.pelmevia.sdk.ad.OnRewardAdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Ad jobs: loading shows the ad as a dialog; a video plays for 15 seconds on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class jiuyouAdStrategyTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final jiuyouAdStrategy strategy = new jiuyouAdStrategy();
    private final List<String> calls = new ArrayList<>();

    @Test
    public void rewardVideoRewardsOnlyWhenPlayedToTheEnd() {
        strategy.init(activity, "app1", "12");
        OnRewardAdCallback callback = recorder(OnRewardAdCallback.class, calls);
        strategy.loadRewardVideoAd(activity, "video1", callback);
        assertEquals(Arrays.asList("onAdLoadSuccess", "onAdShow"), calls);
        // Fifteen seconds equals NGAVideoController's play time, so the completion that was posted
        // when the ad showed runs here, before the close click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        clickLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("onAdLoadSuccess", "onAdShow", "onReward", "onAdVideoPlayComplete", "onAdClose"), calls);

        calls.clear();
        strategy.loadRewardVideoAd(activity, "video1", callback);
        // Closing early runs onClosed, which removes the pending completion, so the idle below
        // delivers no reward.
        clickLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(Arrays.asList("onAdLoadSuccess", "onAdShow", "onAdClose"), calls);

        calls.clear();
        // An empty position id is expected to fail with neither onAdLoadSuccess nor onAdShow
        // first.
        strategy.loadRewardVideoAd(activity, "", callback);
        assertEquals(Arrays.asList("onAdFail"), calls);
    }

    @Test
    public void interstitialReportsClickAndCloseAndNeedsInit() {
        strategy.init(activity, "app1", "12");
        OnInterstitialCallback callback = recorder(OnInterstitialCallback.class, calls);
        strategy.loadInterstitialAd(activity, "insert1", callback);
        // The positive button reports the click, and the dialog then dismisses itself, which is
        // expected as onAdVideoPlayComplete.
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("onAdLoadSuccess", "onAdShow", "onAdClick", "onAdVideoPlayComplete"), calls);

        calls.clear();
        // The single NGASDK still holds app1 from the init above, so this failure depends on the
        // fresh strategy never having been initialised.
        new jiuyouAdStrategy().loadInterstitialAd(activity, "insert1", callback);
        assertEquals(Arrays.asList("onAdFail"), calls);
    }

    @Test
    public void emptyAppIdFailsAdInitButGameSdkStillStarts() {
        // NGASDK.init refuses an empty appId. UCGameSdk.initSdk reads only the game id, so the
        // game side is still expected to start.
        strategy.init(activity, "", "12");
        assertTrue(logged("初始化九游sdk 失败"));
        assertTrue(logged("初始化成功"));
    }
}
