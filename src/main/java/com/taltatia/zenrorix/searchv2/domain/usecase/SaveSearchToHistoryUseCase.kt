/*
 * Saves a search query to the search history without blocking the caller. The write runs on the IO
 * scheduler, and its outcome is only logged, so callers get no completion signal and no error.
 */
package com.taltatia.zenrorix.searchv2.domain.usecase

import android.annotation.SuppressLint
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.search.SearchHistoryManager
import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Use case to execute the action of save a search query to the search history via [SearchHistoryManager].
 */
class SaveSearchToHistoryUseCase(
    private val searchHistoryManager: SearchHistoryManager,
    private val schedulersProvider: SchedulersProvider
) {

    @SuppressLint("CheckResult")
    fun run(searchQuery: String) {
        // fromCallable defers putQuery until subscription, so the write happens on the io()
        // scheduler rather than on the calling thread.
        Completable.fromCallable { searchHistoryManager.putQuery(searchQuery) }
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                Action { Hipster.d("Saved \"$searchQuery\" to search history") },
                Consumer { throwable -> Hipster.e(throwable, "Could not save \"$searchQuery\" to search history") }
            )
    }
}
