/*
 * It has one method, so a lambda or method reference can implement it.
 */
package com.pelmevia.sdk.ad;

/**
 * Tells a game how the channel handles its exit.
 */
public interface ExitGameCallBack {
    void exitMode(String mode);
}
