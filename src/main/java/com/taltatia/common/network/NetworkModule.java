/*
 * Wires the network layer into a Dagger graph: binds interfaces to concrete classes, builds a
 * Picasso image loader, reads base URLs from string resources, creates short-lived response caches
 * and assembles two Retrofit-backed DestinationsApiRetroService instances. Every provider carries
 * @ApplicationScope, so the component keeps one result per scope. The two destination services
 * share one URL and Gson setup and differ only in the named HttpClientBuilder they receive, so the
 * @Named qualifier at the injection site picks the caching or non-caching client.
 * TaltatiaAuthenticationSettingsProvider reaches TaltatiaAuthenticator through the
 * AuthenticationSettingsProvider binding.
 */
package com.taltatia.common.network;

import android.content.Context;

import com.taltatia.api.content.authenticator.AuthenticationSettingsProvider;
import com.taltatia.api.content.authenticator.TaltatiaAuthenticator;
import com.taltatia.api.content.authenticator.OkHttpAuthService;
import com.taltatia.api.serializer.EmbeddedDeserializer;
import com.taltatia.api.serializer.LinksDeserializer;
import com.taltatia.api.model.hal.Embedded;
import com.taltatia.api.model.hal.Links;
import com.taltatia.common.caching.ExpiringLruCache;
import com.taltatia.common.caching.NetworkResponseCache;
import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.utils.FileUtil;
import com.taltatia.common.utils.FileUtilContract;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.api.categories.response.v2.CategoriesApiResponseV2;
import com.taltatia.zenrorix.api.destinations.DestinationsApiRetroService;
import com.taltatia.zenrorix.api.destinations.shelf.response.ShelfNetworkResponseV2;
import com.taltatia.zenrorix.api.destinations.similarbrochures.response.SimilarBrochureResponseV2;
import com.taltatia.zenrorix.api.portal.BasicConfigNetworkModelDeserializer;
import com.taltatia.zenrorix.api.portal.model.BasicConfigNetworkModel;
import com.taltatia.zenrorix.api.portal.response.ShelfNetworkResponse;
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel;
import com.taltatia.zenrorix.repository.brochures.ImageMapper;
import com.taltatia.zenrorix.repository.brochures.ImageMapperImpl;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import org.json.JSONObject;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no instance state; the static constants below configure every response cache and both Gson
 * instances.
 */
@Module
public class NetworkModule
{
    /**
     * Entry limit shared by all five ExpiringLruCache providers; each cache gets its own limit of
     * 15, not a combined one.
     */
    private static int MAX_SIZE = 15;

    /**
     * Cache lifetime in minutes; TimeUnit.MINUTES.toMillis turns 2 into 120000 ms before it
     * reaches ExpiringLruCache.
     */
    private static long DURATION = 2;

    /**
     * Date pattern set on both Gson instances; it has no zone or fraction field.
     */
    private static String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Binds the interface to its implementation by returning the injected object unchanged; the
     * other one-line providers here follow the same pattern.
     */
    @ApplicationScope
    @Provides
    UrlBuilderFactory providesUrlBuilderFactory(UrlBuilderFactoryImpl urlBuilderFactory)
    {
        return urlBuilderFactory;
    }


    @ApplicationScope
    @Provides
    TaltatiaAuthenticator providesTaltatiaAuthenticator(AuthenticationSettingsProvider authenticationSettingsProvider)
    {
        // Each call wraps the settings provider in a new OkHttpAuthService; the scope keeps this
        // to one authenticator per component.
        return new TaltatiaAuthenticator(new OkHttpAuthService(authenticationSettingsProvider));
    }

    @ApplicationScope
    @Provides
    AuthenticationSettingsProvider providesAuthenticationSettingsProvider(TaltatiaAuthenticationSettingsProvider taltatiaAuthenticationSettingsProvider)
    {
        return taltatiaAuthenticationSettingsProvider;
    }

    @ApplicationScope
    @Provides
    NetworkConnector providesNetworkConnector(SimpleNetworkConnector simpleNetworkConnector)
    {
        return simpleNetworkConnector;
    }

    @ApplicationScope
    @Provides
    BasicConfigWrapper providesBasicConfigWrapper(BasicConfigWrapperImpl basicConfigWrapperImpl)
    {
        return basicConfigWrapperImpl;
    }

    @Provides
    @ApplicationScope
    Picasso providesPicassoInstanceWithCaching(Context context)
    {
        // Uses the application context so the loader does not hold a shorter-lived context, and
        // gives Picasso an LruCache built from that context as its memory cache.
        final Picasso picassoImageLoader = new Picasso.Builder(context.getApplicationContext()).memoryCache(new LruCache(context)).build();
        try
        {
            // setSingletonInstance throws IllegalStateException once a global instance exists;
            // catching it keeps this provider from failing, but in that case the returned loader
            // is not the one Picasso's global accessor hands out.
            Picasso.setSingletonInstance(picassoImageLoader);
        }
        catch (IllegalStateException ignoreException)
        {
            // the singleton instance was already set
        }

        return picassoImageLoader;
    }

    @Provides
    @ApplicationScope
    FileUtilContract providesFileUtil(FileUtil fileUtil)
    {
        return fileUtil;
    }

    @Provides
    @ApplicationScope
    HostAuthorizationConfig providesHostAuthorizationConfig(Context context)
    {
        return new HostAuthorizationConfig(context);
    }

    /**
     * Qualified string consumed by both destination service providers; Retrofit rejects a base URL
     * whose path does not end in '/', so the resource value must keep that trailing slash.
     */
    @Provides
    @ApplicationScope
    @Named("DESTINATIONS_API_URL")
    String providesDestinationsApiUrl(Context context)
    {
        return context.getResources().getString(R.string.destinations_api_base_url);
    }

    @Provides
    @ApplicationScope
    CacheManager providesCacheManager(CacheManagerImpl cacheManagerImpl)
    {
        return cacheManagerImpl;
    }

    /**
     * Each cache provider builds its own cache, so shelf, categories, similar-brochure and
     * impression responses never share entries; here up to 15 String-keyed entries are kept for
     * 120000 ms.
     */
    @Provides
    @ApplicationScope
    NetworkResponseCache<String, ShelfNetworkResponse> providesShelfNetworkResponseCache()
    {
        return new ExpiringLruCache<>(MAX_SIZE, TimeUnit.MINUTES.toMillis(DURATION));
    }

    @Provides
    @ApplicationScope
    NetworkResponseCache<String, ShelfNetworkResponseV2> providesShelfNetworkResponseCacheV2()
    {
        return new ExpiringLruCache<>(MAX_SIZE, TimeUnit.MINUTES.toMillis(DURATION));
    }

    @Provides
    @ApplicationScope
    NetworkResponseCache<String, CategoriesApiResponseV2> providesCategoriesNetworkResponseCacheV2()
    {
        return new ExpiringLruCache<>(MAX_SIZE, TimeUnit.MINUTES.toMillis(DURATION));
    }

    @Provides
    @ApplicationScope
    NetworkResponseCache<String, SimilarBrochureResponseV2> providesLastPageResponseV2()
    {
        return new ExpiringLruCache<String, SimilarBrochureResponseV2>(MAX_SIZE, TimeUnit.MINUTES.toMillis(DURATION));
    }

    @Provides
    @ApplicationScope
    NetworkResponseCache<String, JSONObject> providesThirdPartyImpression()
    {
        // Same limits as the caches above, applied to raw JSONObject values.
        return new ExpiringLruCache<>(MAX_SIZE, TimeUnit.MINUTES.toMillis(DURATION));
    }

    @Provides
    @ApplicationScope
    DestinationsApiRetroService providesDestinationsApiRetroService(@Named("DESTINATIONS_API_URL") String destinationsApiUrl, @Named("WITHOUT_CACHE_HTTP_CLIENT") HttpClientBuilder httpClientBuilder)
    {
        // Pairs the embedded key "contents" with OfferNetworkModel for EmbeddedDeserializer.
        HashMap<String, Class<?>> rewritesClassMap = new HashMap<>();
        rewritesClassMap.put("contents", OfferNetworkModel.class);

        // Adapters registered for Embedded, Links and BasicConfigNetworkModel apply wherever those
        // types occur in a response, nested ones included.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Embedded.class, new EmbeddedDeserializer<>(rewritesClassMap))
                .registerTypeAdapter(Links.class, new LinksDeserializer())
                .registerTypeAdapter(BasicConfigNetworkModel.class, new BasicConfigNetworkModelDeserializer())
                .setDateFormat(DATE_FORMAT)
                .create();

        // httpClientBuilder.build() runs once per invocation of this provider;
        // RxJava2CallAdapterFactory lets service methods return RxJava 2 types, and the Gson
        // converter handles request and response bodies.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(destinationsApiUrl)
                .client(httpClientBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // Retrofit returns a proxy implementing DestinationsApiRetroService on top of the
        // configuration above.
        return retrofit.create(DestinationsApiRetroService.class);
    }

    /**
     * Same service and converters as the method above. It differs only in taking the
     * CACHED_HTTP_CLIENT builder and in being bound under its own name.
     */
    @Provides
    @ApplicationScope
    @Named("CACHED_DESTINATIONS_API")
    DestinationsApiRetroService providesDestinationsApiRetroServiceCached(@Named("DESTINATIONS_API_URL") String destinationsApiUrl, @Named("CACHED_HTTP_CLIENT") HttpClientBuilder httpClientBuilder)
    {
        HashMap<String, Class<?>> rewritesClassMap = new HashMap<>();
        rewritesClassMap.put("contents", OfferNetworkModel.class);

        // This Gson setup duplicates the one in the uncached provider, so a new adapter or date
        // format has to be added to both methods to keep the two services decoding alike.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Embedded.class, new EmbeddedDeserializer<>(rewritesClassMap))
                .registerTypeAdapter(Links.class, new LinksDeserializer())
                .registerTypeAdapter(BasicConfigNetworkModel.class, new BasicConfigNetworkModelDeserializer())
                .setDateFormat(DATE_FORMAT)
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(destinationsApiUrl)
                .client(httpClientBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        return retrofit.create(DestinationsApiRetroService.class);
    }

    @Provides
    @ApplicationScope
    ImageMapper providesImageMapper(String mapperMethod, int maxImageDownloadBandwidth)
    {
        // Passes both injected values to ImageMapperImpl unchanged.
        return new ImageMapperImpl(mapperMethod, maxImageDownloadBandwidth);
    }

    @Provides
    @ApplicationScope
    String providesKrakenCompoundEventUrl(Context context)
    {
        // Bound as a plain String with no qualifier, unlike the destinations URL.
        return context.getResources().getString(R.string.kraken_compound_event_url);
    }

    @ApplicationScope
    @Provides
    BaseUrlProvider providesApiBaseUrlProvider(BaseUrlProviderImpl urlProvider)
    {
        return urlProvider;
    }

    /**
     * Binds the EncodedImageProvider interface nested in TaltatiaAuthenticationSettingsProvider to
     * TaltatiaApiSecretKeyImageProvider.
     */
    @ApplicationScope
    @Provides
    TaltatiaAuthenticationSettingsProvider.EncodedImageProvider providesEncodedImageProvider(TaltatiaApiSecretKeyImageProvider impl)
    {
        return impl;
    }

    @ApplicationScope
    @Provides
    @Named("WITHOUT_CACHE_HTTP_CLIENT")
    HttpClientBuilder providesHttpClientBuilder(TaltatiaHttpClientBuilder taltatiaHttpClientBuilder)
    {
        return taltatiaHttpClientBuilder;
    }

    @ApplicationScope
    @Provides
    @Named("CACHED_HTTP_CLIENT")
    HttpClientBuilder providesCachedHttpClientBuilder(TaltatiaCachedHttpClientBuilder taltatiaCachedHttpClientBuilder)
    {
        return taltatiaCachedHttpClientBuilder;
    }
}
