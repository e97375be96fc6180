/*
 * Loads a topic shelf from a deeplink topic id and turns each Resource from GetTopicShelfUseCase
 * into a LoadingState on loadingState, while the returned LiveData emits the shelf only when it
 * has items. As a lifecycle observer it records a stop, which the use case's callback reads.
 */
package com.taltatia.zenrorix.topicshelf

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.taltatia.common.ui_common.LoadingState
import com.taltatia.zenrorix.mvvm.BaseViewModel
import com.taltatia.zenrorix.mvvm.Resource
import com.taltatia.zenrorix.mvvm.map
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel
import com.taltatia.zenrorix.shelfv2.domain.usecase.GetTopicShelfUseCase

class TopicShelfActivityViewModel(private val getTopicShelfUseCase: GetTopicShelfUseCase) :
    BaseViewModel(), LifecycleObserver {

    /**
     * Starts as Loaded, so the !! in state has a value from construction on.
     */
    private val mutableLoadingState = MutableLiveData<LoadingState>(LoadingState.Loaded.INSTANCE)
    private val state get() = mutableLoadingState.value!!

    val loadingState: LiveData<LoadingState> =
        mutableLoadingState

    private var isStopped = false

    private fun setState(state: LoadingState) {
        mutableLoadingState.value = state
    }

    fun loadTopicShelfFromDeeplink(topicId: String): LiveData<ShelfListItemModel.TopicShelfModel> {
        setState(LoadingState.Loading.INSTANCE)

        // The lambda returns true until onStop has set isStopped, then false; the use case decides
        // how to use that answer.
        val liveData = getTopicShelfUseCase.run(topicId, viewModelScope, isError = true) {
            return@run !isStopped
        }

        // Emits null for loading, empty and failed results; for example, a loaded shelf with zero
        // items sets EmptyData and emits null.
        return liveData.map {
            if (it is Resource.LoadedResource) {
                if (it.data.items.isEmpty()) {
                    setState(EmptyData.INSTANCE)
                } else {
                    setState(LoadingState.Loaded.INSTANCE)
                    return@map it.data
                }
            } else if (it is Resource.LoadingResource) {
                setState(LoadingState.Loading.INSTANCE)
            } else {
                setState(ConnectionFailed.INSTANCE)
            }
            return@map null
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        isStopped = true
    }

}
