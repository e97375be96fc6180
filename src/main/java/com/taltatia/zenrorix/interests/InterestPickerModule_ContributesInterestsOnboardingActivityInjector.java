/*
 * Registers injection for InterestsOnboardingActivity: a subcomponent's builder is bound into the
 * map of Activity injector factories, keyed by the activity's class.
 */
package com.taltatia.zenrorix.interests;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InterestPickerModule_ContributesInterestsOnboardingActivityInjector.InterestsOnboardingActivitySubcomponent.class)
public abstract class InterestPickerModule_ContributesInterestsOnboardingActivityInjector {
  private InterestPickerModule_ContributesInterestsOnboardingActivityInjector() {}

  /**
   * The factory's wildcard bound is Activity rather than Fragment, which places this builder in
   * the map used for activities.
   */
  @Binds
  @IntoMap
  @ClassKey(InterestsOnboardingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      InterestsOnboardingActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface InterestsOnboardingActivitySubcomponent extends AndroidInjector<InterestsOnboardingActivity> {
    /**
     * The builder extends AndroidInjector.Builder, whose create step seeds the subcomponent with
     * the activity instance before that instance is injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InterestsOnboardingActivity> {}
  }
}
