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

import k.r.g_2;
import k.t.d;
import k.v.b.l_2;
import k.v.c.j_2;

import o.C;
import o.H.a.h_2;

/**
 * Every content call is delegated to a remote service built once in the constructor, and each
 * method returns that service's result unchanged, passing its last argument straight through.
 */
public final class ContentApiImpl implements ContentApiInternal {

    private final ContentApiRemoteService service;

    public ContentApiImpl(AuthenticatedOkHttpClient authenticatedOkHttpClient,
                   ApiConfigProvider apiConfigProvider,
                   JsonSerializerBuilder jsonSerializerBuilder) {
        // Keys are the embedded section names and values the model classes handed to
        // EmbeddedDeserializer; the strings must match exactly, with three using the "content:"
        // prefix and "contents" using none.
        Map<String, Class<?>> entitySubclasses = new HashMap<>();
        entitySubclasses.put("content:publishers", PublisherNetworkModel.class);
        entitySubclasses.put("content:brochures", BrochureNetworkModel.class);
        entitySubclasses.put("content:stores", StoreNetworkModel.class);
        entitySubclasses.put("contents", OfferNetworkModel.class);
        // Both type adapters are added before create(), so the serializer given to the service
        // below already carries them.
        JsonSerializer serializer = jsonSerializerBuilder
                .withTypeAdapter(Embedded.class, new EmbeddedDeserializer(entitySubclasses))
                .withTypeAdapter(Links.class, new LinksDeserializer())
                .create();

        // The content URL is read once here, so a later configuration change does not reach an
        // instance that already exists.
        C retrofit = new C.b()
                .c(apiConfigProvider.getApiConfiguration().getContentApiUrl())
                .f(authenticatedOkHttpClient)
                .b(serializer.getRetrofitConverterFactory())
                .a(h_2.d())
                .d();
        // Only the service is kept; the builder and serializer are not stored on the instance.
        service = (ContentApiRemoteService) retrofit.b(ContentApiRemoteService.class);
    }

    @Override
    public Object getOpeningHours(long storeId, d<? super OpeningHoursWrapperNetworkModel> d) {
        return service.getOpeningHours(storeId, d);
    }

    @Override
    public Object getOffer(String offerId, d<? super OfferNetworkModel> cont) {
        return service.getOffer(offerId, cont);
    }

    @Override
    public Object followBrochureOffers(String brochureId, d<? super Page<OfferNetworkModel>> cont) {
        return service.followBrochureOffers(brochureId, cont);
    }

    @Override
    public Object getBrochureOffers(long brochureId, int brochurePageIndex, d<? super Page<OfferNetworkModel>> cont) {
        return service.getBrochureOffers(brochureId, brochurePageIndex, cont);
    }

    @Override
    public Object getBrochure(long brochureId, d<? super BrochureNetworkModel> cont) {
        return service.getBrochure(brochureId, cont);
    }

    @Override
    public Object getBrochurePage(long brochureId, int brochurePageIndex, d<? super BrochurePageNetworkModel> cont) {
        return service.getBrochurePage(brochureId, brochurePageIndex, cont);
    }

    @Override
    public Object getBrochures(List<Long> brochureIds, d<? super Page<BrochureNetworkModel>> continuation) {
        // The service takes the ids as a single String argument, separated by ",", so the list is
        // converted before the call.
        String idsAsString = g_2.z(brochureIds, ",", null, null, 0, null, null, 62, null);
        return service.getBrochures(idsAsString, continuation);
    }

    @Override
    public Object getPublishers(List<Long> brochureIds, d<? super Page<PublisherNetworkModel>> continuation) {
        // Same id-string conversion as getBrochures, applied to the ids passed in here.
        String idsAsString = g_2.z(brochureIds, ",", null, null, 0, null, null, 62, null);
        return service.getPublishers(idsAsString, continuation);
    }

    @Override
    public Object getPublisher(long publisherId, d<? super PublisherNetworkModel> continuation) {
        return service.getPublisher(publisherId, continuation);
    }

    @Override
    public Object getBrochurePages(long brochureId, d<? super List<BrochurePageNetworkModel>> continuation) {
        return service.getBrochurePages(brochureId, continuation);
    }

    @Override
    public Object getBrochurePagePreviews(List<BrochureIdWithPage> idsWithPages, d<? super List<BrochurePagePreviewNetworkModel>> continuation) {
        // Joins the entries as "brochureId:page", separated by commas
        String idsAsString = g_2.z(idsWithPages, ",", null, null, 0, null, new l_2<BrochureIdWithPage, CharSequence>() {
            @Override
            public final CharSequence invoke(BrochureIdWithPage it) {
                j_2.d(it, "it");
                return it.getBrochureId() + ":" + it.getPage();
            }
        }, 30, null);
        return service.getBrochurePagePreviews(idsAsString, continuation);
    }

}
