package com.pelmevia.sdk.ad;

/**
 * The result of a channel's permission request.
 */
public class PermissionsCheck {
}
