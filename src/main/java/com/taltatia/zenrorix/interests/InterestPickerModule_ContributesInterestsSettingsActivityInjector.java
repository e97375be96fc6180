/*
 * Registers injection for InterestsSettingsActivity in the same way: the builder of its own
 * subcomponent is bound as an Activity injector factory under that activity's class key.
 */
package com.taltatia.zenrorix.interests;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InterestPickerModule_ContributesInterestsSettingsActivityInjector.InterestsSettingsActivitySubcomponent.class)
public abstract class InterestPickerModule_ContributesInterestsSettingsActivityInjector {
  /**
   * Never instantiated; the private constructor leaves only the abstract bindings usable.
   */
  private InterestPickerModule_ContributesInterestsSettingsActivityInjector() {}

  /**
   * Binding the builder type rather than the subcomponent lets each injection request build a
   * fresh subcomponent for the given activity instance.
   */
  @Binds
  @IntoMap
  @ClassKey(InterestsSettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      InterestsSettingsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface InterestsSettingsActivitySubcomponent extends AndroidInjector<InterestsSettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InterestsSettingsActivity> {}
  }
}
