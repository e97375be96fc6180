/*
 * Declares the OfferDetailsFragment subcomponent and puts its Builder into a map of
 * AndroidInjector factories keyed by OfferDetailsFragment's class. A fragment injector can look up
 * that factory by class and build an injector for the fragment.
 */
package com.taltatia.zenrorix.sio.details;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OfferDetailsModule_ContributesOfferDetailsFragmentInjector.OfferDetailsFragmentSubcomponent.class)
public abstract class OfferDetailsModule_ContributesOfferDetailsFragmentInjector {
  /**
   * The private constructor means the module is read only for its bindings and is never
   * instantiated.
   */
  private OfferDetailsModule_ContributesOfferDetailsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OfferDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OfferDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OfferDetailsFragmentSubcomponent extends AndroidInjector<OfferDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OfferDetailsFragment> {
    }
  }
}
