/*
 * Keeps one shared instance whose initialised flag is set by initSdk only for a positive game id;
 * login, pay and exit throw until then, or when the activity is null. Results go out through post,
 * which reflectively calls each receiver's own declared methods whose Subscribe event matches,
 * passing the argument only to methods that take a parameter.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the game SDK (not the real one), a sign-in and billing service: it signs in
 * without an account, never takes a payment and contacts no server. Events go at once, on the
 * calling thread, to every registered receiver.
 */
public class UCGameSdk {
    private static final UCGameSdk SDK = new UCGameSdk();
    // Copied on write: a receiver may unregister while an event is delivered.
    private final CopyOnWriteArrayList<SDKEventReceiver> receivers = new CopyOnWriteArrayList<>();
    private boolean initialised;

    public static UCGameSdk defaultSdk() {
        return SDK;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.addIfAbsent(receiver);
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        if (activity == null) throw new AliLackActivityException();
        ParamInfo info = (ParamInfo) params.get("gameParams");
        int gameId = info == null ? 0 : info.getGameId();
        initialised = gameId > 0;
        if (initialised) {
            post(1, null);
        } else {
            post(2, "game id " + gameId + " is not valid");
        }
    }

    public void login(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        check(activity);
        post(4, "sid-" + System.nanoTime());
    }

    public void pay(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        check(activity);
        post(8, "billing stand-in: nothing was paid");
    }

    public void exit(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        check(activity);
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        post(15, null);
                    }
                })
                .setNegativeButton("继续游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        post(16, null);
                    }
                })
                .show();
    }

    private void check(Activity activity) throws AliNotInitException, AliLackActivityException {
        if (!initialised) throw new AliNotInitException();
        if (activity == null) throw new AliLackActivityException();
    }

    private void post(int event, Object arg) {
        for (SDKEventReceiver receiver : receivers) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || subscribe.event() != event) continue;
                method.setAccessible(true);
                try {
                    method.invoke(receiver, method.getParameterCount() == 0 ? new Object[0] : new Object[]{arg});
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
