package com.taltatia.common.installation;

import com.taltatia.common.install.InstallationOrSessionId;

public interface InstallationManager {
    /**
     * Compared with FlavorFeatureResolver.getFlavor() using exact, case-sensitive equals.
     */
    String FLAVOR_TALTATIA_FR = "taltatia";
    String FLAVOR_ZENRORIX = "zenrorix";
    String FLAVOR_MEINPROSPEKT = "meinprospekt";
    String FLAVOR_SAMSUNG_DE = "samsung";

    String getInstallationOrSessionId();

    /**
     * The same id as getInstallationOrSessionId, telling which of the two it is.
     */
    InstallationOrSessionId getAppInstallationOrSessionId();

    String getInstallationId();

    String getDeviceType();

    void setNewInstallation();

    void setTaltatiaInstallId();
}
