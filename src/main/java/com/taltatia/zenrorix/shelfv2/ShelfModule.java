package com.taltatia.zenrorix.shelfv2;

import androidx.lifecycle.ViewModel;

import com.taltatia.zenrorix.dependency_injection.ViewModelKey;

/**
 * Dagger module intended to inject all components which are required by {@link ShelfFragment}.
 */
public abstract class ShelfModule {

    /**
     * Contributes {@link ShelfViewModel} into the map of ViewModels.
     */
    @ViewModelKey(ShelfViewModel.class)
    public abstract ViewModel bindsShelfViewModel(ShelfViewModel shelfViewModel);

    /**
     * Provides injection into {@link ShelfFragment}.
     */
    public abstract ShelfFragment contributesShelfFragment();
}
