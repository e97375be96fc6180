/*
 * Builds a Retrofit client for the content API and exposes its endpoints as suspend-style calls
 * that each take a Kotlin Continuation and return the raw coroutine result. The constructor sets
 * up JSON parsing with custom deserializers for HAL Embedded and Links sections, then creates the
 * ContentApiRemoteService proxy that every method delegates to. Most methods pass their arguments
 * through unchanged. The list-taking ones first join their ids into one comma-separated string,
 * which is the form the remote service takes.
 */
package com.taltatia.api.content.data;

import com.taltatia.api.content.data.model.BrochureNetworkModel;
import com.taltatia.api.content.data.model.BrochurePageNetworkModel;
import com.taltatia.api.content.data.model.BrochurePagePreviewNetworkModel;
import com.taltatia.api.content.data.model.OfferNetworkModel;
import com.taltatia.api.content.data.model.OpeningHoursWrapperNetworkModel;
import com.taltatia.api.content.data.model.PublisherNetworkModel;
import com.taltatia.api.content.data.model.StoreNetworkModel;
import com.taltatia.api.content.domain.model.BrochureIdWithPage;
import com.taltatia.api.model.hal.Embedded;
import com.taltatia.api.model.hal.Links;
import com.taltatia.api.model.hal.Page;
import com.taltatia.api.serializer.EmbeddedDeserializer;
import com.taltatia.api.serializer.LinksDeserializer;
import com.taltatia.data.serializer.json.JsonSerializer;
import com.taltatia.data.serializer.json.JsonSerializerBuilder;
import com.taltatia.network.client.AuthenticatedOkHttpClient;
import com.taltatia.network.config.ApiConfigProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ContentApiImpl implements ContentApiInternal {

    /**
     * Retrofit-generated proxy, created once in the constructor and shared by every call; it keeps
     * the base URL and HTTP client fixed at construction.
     */
    private final ContentApiRemoteService service;

    public ContentApiImpl(AuthenticatedOkHttpClient authenticatedOkHttpClient,
                   ApiConfigProvider apiConfigProvider,
                   JsonSerializerBuilder jsonSerializerBuilder) {
        // Pairs type name strings with network model classes and hands the pairs to
        // EmbeddedDeserializer, the adapter registered below for Embedded.
        Map<String, Class<?>> entitySubclasses = new HashMap<>();
        entitySubclasses.put("content:publishers", PublisherNetworkModel.class);
        entitySubclasses.put("content:brochures", BrochureNetworkModel.class);
        entitySubclasses.put("content:stores", StoreNetworkModel.class);
        entitySubclasses.put("contents", OfferNetworkModel.class);
        // The custom adapters must be registered before create(), because Retrofit parses every
        // response body with the converter factory taken from the finished serializer.
        JsonSerializer serializer = jsonSerializerBuilder
                .withTypeAdapter(Embedded.class, new EmbeddedDeserializer(entitySubclasses))
                .withTypeAdapter(Links.class, new LinksDeserializer())
                .create();

        // The content API URL is read only here, so a later configuration change does not reach
        // this instance; Retrofit's baseUrl rejects a URL whose path does not end with a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiConfigProvider.getApiConfiguration().getContentApiUrl())
                .client(authenticatedOkHttpClient)
                .addConverterFactory(serializer.getRetrofitConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = retrofit.create(ContentApiRemoteService.class);
    }

    /**
     * Returns whatever the generated suspend method returns: either the result or the
     * coroutine-suspended marker, which the caller's coroutine machinery resolves through the
     * continuation.
     */
    @Override
    public Object getOpeningHours(long storeId, Continuation<? super OpeningHoursWrapperNetworkModel> continuation) {
        return service.getOpeningHours(storeId, continuation);
    }

    @Override
    public Object getOffer(String offerId, Continuation<? super OfferNetworkModel> cont) {
        return service.getOffer(offerId, cont);
    }

    @Override
    public Object followBrochureOffers(String brochureId, Continuation<? super Page<OfferNetworkModel>> cont) {
        return service.followBrochureOffers(brochureId, cont);
    }

    @Override
    public Object getBrochureOffers(long brochureId, int brochurePageIndex, Continuation<? super Page<OfferNetworkModel>> cont) {
        return service.getBrochureOffers(brochureId, brochurePageIndex, cont);
    }

    @Override
    public Object getBrochure(long brochureId, Continuation<? super BrochureNetworkModel> cont) {
        return service.getBrochure(brochureId, cont);
    }

    @Override
    public Object getBrochurePage(long brochureId, int brochurePageIndex, Continuation<? super BrochurePageNetworkModel> cont) {
        return service.getBrochurePage(brochureId, brochurePageIndex, cont);
    }

    @Override
    public Object getBrochures(List<Long> brochureIds, Continuation<? super Page<BrochureNetworkModel>> continuation) {
        // A limit of -1 turns off truncation, so the "..." marker is never added; ids [3, 7, 12]
        // become "3,7,12" and an empty list becomes an empty string.
        String idsAsString = CollectionsKt.joinToString(brochureIds, ",", "", "", -1, "...", null);
        return service.getBrochures(idsAsString, continuation);
    }

    @Override
    public Object getPublishers(List<Long> brochureIds, Continuation<? super Page<PublisherNetworkModel>> continuation) {
        // The ids go out as one comma-separated string, so [5, 9] becomes "5,9".
        String idsAsString = CollectionsKt.joinToString(brochureIds, ",", "", "", -1, "...", null);
        return service.getPublishers(idsAsString, continuation);
    }

    @Override
    public Object getPublisher(long publisherId, Continuation<? super PublisherNetworkModel> continuation) {
        return service.getPublisher(publisherId, continuation);
    }

    @Override
    public Object getBrochurePages(long brochureId, Continuation<? super List<BrochurePageNetworkModel>> continuation) {
        return service.getBrochurePages(brochureId, continuation);
    }

    @Override
    public Object getBrochurePagePreviews(List<BrochureIdWithPage> idsWithPages, Continuation<? super List<BrochurePagePreviewNetworkModel>> continuation) {
        // Joins the entries as "brochureId:page", separated by commas
        String idsAsString = CollectionsKt.joinToString(idsWithPages, ",", "", "", -1, "...", new Function1<BrochureIdWithPage, CharSequence>() {
            @Override
            public final CharSequence invoke(BrochureIdWithPage it) {
                // A null list entry makes this throw a NullPointerException naming "it"; an entry
                // with brochure 42 and page 3 becomes "42:3", so two entries for pages 3 and 4
                // give "42:3,42:4".
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getBrochureId() + ":" + it.getPage();
            }
        });
        return service.getBrochurePagePreviews(idsAsString, continuation);
    }

}
