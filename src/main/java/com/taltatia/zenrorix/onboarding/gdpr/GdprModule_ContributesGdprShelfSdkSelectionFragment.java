/*
 * Registers injection for GdprShelfSdkSelectionFragment, from the shelf package. A nested
 * subcomponent injects it, and that subcomponent's Builder is placed in the fragment injector map
 * under the fragment's class.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import androidx.fragment.app.Fragment;

import com.taltatia.zenrorix.shelf.gdpr.GdprShelfSdkSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GdprModule_ContributesGdprShelfSdkSelectionFragment.GdprShelfSdkSelectionFragmentSubcomponent.class)
public abstract class GdprModule_ContributesGdprShelfSdkSelectionFragment {
  private GdprModule_ContributesGdprShelfSdkSelectionFragment() {}

  /**
   * Binding the Builder directly works because AndroidInjector.Builder implements
   * AndroidInjector.Factory, so no adapter is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(GdprShelfSdkSelectionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GdprShelfSdkSelectionFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface GdprShelfSdkSelectionFragmentSubcomponent extends AndroidInjector<GdprShelfSdkSelectionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GdprShelfSdkSelectionFragment> {}
  }
}
