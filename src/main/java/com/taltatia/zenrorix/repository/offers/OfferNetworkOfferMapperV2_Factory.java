/*
 * Supplies OfferNetworkOfferMapperV2 for Dagger. The mapper has no dependencies, so one stateless
 * INSTANCE serves every create() call, while get() still builds a new mapper each time.
 */
package com.taltatia.zenrorix.repository.offers;

import dagger.internal.Factory;

public final class OfferNetworkOfferMapperV2_Factory implements Factory<OfferNetworkOfferMapperV2> {
  private static final OfferNetworkOfferMapperV2_Factory INSTANCE = new OfferNetworkOfferMapperV2_Factory();

  @Override
  public final OfferNetworkOfferMapperV2 get() {
    return provideInstance();
  }

  public static OfferNetworkOfferMapperV2 provideInstance() {
    return new OfferNetworkOfferMapperV2();
  }

  public static OfferNetworkOfferMapperV2_Factory create() {
    return INSTANCE;
  }

  public static OfferNetworkOfferMapperV2 newOfferNetworkOfferMapperV2() {
    return new OfferNetworkOfferMapperV2();
  }
}
