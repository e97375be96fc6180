package com.taltatia.zenrorix.api.account;

/**
 * The installation's global (Taltatia) account: fetches its account id once and keeps it.
 */
public interface GlobalAccountRepository {

    /**
     * Requests the account id of this installation in the background and stores it; failures are
     * only logged.
     */
    void initTaltatiaClientId();

    /**
     * The stored account id, null until {@link #initTaltatiaClientId()} has succeeded once.
     */
    String getTaltatiaAccountId();
}
