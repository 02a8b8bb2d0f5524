/*
 * Exercises jiuyouSDKStrategy's login, pay and exit through UCGameSdk, and judges results only by
 * Android log text, dialog clicks and process kills. It also holds the log search, callback
 * recorder and dialog clicker that jiuyouAdStrategyTest imports. Setup always goes through
 * jiuyouAdStrategy.init, which is expected to start the game SDK as well.
 */
package com.pelmevia.sdk.ad.jiuyou;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Process;

import cn.uc.gamesdk.UCGameSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Game SDK jobs. The SDK singletons outlive a test, so each test sets the init state it needs.
 */
@RunWith(RobolectricTestRunner.class)
public class jiuyouSDKStrategyTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Matches a substring of any message logged so far, so a later check can pass on an earlier
     * step's entry unless ShadowLog is cleared first.
     */
    static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) return true;
        }
        return false;
    }

    /** A callback of the given type that writes the name of each call into calls. */
    static <T> T recorder(Class<T> type, final List<String> calls) {
        // Every call, including equals and hashCode, is recorded and returns null. That suits void
        // callbacks, but a method with a primitive result, such as equals, would throw
        // NullPointerException.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
    }

    static void clickLatestDialog(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // A dialog delivers the button click and its own dismissal as messages on the main looper,
        // so idle runs both before the caller checks anything.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void initLogsInAndBadGameIdLeavesSdkUninitialised() {
        new jiuyouAdStrategy().init(activity, "app1", "12");
        assertTrue(logged("初始化成功"));
        assertTrue(logged("登录成功"));

        // UCGameSdk is one instance, and initSdk resets its initialised flag each time. A failed
        // init therefore makes a later login throw AliNotInitException.
        new jiuyouAdStrategy().init(activity, "app1", "abc");
        jiuyouSDKStrategy.getInstance().doLogin(activity);
        assertTrue(logged("初始化失败"));
        assertTrue(logged("未初始化SDK"));
    }

    @Test
    public void payIsRefusedAndOnlyThePaidEventMarksTheBundle() throws Exception {
        new jiuyouAdStrategy().init(activity, "app1", "abc");
        jiuyouSDKStrategy.getInstance().doPay(activity);
        assertFalse(logged("\u2F40付失败"));

        new jiuyouAdStrategy().init(activity, "app1", "12");
        jiuyouSDKStrategy.getInstance().doPay(activity);
        assertTrue(logged("\u2F40付失败"));

        // The billing stand-in never pays: the test delivers the paid event itself.
        Bundle bundle = new Bundle();
        Method post = UCGameSdk.class.getDeclaredMethod("post", int.class, Object.class);
        post.setAccessible(true);
        // post is private, hence getDeclaredMethod and setAccessible. The bundle goes to every
        // registered receiver method subscribed to event 7.
        post.invoke(UCGameSdk.defaultSdk(), 7, bundle);
        assertEquals("00", bundle.getString("result"));
    }

    @Test
    public void exitCanBeCancelledAndConfirmEndsTheGame() {
        jiuyouAdStrategy strategy = new jiuyouAdStrategy();
        strategy.init(activity, "app1", "12");
        List<String> modes = new ArrayList<>();
        // The exit mode is expected at once, before any dialog button is pressed.
        strategy.exitGame(activity, modes::add);
        assertEquals(Arrays.asList("sdkExit"), modes);
        clickLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(logged("放弃退出"));
        // ShadowProcess records a kill without ending the test JVM.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        strategy.exitGame(activity, modes::add);
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(logged("退出游戏成功"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // Exit leaves UCGameSdk initialised, and the log still holds the first login, so it is
        // cleared before checking that no new login succeeds.
        ShadowLog.clear();
        jiuyouSDKStrategy.getInstance().doLogin(activity);
        assertFalse(logged("登录成功"));
    }
}
