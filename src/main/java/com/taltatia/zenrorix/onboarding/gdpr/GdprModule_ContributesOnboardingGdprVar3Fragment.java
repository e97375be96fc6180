/*
 * Despite the Var3 in its name, this module registers OnboardingGdprFragment. Its subcomponent
 * injects that fragment, and its Builder goes into the fragment injector map under
 * OnboardingGdprFragment.class.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GdprModule_ContributesOnboardingGdprVar3Fragment.OnboardingGdprFragmentSubcomponent.class)
public abstract class GdprModule_ContributesOnboardingGdprVar3Fragment {
  /**
   * Never instantiated, because Dagger uses only the annotations.
   */
  private GdprModule_ContributesOnboardingGdprVar3Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingGdprFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OnboardingGdprFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OnboardingGdprFragmentSubcomponent extends AndroidInjector<OnboardingGdprFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnboardingGdprFragment> {}
  }
}
