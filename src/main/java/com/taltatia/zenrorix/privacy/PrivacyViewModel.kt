/*
 * Reacts to remarketing deeplinks by running the matching use case and then posting a one-shot
 * toast string resource to privacyToasts for observers.
 */
package com.taltatia.zenrorix.privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.mvvm.SingleLiveEvent
import com.taltatia.zenrorix.privacy.usecase.OptInToRemarketingUseCase
import com.taltatia.zenrorix.privacy.usecase.OptOutOfRemarketingUseCase

@ApplicationScope
class PrivacyViewModel(
    private val optInToRemarketingUseCase: OptInToRemarketingUseCase,
    private val optOutOfRemarketingUseCase: OptOutOfRemarketingUseCase
) : ViewModel() {

    /**
     * Exposed as read-only LiveData; the methods below cast it back to SingleLiveEvent in order to
     * post.
     */
    val privacyToasts: LiveData<Int> = SingleLiveEvent()

    fun onOptInToRemarketingDeeplinkOpened() {
        // postValue is used rather than setValue because PrivacyService calls this from its
        // background worker thread.
        optInToRemarketingUseCase.run()
        privacyToasts as SingleLiveEvent
        privacyToasts.postValue(R.string.opted_in_to_remarketing_toast)
    }

    fun onOptOutOfRemarketingDeeplinkOpened() {
        optOutOfRemarketingUseCase.run()
        privacyToasts as SingleLiveEvent
        privacyToasts.postValue(R.string.opted_out_of_remarketing_toast)
    }
}
