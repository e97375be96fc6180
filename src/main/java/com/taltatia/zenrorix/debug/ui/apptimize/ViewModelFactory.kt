/*
 * Supplies ApptimizeViewModel, built with the given DAO, to ViewModelProviders.
 */
package com.taltatia.zenrorix.debug.ui.apptimize

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.taltatia.zenrorix.debug.persistence.apptimize.ApptimizeDao

class ViewModelFactory(private val dataSource: ApptimizeDao) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true when a supertype such as ViewModel is requested; any unrelated class falls
        // through to the exception.
        if (modelClass.isAssignableFrom(ApptimizeViewModel::class.java)) {
            return ApptimizeViewModel(dataSource) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
