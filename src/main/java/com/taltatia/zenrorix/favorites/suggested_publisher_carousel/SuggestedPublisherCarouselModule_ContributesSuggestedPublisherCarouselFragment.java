/*
 * Declares the subcomponent that injects SuggestedPublisherCarouselFragment. Binds the
 * subcomponent's factory into a map keyed by the fragment class, so dagger.android finds that
 * factory when the fragment asks to be injected.
 */
package com.taltatia.zenrorix.favorites.suggested_publisher_carousel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = SuggestedPublisherCarouselModule_ContributesSuggestedPublisherCarouselFragment.SuggestedPublisherCarouselFragmentSubcomponent.class
)
public abstract class SuggestedPublisherCarouselModule_ContributesSuggestedPublisherCarouselFragment {
  /**
   * Private and never called, because Dagger only reads this class's annotations and abstract
   * bindings.
   */
  private SuggestedPublisherCarouselModule_ContributesSuggestedPublisherCarouselFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SuggestedPublisherCarouselFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SuggestedPublisherCarouselFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so this subcomponent injects only what its parent component supplies.
   */
  @Subcomponent
  public interface SuggestedPublisherCarouselFragmentSubcomponent extends AndroidInjector<SuggestedPublisherCarouselFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SuggestedPublisherCarouselFragment> {}
  }
}
