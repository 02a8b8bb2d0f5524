package cn.sirius.nga;

/**
 * Stand-in for the NGA ad SDK (not the real one): hands out the one SDK instance.
 */
public class NGASDKFactory {
    private static final NGASDK SDK = new NGASDK();

    public static NGASDK getNGASDK() {
        return SDK;
    }
}
