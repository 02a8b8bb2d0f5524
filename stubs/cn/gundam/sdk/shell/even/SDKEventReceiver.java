package cn.gundam.sdk.shell.even;

/**
 * Stand-in for the game SDK (not the real one): a receiver of SDK events. Its private methods
 * marked with {@link Subscribe} are called by event number.
 */
public abstract class SDKEventReceiver {
}
