package com.taltatia.zenrorix.mvvm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.zenrorix.dependency_injection.ViewModelKey;
import com.taltatia.zenrorix.sio.overview.OverviewViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** Dagger module responsible to provide Taltatia specific {@link TaltatiaViewModelFactory} */
@Module
public abstract class ViewModelModule {

    /**
     * Every request for a ViewModelProvider.Factory resolves to the application-scoped
     * TaltatiaViewModelFactory.
     */
    @Binds
    @ApplicationScope
    public abstract ViewModelProvider.Factory bindViewModelFactory(TaltatiaViewModelFactory factory);

    /**
     * Adds OverviewViewModel to the creator map, keyed by its class through ViewModelKey.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OverviewViewModel.class)
    public abstract ViewModel bindsOverviewViewModel(OverviewViewModel viewModel);

}
