package com.taltatia.api.global_account.data;

import com.taltatia.api.global_account.data.model.TaltatiaAccountIdNetworkModel;
import com.taltatia.api.global_account.data.model.DatasetNetworkModel;
import com.taltatia.api.global_account.data.model.DatasetRequestNetworkModel;
import com.taltatia.data.serializer.json.JsonSerializer;
import com.taltatia.network.client.AuthenticatedCachedOkHttpClient;
import com.taltatia.network.config.ApiConfigProvider;

import k.p_2;
import k.t.d;
import k.t.h.a;
import k.v.c.g_2;
import k.v.c.j_2;

import o.C;

public final class GlobalAccountApi {
   private static final String MIME_TYPE_JSON = "application/json";
   private final GlobalAccountApiRetroService service;
   public static final GlobalAccountApi.Companion Companion = new GlobalAccountApi.Companion((g_2)null);

   /**
    * The delivery channel and installation id both become path segments of the request.
    */
   public final Object getTaltatiaAccountId(String deliveryChannel, String installationId, d<? super TaltatiaAccountIdNetworkModel> $completion) {
      return this.service.getTaltatiaAccountId(deliveryChannel, installationId, $completion);
   }

   public final Object getDataset(String deliveryChannel, String installationId, String dataset, d<? super DatasetNetworkModel> $completion) {
      return this.service.getDataset(deliveryChannel, installationId, dataset, $completion);
   }

   public final Object updateDataset(String deliveryChannel, String installationId, String dataset, DatasetRequestNetworkModel datasetRequestNetworkModel, d<? super p_2> $completion) {
      // A suspension marker is passed through so the caller suspends. Any completed value is
      // dropped and replaced with p_2.a.
      Object result = this.service.updateDataset(deliveryChannel, installationId, dataset, datasetRequestNetworkModel, "application/json", $completion);
      return result == a.COROUTINE_SUSPENDED ? result : p_2.a;
   }

   /**
    * The base URL is read only once, here, so later changes to the API configuration never reach
    * this instance.
    */
   public GlobalAccountApi(AuthenticatedCachedOkHttpClient authenticatedCachedOkHttpClient, ApiConfigProvider apiConfigProvider, JsonSerializer jsonSerializer) {
      j_2.d(authenticatedCachedOkHttpClient, "authenticatedCachedOkHttpClient");
      j_2.d(apiConfigProvider, "apiConfigProvider");
      j_2.d(jsonSerializer, "jsonSerializer");
      C.b builder = new C.b();
      // Bodies are converted with the serializer's own converter factory, so they follow its JSON
      // settings.
      builder.b(jsonSerializer.getRetrofitConverterFactory());
      String baseUrl = apiConfigProvider.getApiConfiguration().getGlobalAccountApiUrl();
      builder.c(baseUrl);
      builder.f(authenticatedCachedOkHttpClient);
      Object retroService = builder.d().b(GlobalAccountApiRetroService.class);
      j_2.c(retroService, "Retrofit.Builder()\n     …RetroService::class.java)");
      this.service = (GlobalAccountApiRetroService)retroService;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(g_2 constructorMarker) {
         this();
      }
   }
}
