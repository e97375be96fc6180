// Stand-in for the Fabric SDK (not served by any registry here). Only the members the app calls.
// Nothing in the app starts Fabric, so it reports itself as not initialized.
package io.fabric.sdk.android;

public final class Fabric {

    private static volatile boolean initialized;

    private Fabric() {
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
