/*
 * Binds an injector for GdprSelectionActivity into the Activity map rather than the Fragment map
 * used by its sibling modules. Activity injection, not fragment injection, therefore resolves it
 * by class key.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import android.app.Activity;

import com.taltatia.zenrorix.shelf.gdpr.GdprSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GdprModule_ContributesGdprSelectionActivityInjector.GdprSelectionActivitySubcomponent.class)
public abstract class GdprModule_ContributesGdprSelectionActivityInjector {
  private GdprModule_ContributesGdprSelectionActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(GdprSelectionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GdprSelectionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface GdprSelectionActivitySubcomponent extends AndroidInjector<GdprSelectionActivity> {
    /**
     * The abstract Builder also serves as the AndroidInjector.Factory exposed by the map entry.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GdprSelectionActivity> {}
  }
}
