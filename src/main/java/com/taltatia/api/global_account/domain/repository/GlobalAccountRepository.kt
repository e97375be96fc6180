package com.taltatia.api.global_account.domain.repository

import com.taltatia.api.global_account.domain.model.Dataset
import com.taltatia.common.app.TaltatiaAccountId

/**
 * A repository which allows to interact with the dataset of a global
 * account
 */
interface GlobalAccountRepository {

    /**
     * Requests the dataset of the global account for the given user id,
     * e.g. found out by [.getTaltatiaAccountId]
     *
     * @param userId the global account user identifier to get the dataset
     * for
     *
     * @return the dataset found on the server
     */
    suspend fun getDataset(userId: String): Dataset

    /**
     * Updates the dataset of a global account
     *
     * @param dataset the new dataset
     */
    suspend fun updateDataset(dataset: Dataset)

    /**
     * Retrieve the global account user id which globally identifies
     * the user in the Taltatia ecosystem
     *
     * @return the global account user id
     */
    suspend fun getTaltatiaAccountId(): TaltatiaAccountId

}
