/*
 * ViewModelProvider factory that builds an ApptimizeViewModel over the ApptimizeDao passed in and
 * rejects other classes.
 */
package com.taltatia.zenrorix.debug.ui.apptimize;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.taltatia.zenrorix.debug.persistence.apptimize.ApptimizeDao;

import kotlin.jvm.internal.Intrinsics;

public final class ApptimizeViewModelFactory implements ViewModelProvider.Factory {

    private final ApptimizeDao dataSource;

    public ApptimizeViewModelFactory(ApptimizeDao dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts supertypes, so asking for ViewModel.class yields an
        // ApptimizeViewModel. Any unrelated class reaches the IllegalArgumentException.
        if (modelClass.isAssignableFrom(ApptimizeViewModel.class))
            return (T) new ApptimizeViewModel(dataSource);
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
