/*
 * Supplies the FileUtilContract binding. get() resolves a FileUtil from implProvider, gives it to
 * NetworkModule.providesFileUtil and returns the result after a null check. The static create,
 * provideInstance and proxy methods expose the same steps without needing an instance.
 */
package com.taltatia.common.network;

import com.taltatia.common.utils.FileUtil;
import com.taltatia.common.utils.FileUtilContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesFileUtilFactory implements Factory<FileUtilContract> {
  private final NetworkModule module;

  private final Provider<FileUtil> implProvider;

  public NetworkModule_ProvidesFileUtilFactory(NetworkModule module,
      Provider<FileUtil> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FileUtilContract get() {
    return provideInstance(module, implProvider);
  }

  public static FileUtilContract provideInstance(NetworkModule module,
      Provider<FileUtil> implProvider) {
    // implProvider.get() runs on every call, so there is one FileUtil lookup for each request of
    // the contract.
    return proxyProvidesFileUtil(module, implProvider.get());
  }

  public static NetworkModule_ProvidesFileUtilFactory create(NetworkModule module,
      Provider<FileUtil> implProvider) {
    return new NetworkModule_ProvidesFileUtilFactory(module, implProvider);
  }

  public static FileUtilContract proxyProvidesFileUtil(NetworkModule instance, FileUtil impl) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesFileUtil(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
