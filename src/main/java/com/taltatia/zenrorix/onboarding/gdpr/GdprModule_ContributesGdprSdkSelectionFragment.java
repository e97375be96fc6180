/*
 * Adds GdprSdkSelectionFragment to the fragment injector map under its own class key. The map
 * value is the Builder of the nested subcomponent, which performs the actual injection.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GdprModule_ContributesGdprSdkSelectionFragment.GdprSdkSelectionFragmentSubcomponent.class)
public abstract class GdprModule_ContributesGdprSdkSelectionFragment {
  private GdprModule_ContributesGdprSdkSelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GdprSdkSelectionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GdprSdkSelectionFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so it injects GdprSdkSelectionFragment only from bindings visible
   * in its parent.
   */
  @Subcomponent
  public interface GdprSdkSelectionFragmentSubcomponent extends AndroidInjector<GdprSdkSelectionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GdprSdkSelectionFragment> {}
  }
}
