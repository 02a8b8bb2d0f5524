package cn.gundam.sdk.shell.exception;

/**
 * Stand-in for the game SDK (not the real one): thrown when the activity is null.
 */
public class AliLackActivityException extends Exception {
}
