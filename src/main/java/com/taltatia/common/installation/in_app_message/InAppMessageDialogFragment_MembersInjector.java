/*
 * Fills the fragment's webUrlParametersMapper field. injectMembers takes one mapper from the
 * provider on each call and passes it to the static injectWebUrlParametersMapper, which can also
 * be called with a ready mapper. The field is assigned directly, so it must stay non-private and
 * in this package.
 */
package com.taltatia.common.installation.in_app_message;

import com.taltatia.zenrorix.network.WebUrlParametersMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppMessageDialogFragment_MembersInjector implements MembersInjector<InAppMessageDialogFragment> {
  private final Provider<WebUrlParametersMapper> webUrlParametersMapperProvider;

  public InAppMessageDialogFragment_MembersInjector(
      Provider<WebUrlParametersMapper> webUrlParametersMapperProvider) {
    this.webUrlParametersMapperProvider = webUrlParametersMapperProvider;
  }

  public static MembersInjector<InAppMessageDialogFragment> create(
      Provider<WebUrlParametersMapper> webUrlParametersMapperProvider) {
    return new InAppMessageDialogFragment_MembersInjector(webUrlParametersMapperProvider);
  }

  @Override
  public void injectMembers(InAppMessageDialogFragment instance) {
    injectWebUrlParametersMapper(instance, webUrlParametersMapperProvider.get());
  }

  public static void injectWebUrlParametersMapper(
      InAppMessageDialogFragment instance,
      WebUrlParametersMapper webUrlParametersMapper) {
    instance.webUrlParametersMapper = webUrlParametersMapper;
  }
}
