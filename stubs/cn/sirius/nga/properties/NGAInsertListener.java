package cn.sirius.nga.properties;

/**
 * Stand-in for the NGA ad SDK (not the real one): what an interstitial reports.
 */
public interface NGAInsertListener extends NGAdListener {
}
