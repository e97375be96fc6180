package com.taltatia.zenrorix.onboarding.gdpr;

/**
 * Starts third-party SDKs, with a separate entry for the first run and for later starts.
 */
public interface ThirdPartyManager {

    /**
     * Initializes third parties on the first run.
     */
    void initializeForFirstTime();

    /**
     * Initialize SDKs.
     *
     * @param forFirstTime whether this is the first initialization
     */
    void initializeThirdParties(boolean forFirstTime);

    /**
     * Initialize SDKs.
     */
    void initThirdParties();
}
