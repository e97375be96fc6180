package com.taltatia.zenrorix.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A LiveData holding mapper's result for every value of this one, while it is observed.
 */
fun <X, Y> LiveData<X>.map(mapper: (X) -> Y): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(this) { result.value = mapper(it) }
    return result
}
