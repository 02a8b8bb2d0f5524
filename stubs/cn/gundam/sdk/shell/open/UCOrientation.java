package cn.gundam.sdk.shell.open;

/**
 * Stand-in for the game SDK (not the real one): screen orientation of the game.
 */
public enum UCOrientation {
    LANDSCAPE
}
