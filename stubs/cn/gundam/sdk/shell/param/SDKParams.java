package cn.gundam.sdk.shell.param;

import java.util.HashMap;

/**
 * Stand-in for the game SDK (not the real one): named parameters for an SDK call.
 */
public class SDKParams extends HashMap<String, Object> {
}
