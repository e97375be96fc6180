/*
 * Handles the remarketing deeplinks. Each handler first runs its opt-in or opt-out use case and
 * then posts the matching state to a single-event LiveData.
 */
package com.taltatia.zenrorix.privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.mvvm.SingleLiveEvent
import com.taltatia.zenrorix.privacy.usecase.OptInToRemarketingUseCase
import com.taltatia.zenrorix.privacy.usecase.OptOutOfRemarketingUseCase

@ApplicationScope
class RemarketingViewModel(
    private val optInToRemarketingUseCase: OptInToRemarketingUseCase,
    private val optOutOfRemarketingUseCase: OptOutOfRemarketingUseCase
) : ViewModel() {

    /**
     * Exposed as read-only LiveData. The handlers cast it back to SingleLiveEvent to post, so this
     * initializer must stay a SingleLiveEvent or the casts fail.
     */
    val remarketingOptInState: LiveData<RemarketingOptInState> = SingleLiveEvent()

    fun onOptInToRemarketingDeeplinkOpened() {
        // run() returns before the state is posted, so observers see OptIn only after the use case
        // has finished.
        optInToRemarketingUseCase.run()
        (remarketingOptInState as SingleLiveEvent<RemarketingOptInState>).postValue(RemarketingOptInState.OptIn)
    }

    fun onOptOutOfRemarketingDeeplinkOpened() {
        optOutOfRemarketingUseCase.run()
        (remarketingOptInState as SingleLiveEvent<RemarketingOptInState>).postValue(RemarketingOptInState.OptOut)
    }
}
