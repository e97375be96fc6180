/*
 * Dagger factory for the media information mapper. It holds no providers, and get(),
 * provideInstance and newMediaInformationMapper each return a new mapper.
 */
package com.taltatia.zenrorix.themedlanding.domain.mapper;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaInformationMapper_Factory implements Factory<MediaInformationMapper> {
  public MediaInformationMapper_Factory() {
  }

  @Override
  public MediaInformationMapper get() {
    return provideInstance();
  }

  public static MediaInformationMapper provideInstance() {
    return new MediaInformationMapper();
  }

  /**
   * Returns a new factory on each call.
   */
  public static MediaInformationMapper_Factory create() {
    return new MediaInformationMapper_Factory();
  }

  public static MediaInformationMapper newMediaInformationMapper() {
    return new MediaInformationMapper();
  }
}
