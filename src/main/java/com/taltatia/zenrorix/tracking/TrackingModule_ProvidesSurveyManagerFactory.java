/*
 * Supplies the SurveyManager binding. Each get() resolves a SurveyManagerImpl, passes it to
 * TrackingModule.providesSurveyManager and returns the result typed as the interface, using the
 * module kept since construction.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.surveys.SurveyManager;
import com.taltatia.zenrorix.surveys.SurveyManagerImpl;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesSurveyManagerFactory implements Factory<SurveyManager> {
  private final TrackingModule module;

  private final Provider<SurveyManagerImpl> surveyManagerProvider;

  public TrackingModule_ProvidesSurveyManagerFactory(TrackingModule module, Provider<SurveyManagerImpl> surveyManagerProvider) {
    this.module = module;
    this.surveyManagerProvider = surveyManagerProvider;
  }

  @Override
  public SurveyManager get() {
    return provideInstance(module, surveyManagerProvider);
  }

  /**
   * The implementation is resolved before the module method is called.
   */
  public static SurveyManager provideInstance(TrackingModule module, Provider<SurveyManagerImpl> surveyManagerProvider) {
    return proxyProvidesSurveyManager(module, surveyManagerProvider.get());
  }

  public static TrackingModule_ProvidesSurveyManagerFactory create(TrackingModule module, Provider<SurveyManagerImpl> surveyManagerProvider) {
    return new TrackingModule_ProvidesSurveyManagerFactory(module, surveyManagerProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException carrying this message.
   */
  public static SurveyManager proxyProvidesSurveyManager(TrackingModule instance, SurveyManagerImpl surveyManager) {
    return Preconditions.checkNotNull(instance.providesSurveyManager(surveyManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
