/*
 * Supplies ApptimizeInfoToExperimentMapper objects through the Factory interface. The mapper needs
 * no dependencies, so one shared factory serves every request, and each get call builds a new
 * mapper.
 */
package com.taltatia.zenrorix.repository.experiments;

import dagger.internal.Factory;

public final class ApptimizeInfoToExperimentMapper_Factory implements Factory<ApptimizeInfoToExperimentMapper> {
  /**
   * This is the only factory object that create hands back. It has no fields, so every caller can
   * share it.
   */
  private static final ApptimizeInfoToExperimentMapper_Factory INSTANCE = new ApptimizeInfoToExperimentMapper_Factory();

  @Override
  public ApptimizeInfoToExperimentMapper get() {
    return provideInstance();
  }

  public static ApptimizeInfoToExperimentMapper provideInstance() {
    return new ApptimizeInfoToExperimentMapper();
  }

  public static ApptimizeInfoToExperimentMapper_Factory create() {
    return INSTANCE;
  }

  public static ApptimizeInfoToExperimentMapper newApptimizeInfoToExperimentMapper() {
    return new ApptimizeInfoToExperimentMapper();
  }
}
