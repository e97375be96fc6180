/*
 * Puts OverviewFragment's subcomponent builder into the Dagger Android injector-factory map under
 * the OverviewFragment class key. When the fragment requests injection, that key selects this
 * builder, which creates a subcomponent that injects the fragment.
 */
package com.taltatia.zenrorix.sio.overview;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OverviewModule_ContributesOverviewFragmentInjector.OverviewFragmentSubcomponent.class)
public abstract class OverviewModule_ContributesOverviewFragmentInjector {
  /**
   * A private constructor, since the class only carries module declarations.
   */
  private OverviewModule_ContributesOverviewFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OverviewFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OverviewFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OverviewFragmentSubcomponent extends AndroidInjector<OverviewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OverviewFragment> {}
  }
}
