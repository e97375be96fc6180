/*
 * Injects one opt-out handler into a PrivacyDialogFragment by writing its field directly,
 * resolving the provider again on each injectMembers call.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import com.taltatia.zenrorix.tracking.OptOutHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyDialogFragment_MembersInjector implements MembersInjector<PrivacyDialogFragment> {
    private final Provider<OptOutHandler> optOutHandlerProvider;

    public PrivacyDialogFragment_MembersInjector(Provider<OptOutHandler> optOutHandlerProvider) {
        this.optOutHandlerProvider = optOutHandlerProvider;
    }

    public static MembersInjector<PrivacyDialogFragment> create(
            Provider<OptOutHandler> optOutHandlerProvider) {
        return new PrivacyDialogFragment_MembersInjector(optOutHandlerProvider);
    }

    @Override
    public void injectMembers(PrivacyDialogFragment instance) {
        injectOptOutHandler(instance, optOutHandlerProvider.get());
    }

    /**
     * Static so that the field can be set from a ready instance without a provider. The direct
     * field write means optOutHandler must stay visible to this package rather than private.
     */
    public static void injectOptOutHandler(PrivacyDialogFragment instance,
                                           OptOutHandler optOutHandler) {
        instance.optOutHandler = optOutHandler;
    }
}
