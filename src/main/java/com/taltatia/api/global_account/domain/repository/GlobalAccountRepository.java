package com.taltatia.api.global_account.domain.repository;

import com.taltatia.api.global_account.domain.model.Dataset;
import com.taltatia.common.app.TaltatiaAccountId;

import k.p_2;
import k.t.d;

/**
 * A repository which allows to interact with the dataset of a global
 * account
 */
public interface GlobalAccountRepository {

    /**
     * Requests the dataset of the global account for the given user id,
     * e.g. found out by [.getTaltatiaAccountId]
     *
     * @param userId the global account user identifier to get the dataset
     * for
     *
     * @return the dataset found on the server
     */
    public Object getDataset(String userId, d<? super Dataset> $completion);

    /**
     * Updates the dataset of a global account
     *
     * @param dataset the new dataset
     */
    public Object updateDataset(Dataset dataset, d<? super p_2> $completion);

    /**
     * Retrieve the global account user id which globally identifies
     * the user in the Taltatia ecosystem
     *
     * @return the global account user id
     */
    public Object getTaltatiaAccountId(d<? super TaltatiaAccountId> $completion);

}
