package com.pelmevia.sdk.callOtherApp;

/**
 * Hears whether a jump to another app went through.
 */
public interface CheckAppCallBack {
}
