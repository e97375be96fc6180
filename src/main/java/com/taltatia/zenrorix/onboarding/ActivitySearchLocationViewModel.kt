/*
 * Connects the search-location screen to its tracking, with one use case per method, so the
 * activity records the enter from onCreate and the exit from onDestroy.
 */
package com.taltatia.zenrorix.onboarding

import androidx.lifecycle.ViewModel
import com.taltatia.zenrorix.onboarding.domain.usecase.TrackActivitySearchLocationScreenEnterUseCase
import com.taltatia.zenrorix.onboarding.domain.usecase.TrackActivitySearchLocationScreenExitUseCase

class ActivitySearchLocationViewModel(
    private val trackActivitySearchLocationScreenEnterUseCase: TrackActivitySearchLocationScreenEnterUseCase,
    private val trackActivitySearchLocationScreenExitUseCase: TrackActivitySearchLocationScreenExitUseCase
) : ViewModel() {

    fun trackScreenEnter() {
        trackActivitySearchLocationScreenEnterUseCase.run()
    }

    fun trackScreenExit() {
        trackActivitySearchLocationScreenExitUseCase.run()
    }
}
