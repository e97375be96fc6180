/*
 * Declares OverviewFragment as a Dagger Android injection target through a contributed
 * subcomponent.
 */
package com.taltatia.zenrorix.sio.overview;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class OverviewModule {

    @ContributesAndroidInjector
    public abstract OverviewFragment contributesOverviewFragmentInjector();
}
