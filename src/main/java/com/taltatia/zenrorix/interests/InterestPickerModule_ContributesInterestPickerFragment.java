/*
 * Registers injection for InterestPickerFragment by binding the builder of a dedicated
 * subcomponent into the map of fragment AndroidInjector factories under the fragment's class.
 */
package com.taltatia.zenrorix.interests;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InterestPickerModule_ContributesInterestPickerFragment.InterestPickerFragmentSubcomponent.class)
public abstract class InterestPickerModule_ContributesInterestPickerFragment {
  /**
   * The private constructor keeps this class from being instantiated; it only carries abstract
   * bindings.
   */
  private InterestPickerModule_ContributesInterestPickerFragment() {}

  /**
   * The builder itself serves as the AndroidInjector factory, so looking up
   * InterestPickerFragment.class yields a builder that creates the subcomponent which injects the
   * fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(InterestPickerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      InterestPickerFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface InterestPickerFragmentSubcomponent extends AndroidInjector<InterestPickerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InterestPickerFragment> {}
  }
}
