package com.taltatia.zenrorix.onboarding.gdpr;

import io.reactivex.Single;

import java.util.List;

public interface ThirdPartyOptInStateRepository {
    /**
     * Stores the user's consent states for the given third party applications.
     *
     * @param sdkModels the third party applications with their consent states
     */
    void updateThirdPartyOptInStates(List<GdprSdkListModel.SdkModel> sdkModels);

    /**
     * Get the states of user's consents for all third party applications.
     */
    Single<List<GdprSdkListModel.SdkModel>> getThirdPartyOptInStates();

    /**
     * Changes one consent flag and emits the resulting list through the Single. The interface
     * itself sets no rule for int values it does not know.
     */
    Single<List<GdprSdkListModel.SdkModel>> updateThirdPartyOptInState(int allRequiredThirdParty, boolean isOptedIn);
}
