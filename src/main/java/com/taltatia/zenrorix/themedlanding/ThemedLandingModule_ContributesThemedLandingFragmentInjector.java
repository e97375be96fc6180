/*
 * Registers the builder of the ThemedLandingFragment subcomponent in the map of AndroidInjector
 * factories keyed by fragment class. Injecting that fragment therefore resolves to a subcomponent
 * that installs ThemedLandingModule.
 */
package com.taltatia.zenrorix.themedlanding;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ThemedLandingModule_ContributesThemedLandingFragmentInjector.ThemedLandingFragmentSubcomponent.class
)
public abstract class ThemedLandingModule_ContributesThemedLandingFragmentInjector {
  /**
   * The class only carries Dagger declarations and is never instantiated.
   */
  private ThemedLandingModule_ContributesThemedLandingFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ThemedLandingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ThemedLandingFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = ThemedLandingModule.class
  )
  public interface ThemedLandingFragmentSubcomponent extends AndroidInjector<ThemedLandingFragment> {
    /**
     * Dagger supplies the implementation, and this builder is the factory bound into the map
     * above.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThemedLandingFragment> {
    }
  }
}
