package com.taltatia.zenrorix.api.account;

/**
 * The user's global Taltatia account.
 */
public interface GlobalAccountRepository {

    /**
     * Fetches the user's global account id (the Taltatia client id) and keeps it for later
     * requests.
     */
    void initTaltatiaClientId();
}
