package com.taltatia.common;

/**
 * Tells which features the installed flavour of the app comes with.
 */
public interface FlavorFeatureResolver {

    /**
     * The flavour's name, one of the InstallationManager.FLAVOR_* values.
     */
    String getFlavor();

    boolean hasAdjust();

    boolean hasAgof();
}
