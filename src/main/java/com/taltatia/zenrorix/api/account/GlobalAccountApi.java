package com.taltatia.zenrorix.api.account;

import com.taltatia.zenrorix.api.account.request.DatasetApiRequest;
import com.taltatia.zenrorix.api.account.response.DatasetApiResponse;
import com.taltatia.zenrorix.api.account.response.TaltatiaAccountResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The global account of an installation: its account id and its named datasets of records.
 */
public interface GlobalAccountApi {

    Single<TaltatiaAccountResponse> getTaltatiaAccountId(String deliveryChannel, String installationId);

    Single<DatasetApiResponse> getDataset(String deliveryChannel, String installationId, String datasetName);

    Completable updateDataset(String deliveryChannel, String installationId, String datasetName, DatasetApiRequest datasetApiRequest);
}
