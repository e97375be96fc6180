package com.taltatia.common.installation;

public interface InstallationManager {
    /**
     * Compared with FlavorFeatureResolver.getFlavor() using exact, case-sensitive equals.
     */
    String FLAVOR_TALTATIA_FR = "taltatia";
    String FLAVOR_ZENRORIX = "zenrorix";
    String FLAVOR_MEINPROSPEKT = "meinprospekt";
    String FLAVOR_SAMSUNG_DE = "samsung";

    String getInstallationOrSessionId();

    String getInstallationId();

    String getDeviceType();

    void setNewInstallation();

    void setTaltatiaInstallId();
}
