/*
 * Registers a subcomponent that injects GdprDialogFragment. Its builder goes into the injector
 * map, as an AndroidInjector.Factory for fragments, under the GdprDialogFragment class key so
 * fragment injection can find it by runtime class.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GdprModule_ContributesGdprDialogFragment.GdprDialogFragmentSubcomponent.class)
public abstract class GdprModule_ContributesGdprDialogFragment {
  /**
   * Private constructor, because the module only carries annotations and is never instantiated.
   */
  private GdprModule_ContributesGdprDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GdprDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GdprDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface GdprDialogFragmentSubcomponent extends AndroidInjector<GdprDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GdprDialogFragment> {}
  }
}
