/*
 * Builds FileUtil instances from a Context provider. get() and provideInstance create a new
 * FileUtil on every call, create wraps a provider, and newFileUtil takes a Context directly.
 */
package com.taltatia.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUtil_Factory implements Factory<FileUtil> {
  private final Provider<Context> contextProvider;

  public FileUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final FileUtil get() {
    return provideInstance(contextProvider);
  }

  public static FileUtil provideInstance(Provider<Context> contextProvider) {
    return new FileUtil(contextProvider.get());
  }

  public static FileUtil_Factory create(Provider<Context> contextProvider) {
    return new FileUtil_Factory(contextProvider);
  }

  public static FileUtil newFileUtil(Context context) {
    return new FileUtil(context);
  }
}
