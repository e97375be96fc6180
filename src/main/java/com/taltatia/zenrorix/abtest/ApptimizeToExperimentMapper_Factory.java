/*
 * Supplies ApptimizeToExperimentMapper objects, which need no dependencies. create always returns
 * the one shared factory, while get, provideInstance and newApptimizeToExperimentMapper each build
 * a new mapper on every call.
 */
package com.taltatia.zenrorix.abtest;

import dagger.internal.Factory;

public final class ApptimizeToExperimentMapper_Factory implements Factory<ApptimizeToExperimentMapper> {
  private static final ApptimizeToExperimentMapper_Factory INSTANCE = new ApptimizeToExperimentMapper_Factory();

  @Override
  public ApptimizeToExperimentMapper get() {
    return provideInstance();
  }

  public static ApptimizeToExperimentMapper provideInstance() {
    return new ApptimizeToExperimentMapper();
  }

  public static ApptimizeToExperimentMapper_Factory create() {
    return INSTANCE;
  }

  public static ApptimizeToExperimentMapper newApptimizeToExperimentMapper() {
    return new ApptimizeToExperimentMapper();
  }
}
