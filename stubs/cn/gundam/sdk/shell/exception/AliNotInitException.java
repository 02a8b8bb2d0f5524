package cn.gundam.sdk.shell.exception;

/**
 * Stand-in for the game SDK (not the real one): thrown when the SDK is not initialised.
 */
public class AliNotInitException extends Exception {
}
