/*
 * Links the adapter to ApptimizeDao, passing taps to update and exposing the list both as a
 * one-shot Flowable and as the DAO's LiveData.
 */
package com.taltatia.zenrorix.debug.ui.apptimize

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltatia.zenrorix.debug.persistence.apptimize.ApptimizeDao
import com.taltatia.zenrorix.debug.persistence.apptimize.ApptimizeModel
import io.reactivex.Flowable

class ApptimizeViewModel(private val dataSource: ApptimizeDao) : ViewModel(), ApptimizeTestsAdapter.ItemClickListener {

    override fun onItemClick(clicked: ApptimizeModel) {
        dataSource.update(clicked)
    }

    fun getList(): Flowable<List<ApptimizeModel>> {
        // Emits one list and then completes, on whatever thread the subscriber chooses.
        return Flowable.fromCallable { dataSource.getListOfFeatures() }
    }

    fun getFollowStatus(): LiveData<List<ApptimizeModel>> {
        return dataSource.getFollowStatus()
    }
}
