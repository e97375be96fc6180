/*
 * Builds the debug Apptimize screen's ViewModelFactory around the ApptimizeDao singleton, so each
 * factory created here reads the same preference-backed flags.
 */
package com.taltatia.zenrorix.debug

import android.content.Context
import com.taltatia.zenrorix.debug.persistence.apptimize.ApptimizeDao
import com.taltatia.zenrorix.debug.ui.apptimize.ViewModelFactory

object ApptimizeInjection {
    private fun provideApptimizeDataSource(context: Context): ApptimizeDao {
        return ApptimizeDao.getInstance(context)
    }

    fun provideViewModelFactory(context: Context): ViewModelFactory {
        val dataSource = provideApptimizeDataSource(context)
        return ViewModelFactory(dataSource)
    }
}
