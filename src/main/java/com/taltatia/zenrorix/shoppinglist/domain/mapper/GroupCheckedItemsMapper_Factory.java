/*
 * Supplies GroupCheckedItemsMapper instances for dependency injection from an Android Context.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupCheckedItemsMapper_Factory implements Factory<GroupCheckedItemsMapper> {
  private final Provider<Context> contextProvider;

  public GroupCheckedItemsMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupCheckedItemsMapper get() {
    return provideInstance(contextProvider);
  }

  public static GroupCheckedItemsMapper provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched from its provider on every call, so each get() builds a fresh mapper
    // rather than reusing one.
    return new GroupCheckedItemsMapper(contextProvider.get());
  }

  public static GroupCheckedItemsMapper_Factory create(Provider<Context> contextProvider) {
    return new GroupCheckedItemsMapper_Factory(contextProvider);
  }

  /**
   * Skips providers for callers that already hold a Context.
   */
  public static GroupCheckedItemsMapper newGroupCheckedItemsMapper(Context context) {
    return new GroupCheckedItemsMapper(context);
  }
}
