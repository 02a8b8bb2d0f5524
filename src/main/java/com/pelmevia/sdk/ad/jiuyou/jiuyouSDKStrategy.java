/*
 * Wraps UCGameSdk in a singleton that initializes the game SDK, requests login, starts the exit
 * flow and builds a payment request. initSdk must come first. It stores the activity, registers
 * the event receiver and creates the shared sdkParams that doLogin and exitGame reuse. SDK results
 * arrive through the annotated methods of the event receiver. The init-success handler requests
 * login itself, the exit-success handler ends the process, and the other events are only logged
 * or, for payment success, written back into the bundle.
 */
package com.pelmevia.sdk.ad.jiuyou;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

public class jiuyouSDKStrategy {

    /**
     * Created on the first getInstance call and reused for every later call.
     */
    public static jiuyouSDKStrategy instance;
    /**
     * Set by initSdk; the init-success handler logs in with this activity.
     */
    public static Activity mActivity;
    String TAG = "九游SDK初始化";


    /**
     * The receiver is registered in initSdk before the SDK init call, so it is in place when init
     * results are dispatched; the SDK routes each event to the private method whose Subscribe
     * number matches.
     */
    private SDKEventReceiver eventReceiver = new SDKEventReceiver() {
        /****************************************************************************
         初始化消息
         ****************************************************************************/
        //初始化成功
        @Subscribe(event = 1)
        private void onInitSucc() {
            Log.d(TAG, "onInitSucc: 初始化成功");
            // Login follows init success automatically, and it sets loginRequested, which makes
            // the one-second fallback in jiuyouAdStrategy.init skip its own login.
            doLogin(mActivity);
        }

        //初始化失败
        @Subscribe(event = 2)
        private void onInitFailed(String msg) {
            Log.d(TAG, "onInitSucc: 初始化失败 " + msg);
        }


        /****************************************************************************
         登录消息
         ****************************************************************************/
        //登录成功
        @Subscribe(event = 4)
        private void onLoginSucc(String sid) {
            Log.d(TAG, "onLoginSucc: 登录成功");
        }

        //登录失败
        @Subscribe(event = 5)
        private void onLoginFailed(String msg) {
            Log.d(TAG, "onLoginFailed: 登录失败 " + msg);
        }

        /****************************************************************************
         支付消息
         ****************************************************************************/
        // 支付成功
        @Subscribe(event = 7)
        private void onPaySucc(Bundle bundle) {
            Log.i(TAG, "此处为⽀付成功回调:( callback data = " + bundle.getString("response"));
            // Writes a result code of "00" into the bundle that the SDK delivered.
            bundle.putString("result", "00");
        }

        //支付失败
        @Subscribe(event = 8)
        private void onPayFailed(String msg) {
            Log.i(TAG, "⽀付失败: msg = " + msg);
        }

        //退出游戏成功
        @Subscribe(event = 15)
        private void onExitSucc() {
            Log.d(TAG, "onExitSucc: 退出游戏成功");
            // Ends the app's own process once the SDK confirms the exit.
            android.os.Process.killProcess(android.os.Process.myPid());
            unRegisterSDKEvent();
        }

        //放弃退出游戏
        @Subscribe(event = 16)
        private void onExitCanceled() {
            Log.d(TAG, "onExitCanceled: 放弃退出，继续游戏");
        }

    };


    public static jiuyouSDKStrategy getInstance() {
        if (instance == null) { //延迟加载
            instance = new jiuyouSDKStrategy();
        }
        return instance;
    }

    public void initSdk(Activity activity, String gameId) {
        mActivity = activity;
        Log.d(TAG, "initSdk: " + gameId);

        /*注册事件监听*/
        registerSDKEvent();

        ParamInfo paramInfo = new ParamInfo();

        try {
            // The game id falls back to 0 on null or unparsable input: "123" gives 123, while
            // "abc" throws NumberFormatException, which the catch turns into 0.
            paramInfo.setGameId(gameId == null ? 0 : Integer.parseInt(gameId));
        } catch (Exception e) {
            paramInfo.setGameId(0);
        }
        //可以指定游戏⽅向
        paramInfo.setOrientation(UCOrientation.LANDSCAPE);
        // Stored in a field so that login and exit send the same parameters; it stays null until
        // initSdk runs.
        sdkParams = new SDKParams();
        sdkParams.put("gameParams", paramInfo);
        // Tells the game SDK that the game has already handled runtime permissions.
        sdkParams.put("game_had_request_permission", true);
        try {
            // Only a missing activity is caught here; the init outcome arrives later through the
            // event receiver.
            UCGameSdk.defaultSdk().initSdk(activity, sdkParams);
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        }

    }

    // Set by every doLogin; the delayed login of jiuyouAdStrategy.init reads it on the UI thread.
    boolean loginRequested;

    public void doLogin(Activity activity) {
        // Set before the SDK call, so even an attempt that throws counts as requested and stops
        // the delayed fallback from trying again.
        loginRequested = true;
        Log.d(TAG, "doLogin: 登录");
        try {
            UCGameSdk.defaultSdk().login(activity, sdkParams);
        } catch (AliNotInitException e) {
            Log.d(TAG, "doLogin: 未初始化SDK");
        } catch (AliLackActivityException e) {
            Log.d(TAG, "doLogin: activity为空");
        }
    }

    SDKParams sdkParams;

    /**
     * Builds its own SDKParams with fixed order fields and leaves sdkParams untouched; any
     * exception from pay is caught and dropped without logging.
     */
    public void doPay(Activity activity) {
        // 支付参数单独创建，不影响登录、退出所用的参数
        SDKParams payParams = new SDKParams();
        payParams.put("app_name", "坦克⼤战");
        payParams.put("product_name", "⾦币");
        payParams.put("order_amount", "2.33");
        payParams.put("notify_url", "http://192.168.1.1/notifypage.do");
        payParams.put("attach_info", "你的透传参数");
        payParams.put("cp_order_id", "20160000101001");
        try {
            UCGameSdk.defaultSdk().pay(activity, payParams);
        } catch (IllegalArgumentException e) {
        } catch (AliNotInitException e) {
        } catch (AliLackActivityException e) {
        }

    }

    public void exitGame(Activity activity) {
        try {
            // Uses the parameters from initSdk; the outcome comes back as the exit-success or
            // exit-cancel event.
            UCGameSdk.defaultSdk().exit(activity, sdkParams);
            Log.d(TAG, "exitGame: ");
        } catch (AliNotInitException e) {
            Log.d(TAG, "AliNotInitException: " + e.toString());
        } catch (AliLackActivityException e) {
            Log.d(TAG, "AliLackActivityException: " + e.toString());
        }
    }

    /*****************************************************************************
     注册SDKEventReceiver以接收SDK事件（如：登录、支付等）
     * ****************************************************************************/
    public void registerSDKEvent() {
        UCGameSdk.defaultSdk().registerSDKEventReceiver(eventReceiver);
    }

    /**
     * ****************************************************************************
     * 反注册SDKEventReceiver
     * ****************************************************************************
     */
    public void unRegisterSDKEvent() {
        UCGameSdk.defaultSdk().unregisterSDKEventReceiver(eventReceiver);
    }


}
