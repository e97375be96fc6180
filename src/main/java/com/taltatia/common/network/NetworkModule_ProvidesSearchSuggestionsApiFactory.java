/*
 * Supplies SearchSuggestionsApi to Dagger by taking an ApiConfigProvider, an
 * AuthenticatedOkHttpClient and a JsonSerializer from their providers and handing them to
 * NetworkModule.providesSearchSuggestionsApi. The instance path through get and the static path
 * share one helper, which adds a null check on what the module returns.
 */
package com.taltatia.common.network;

import com.taltatia.data.serializer.json.JsonSerializer;
import com.taltatia.zenrorix.api.search_suggestions.SearchSuggestionsApi;
import com.taltatia.network.client.AuthenticatedOkHttpClient;
import com.taltatia.network.config.ApiConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidesSearchSuggestionsApiFactory implements Factory<SearchSuggestionsApi> {
  // Module whose method actually builds the API; it is kept so that each get call can delegate to
  // it.
  private final NetworkModule module;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<AuthenticatedOkHttpClient> authenticatedOkHttpClientProvider;

  private final Provider<JsonSerializer> jsonSerializerProvider;

  public NetworkModule_ProvidesSearchSuggestionsApiFactory(NetworkModule module,
      Provider<ApiConfigProvider> apiConfigProvider,
      Provider<AuthenticatedOkHttpClient> authenticatedOkHttpClientProvider,
      Provider<JsonSerializer> jsonSerializerProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.authenticatedOkHttpClientProvider = authenticatedOkHttpClientProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
  }

  @Override
  public SearchSuggestionsApi get() {
    // The three providers are resolved in this order on every call and nothing is cached here, so
    // each get asks the module for a result again.
    return providesSearchSuggestionsApi(module, apiConfigProvider.get(), authenticatedOkHttpClientProvider.get(), jsonSerializerProvider.get());
  }

  public static NetworkModule_ProvidesSearchSuggestionsApiFactory create(NetworkModule module,
      Provider<ApiConfigProvider> apiConfigProvider,
      Provider<AuthenticatedOkHttpClient> authenticatedOkHttpClientProvider,
      Provider<JsonSerializer> jsonSerializerProvider) {
    return new NetworkModule_ProvidesSearchSuggestionsApiFactory(module, apiConfigProvider, authenticatedOkHttpClientProvider, jsonSerializerProvider);
  }

  public static SearchSuggestionsApi providesSearchSuggestionsApi(NetworkModule instance,
      ApiConfigProvider apiConfigProvider, AuthenticatedOkHttpClient authenticatedOkHttpClient,
      JsonSerializer jsonSerializer) {
    SearchSuggestionsApi api = instance.providesSearchSuggestionsApi(apiConfigProvider, authenticatedOkHttpClient, jsonSerializer);
    // The module method is not marked nullable, so a null result is rejected with a
    // NullPointerException instead of being passed on to whatever depends on this binding.
    if (api == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return api;
  }
}
