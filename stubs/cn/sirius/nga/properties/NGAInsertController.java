package cn.sirius.nga.properties;

/**
 * Stand-in for the NGA ad SDK (not the real one): a loaded interstitial.
 */
public class NGAInsertController extends NGAdController {
    NGAInsertController(NGAInsertProperties properties) {
        super(properties);
    }
}
