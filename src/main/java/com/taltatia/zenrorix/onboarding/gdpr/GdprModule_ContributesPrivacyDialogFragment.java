/*
 * Registers PrivacyDialogFragment for fragment injection. A nested subcomponent performs the
 * injection, and its Builder is bound into the fragment injector map under
 * PrivacyDialogFragment.class.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GdprModule_ContributesPrivacyDialogFragment.PrivacyDialogFragmentSubcomponent.class)
public abstract class GdprModule_ContributesPrivacyDialogFragment {
  private GdprModule_ContributesPrivacyDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PrivacyDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PrivacyDialogFragmentSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector<PrivacyDialogFragment> gives the subcomponent its inject method for
   * that fragment type.
   */
  @Subcomponent
  public interface PrivacyDialogFragmentSubcomponent extends AndroidInjector<PrivacyDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrivacyDialogFragment> {}
  }
}
