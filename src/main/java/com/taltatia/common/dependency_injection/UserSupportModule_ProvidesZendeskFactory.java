/*
 * Supplies a Zendesk by taking a ZendeskImpl from its provider and passing it to
 * UserSupportModule.providesZendesk. get() defers to the static provideInstance, which resolves
 * the provider on every call, so each call yields whatever the module method returns for a fresh
 * lookup.
 */
package com.taltatia.common.dependency_injection;

import com.taltatia.zenrorix.user_support.Zendesk;
import com.taltatia.zenrorix.user_support.ZendeskImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSupportModule_ProvidesZendeskFactory implements Factory<Zendesk> {
  private final UserSupportModule module;

  private final Provider<ZendeskImpl> implProvider;

  public UserSupportModule_ProvidesZendeskFactory(UserSupportModule module,
      Provider<ZendeskImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Zendesk get() {
    return provideInstance(module, implProvider);
  }

  public static Zendesk provideInstance(UserSupportModule module,
      Provider<ZendeskImpl> implProvider) {
    return proxyProvidesZendesk(module, implProvider.get());
  }

  public static UserSupportModule_ProvidesZendeskFactory create(UserSupportModule module,
      Provider<ZendeskImpl> implProvider) {
    return new UserSupportModule_ProvidesZendeskFactory(module, implProvider);
  }

  /**
   * A null result from providesZendesk makes checkNotNull throw with the given message instead of
   * handing null to callers.
   */
  public static Zendesk proxyProvidesZendesk(UserSupportModule instance, ZendeskImpl impl) {
    return Preconditions.checkNotNull(instance.providesZendesk(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
