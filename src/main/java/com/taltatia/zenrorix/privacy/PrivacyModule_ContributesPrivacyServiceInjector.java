/*
 * Sets up injection for PrivacyService. A subcomponent is declared for PrivacyService, and its
 * builder is put into a map of Service injector factories keyed by the PrivacyService class.
 * Injecting a PrivacyService looks up that key and builds this subcomponent to fill the service's
 * fields.
 */
package com.taltatia.zenrorix.privacy;

import android.app.Service;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = PrivacyModule_ContributesPrivacyServiceInjector.PrivacyServiceSubcomponent.class
)
public abstract class PrivacyModule_ContributesPrivacyServiceInjector {
  /**
   * The private constructor means the class is never instantiated, because it holds only abstract
   * binding declarations.
   */
  private PrivacyModule_ContributesPrivacyServiceInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PrivacyService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
          PrivacyServiceSubcomponent.Builder builder);

  /**
   * The subcomponent's builder takes the PrivacyService instance to inject, which the map entry
   * above exposes as an injector factory.
   */
  @Subcomponent
  public interface PrivacyServiceSubcomponent extends AndroidInjector<PrivacyService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrivacyService> {}
  }
}
