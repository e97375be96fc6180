package com.taltatia.zenrorix.network.headers;

import com.taltatia.common.installation.InstallationManager;

import i.c.d;

import j.a.a;

/**
 * Builds a new InstallationHeadersInjector on every get call, reading InstallationManager from the
 * stored source.
 */
public final class InstallationHeadersInjector_Factory implements d<InstallationHeadersInjector> {
  private final a<InstallationManager> installationManagerProvider;

  public InstallationHeadersInjector_Factory(a<InstallationManager> installationManagerProvider) {
    this.installationManagerProvider = installationManagerProvider;
  }

  public static InstallationHeadersInjector_Factory create(
      a<InstallationManager> installationManagerProvider) {
    return new InstallationHeadersInjector_Factory(installationManagerProvider);
  }

  /**
   * newInstance skips the source and wraps the given manager directly.
   */
  public static InstallationHeadersInjector newInstance(InstallationManager installationManager) {
    return new InstallationHeadersInjector(installationManager);
  }

  @Override
  public InstallationHeadersInjector get() {
    return newInstance(installationManagerProvider.get());
  }
}
