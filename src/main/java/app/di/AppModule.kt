/*
 * Builds the Koin dependency graph for the app as one module that declares how each repository,
 * cache, database, mapper and use case is built, with most constructor arguments resolved by type
 * through get(). Entries declared with single are created once per Koin container on first request
 * and then shared; factory entries build a new instance on every resolution, and any singles they
 * depend on are still shared. Definitions are resolved lazily, so their order in the block does
 * not matter, but a get() whose type has no definition fails when that object is first requested.
 * The constructor's four values are the only inputs from outside the graph; the definition blocks
 * capture them.
 */
package app.di

import android.annotation.SuppressLint
import androidx.room.Room
import appupdatechecks.AppUpdateUseCase
import appupdatechecks.UpdateChecker
import appupdates.UpdateStore
import brochures.BrochureRepository
import brochureusecases.BrochureCacheUseCase
import brochureusecases.BrochureUseCase
import brochureusecases.CartUseCase
import brochureusecases.DeliveryUseCase
import brochureusecases.GuideUseCase
import brochureusecases.LookupUseCase
import brochureusecases.ProductFetcher
import brochureusecases.ProductQuery
import brochureusecases.SearchHistory
import brochureusecases.SearchService
import brochureusecases.SingleCacheUseCase
import brochureusecases.Snapshot
import offercarousel.OfferCarouselRepository
import carouselevents.EventLogger
import com.taltatia.core.app_update.domain.usecase.DisableAppUpdatesUseCase
import com.taltatia.core.favorites.db.FavoritesRoomDatabase
import com.taltatia.core.shoppinglist.db.ShoppingListMigrations
import com.taltatia.core.shoppinglist.db.ShoppingListRoomDatabase
import coupons.CouponRepository
import coupons.CouponValidator
import coupons.ShowBrochureViewUseCase
import db.Preferences
import favorites.FavoritesMigrations
import favorites.FavoritesRepository
import favoriteusecases.AccountRepository
import favoriteusecases.AccountUseCase
import favoriteusecases.BookmarkUseCase
import favoriteusecases.CacheUseCase
import favoriteusecases.ExportUseCase
import favoriteusecases.FavoritesUseCase
import favoriteusecases.FormatUseCase
import favoriteusecases.LocalRepository
import favoriteusecases.LoginUseCase
import favoriteusecases.LogoutUseCase
import favoriteusecases.NotificationUseCase
import favoriteusecases.RefreshStateRepository
import favoriteusecases.RegistrationUseCase
import favoriteusecases.ReviewUseCase
import favoriteusecases.SettingsUseCase
import favoriteusecases.ShareUseCase
import favoriteusecases.SyncRepository
import favoriteusecases.SyncUseCase
import favoriteusecases.TimerUseCase
import imagemappers.CartMapper
import imagemappers.SyncMapper
import images.ImageCache
import inbox.NotificationStore
import inboxmappers.SubscriptionMapper
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import location.LocationProvider
import locationfilters.FilterUseCase
import locations.LocationCache
import modules.ModuleProvider
import notification.NotificationScheduler
import notification.NotificationSettings
import offers.OfferRepository
import offerusecases.ItemMapper
import offerusecases.ItemSorter
import offerusecases.LinkMapper
import offerusecases.OfferMapper
import offerusecases.QuantityMapper
import offerusecases.SelectionFilter
import offerusecases.TagMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import pagecache.CachedPageUseCase
import pages.PageCache
import pagestock.StockMapper
import platform.deviceInfo
import pricecatalog.CachedCatalogGateway
import prices.FetchCachedPriceUseCase
import receiptmappers.ProductMapper
import receipts.ReceiptStore
import remotedata.RemoteDataSource
import scopes.ScopeProvider
import shelfusecases.OfferSyncer
import shelfusecases.OfferUpdateScheduler
import shelfusecases.VersionStore
import shelves.ShelfCache
import shoppinglist.ShoppingListRepository
import shoppinglistprefs.ShoppingListPreferences
import shoppinglistsetup.ShoppingListDefaults
import shoppinglistusecases.AddressUseCase
import shoppinglistusecases.AlertUseCase
import shoppinglistusecases.AnalyticsTracker
import shoppinglistusecases.AppVersionChecker
import shoppinglistusecases.AvailabilityUseCase
import shoppinglistusecases.BannerUseCase
import shoppinglistusecases.CategoryUseCase
import shoppinglistusecases.CommentService
import shoppinglistusecases.ConfigUseCase
import shoppinglistusecases.CountUseCase
import shoppinglistusecases.CouponUseCase
import shoppinglistusecases.CurrencyUseCase
import shoppinglistusecases.DiscountUseCase
import shoppinglistusecases.DraftManager
import shoppinglistusecases.FlagUseCase
import shoppinglistusecases.HistoryUseCase
import shoppinglistusecases.LayoutUseCase
import shoppinglistusecases.ListingUseCase
import shoppinglistusecases.LocaleUseCase
import shoppinglistusecases.MenuUseCase
import shoppinglistusecases.OrderPlacementUseCase
import shoppinglistusecases.OrderUseCase
import shoppinglistusecases.PaymentUseCase
import shoppinglistusecases.PremiumItemGateway
import shoppinglistusecases.PremiumLaunchPlanner
import shoppinglistusecases.PremiumPanelUseCase
import shoppinglistusecases.PriceUseCase
import shoppinglistusecases.ProfileUseCase
import shoppinglistusecases.PromoUseCase
import shoppinglistusecases.RatingUseCase
import shoppinglistusecases.RemoteFetcher
import shoppinglistusecases.RetryPolicy
import shoppinglistusecases.RouteUseCase
import shoppinglistusecases.ScheduleNotificationFromFavoritesUseCase
import shoppinglistusecases.SearchUseCase
import shoppinglistusecases.SectionUseCase
import app.shopping.ShoppingListCheckedItemsRemover
import app.shopping.ShoppingListItemsAdder
import shoppinglistusecases.StockUseCase
import shoppinglistusecases.StoreUseCase
import shoppinglistusecases.SubscriptionUseCase
import shoppinglistusecases.TagUseCase
import app.shopping.ToggleItemToShoppingListUseCase
import shoppinglistusecases.TrackingUseCase
import shoppinglistusecases.WishlistUseCase
import storage.PreferenceStorage
import syncconfig.CatalogLoader
import syncconfig.ConfigProvider
import syncing.LocalCache
import syncing.SessionTracker
import syncing.SyncScheduler
import time.TimeProvider
import tracking.Tracker
import usage.UsageTracker
import usagedata.UsageRepository

/**
 * Supplies the module to Koin through ModuleProvider and carries the values the graph cannot
 * resolve itself: three callbacks and a string resource id. All three callbacks are passed through
 * untouched; the id is used both as a string resource and as a plain Int argument.
 */
@SuppressLint("VisibleForTests")
class AppModule(
    private val syncShoppingListImagesCallback: () -> Unit,
    private val scheduleNotificationAction: () -> Unit,
    private val removeNotificationAction: () -> Unit,
    private val shoppingListDefaultNameStringId: Int,
) : ModuleProvider {
    /**
     * Kotlin's lazy delegate builds the Module on the first read of module and caches it, so every
     * later read returns the same Module instance.
     */
    override val module: Module by lazy {
        module {
            // Held as a singleton, so the brochure use cases below and PremiumPanelUseCase share
            // one BrochureRepository.
            single { BrochureRepository(get(), get(), get()) }
            factory { SingleCacheUseCase(get()) }
            factory { SearchHistory(get()) }
            factory { LookupUseCase(get()) }
            factory { ProductQuery(get()) }
            factory { ProductFetcher(get(), get()) }
            factory { CartUseCase(get(), get()) }
            // deviceInfo() is called directly rather than resolved, and it runs again each time
            // this factory builds a DeliveryUseCase.
            factory { DeliveryUseCase(get(), get(), deviceInfo(), get()) }
            factory { SearchService(get(), get()) }
            factory { GuideUseCase(get(), get()) }
            factory { Snapshot(get(), get()) }
            factory { BrochureUseCase(get(), get()) }

            single {
                // Room picks migrations by their start and end versions, not by the order of the
                // addMigrations calls, so the listed order has no effect. When no chain of
                // migrations reaches the current version, fallbackToDestructiveMigration drops the
                // tables and recreates them, so stored favorites are lost.
                Room.databaseBuilder<FavoritesRoomDatabase>(androidContext(), "favorites")
                    .openHelperFactory(get())
                    .addMigrations(FavoritesMigrations.fourthMigration)
                    .addMigrations(FavoritesMigrations.fifthMigration)
                    .addMigrations(FavoritesMigrations.firstMigration)
                    .addMigrations(FavoritesMigrations.secondMigration)
                    .addMigrations(FavoritesMigrations.thirdMigration)
                    .fallbackToDestructiveMigration(true)
                    .build()
            }
            single { Preferences(get(), get(), get()) }
            // A singleton that is handed Dispatchers.Default directly instead of resolving a
            // dispatcher from the graph.
            single { FavoritesRepository(get(), get(), Dispatchers.Default, get()) }

            factory { FavoritesUseCase(get(), get(), get()) }
            factory { SettingsUseCase(get(), get()) }
            factory { AccountUseCase(get()) }
            factory { LoginUseCase(get(), get()) }
            factory { LogoutUseCase(get()) }
            factory { FormatUseCase(get(), get()) }
            factory { RegistrationUseCase(get()) }
            factory { NotificationUseCase(get()) }
            factory {
                // The explicit type in get<ScopeProvider>() is needed because appScope() is called
                // on the result. The scope comes from the shared ScopeProvider rather than from
                // the object asking for SyncUseCase.
                SyncUseCase(get(), get(), get(), deviceInfo(), get<ScopeProvider>().appScope(), get())
            }
            factory { BookmarkUseCase(get()) }
            factory { ExportUseCase(get(), deviceInfo()) }
            factory { ReviewUseCase(get()) }
            factory { ShareUseCase(get()) }
            factory { TimerUseCase(get()) }
            factory { CacheUseCase(get()) }
            factory { AccountRepository(get()) }
            factory { RefreshStateRepository(get()) }
            factory { LocalRepository(get()) }
            factory { SyncRepository(get(), get()) }

            single { ImageCache(get(), get()) }
            factory { CartMapper(get()) }
            factory { SyncMapper(get()) }

            single { OfferRepository(get(), get(), get()) }
            single { OfferCarouselRepository(get(), get()) }

            factory { SelectionFilter(get()) }
            factory { ItemMapper(get()) }
            factory {
                // The locals pin the types for each get() and let the constructor take the
                // repository first and the scheduler second. OfferUpdateScheduler is a factory, so
                // each ItemSorter gets its own scheduler but the shared OfferRepository.
                val offerUpdateScheduler: OfferUpdateScheduler = get()
                val offerRepository: OfferRepository = get()
                ItemSorter(offerRepository, offerUpdateScheduler)
            }
            factory { LinkMapper(get()) }
            factory { QuantityMapper(get(), get()) }
            factory { OfferMapper(get()) }
            factory { TagMapper(get(), get()) }

            single { LocationCache(get(), get()) }
            factory { FilterUseCase(get(), get()) }
            single { PageCache(get(), get()) }
            single { ShelfCache(get(), get()) }
            factory { OfferSyncer(get(), get(), get(), get()) }
            // A new OfferUpdateScheduler is built for each injection, including each one that
            // ItemSorter and OfferSyncer ask for.
            factory { OfferUpdateScheduler(get()) }
            factory { VersionStore(get(), get(), get()) }
            factory { EventLogger(get(), get()) }

            single { NotificationStore(get(), get(), get()) }
            factory { SubscriptionMapper(get(), get()) }
            single { ReceiptStore(get(), get(), get()) }
            single { CachedPageUseCase(get(), get()) }
            factory { ProductMapper(get(), get()) }
            factory { StockMapper(get(), get()) }

            single {
                // The PreferenceStorage named "shoppingListPreferences" is created inline and not
                // registered, so only this singleton holds it. Its disk work is given
                // Dispatchers.IO.
                ShoppingListPreferences(
                    PreferenceStorage(get(), "shoppingListPreferences"),
                    get(),
                    Dispatchers.IO
                )
            }

            single {
                // These ShoppingListDefaults calls run once, the first time the shopping list
                // database is resolved, and before the builder runs. Anything that reads
                // ShoppingListDefaults before that point does not see the name or preferences set
                // here.
                ShoppingListDefaults.setDefaultName(androidContext().getString(shoppingListDefaultNameStringId))
                // get() resolves whatever type setPreferences declares; in this module that is
                // most likely the ShoppingListPreferences singleton above.
                ShoppingListDefaults.setPreferences(get())
                Room.databaseBuilder<ShoppingListRoomDatabase>(androidContext(), "shoppingList")
                    .openHelperFactory(get())
                    .addMigrations(*ShoppingListMigrations.migrations)
                    .fallbackToDestructiveMigration(false)
                    .build()
            }

            single {
                // Named arguments make clear which resolved dependency goes to which parameter.
                // syncImagesCallback is the constructor's callback itself, so the single
                // repository calls back into whatever the creator of AppModule supplied.
                ShoppingListRepository(
                    cacheManager = get(),
                    shoppingListDatabase = get(),
                    shoppingListPreferences = get(),
                    timeProvider = get(),
                    storeId = shoppingListDefaultNameStringId,
                    resourceProvider = get(),
                    syncImagesCallback = syncShoppingListImagesCallback,
                    networkObserver = get(),
                    appSettingsProvider = get(),
                )
            }

            factory { DiscountUseCase(get(), get(), get(), get()) }
            factory { PremiumItemGateway(get(), get(), get(), get(), get()) }
            factory { PremiumLaunchPlanner(get(), get()) }
            factory {
                // The typed locals fix the type of each get() and let the arguments follow the
                // constructor's order, where locationProvider comes before timeProvider.
                // AddressUseCase is a factory, so each PremiumPanelUseCase gets a fresh one built
                // with its own Dispatchers.Default argument.
                val shoppingListRepository: ShoppingListRepository = get()
                val brochureRepository: BrochureRepository = get()
                val offerRepository: OfferRepository = get()
                val tracker: Tracker = get()
                val addressUseCase: AddressUseCase = get()
                val dispatcher = Dispatchers.Default
                val timeProvider: TimeProvider = get()
                val locationProvider: LocationProvider = get()
                PremiumPanelUseCase(
                    shoppingListRepository,
                    brochureRepository,
                    offerRepository,
                    tracker,
                    addressUseCase,
                    locationProvider,
                    timeProvider,
                    dispatcher
                )
            }
            factory { OrderPlacementUseCase(get(), get(), get(), get()) }
            // This factory also feeds PremiumPanelUseCase, so a new AddressUseCase is built every
            // time either of them is resolved.
            factory { AddressUseCase(get(), get(), get(), get(), Dispatchers.Default) }
            factory { ProfileUseCase(get(), get(), Dispatchers.Default) }
            factory { TrackingUseCase(get(), get(), Dispatchers.Default) }
            factory { PaymentUseCase(get(), get(), get(), Dispatchers.Default) }
            factory { ShoppingListItemsAdder(get()) }
            factory { ShoppingListCheckedItemsRemover(get(), get(), Dispatchers.Default) }
            factory { MenuUseCase(get()) }
            factory { CurrencyUseCase(get()) }
            factory { AvailabilityUseCase(get()) }
            factory { LayoutUseCase(get()) }
            factory { LocaleUseCase(get(), get()) }
            factory { CouponUseCase(get()) }
            factory { BannerUseCase(get()) }
            factory { CategoryUseCase(get()) }
            factory { SectionUseCase(get()) }
            factory { HistoryUseCase(get()) }
            factory { ListingUseCase(get(), get()) }
            factory { RatingUseCase(get()) }
            factory { PromoUseCase(get()) }
            factory { RouteUseCase(get()) }
            factory { WishlistUseCase(get()) }
            factory { SearchUseCase(get()) }
            factory { StoreUseCase(get()) }
            factory { CountUseCase(get()) }
            factory { FlagUseCase(get()) }
            factory { OrderUseCase(get()) }
            factory { DraftManager(get()) }
            factory {
                // The typed locals fix the type of each get(), because CommentService takes the
                // repository before the tracker. BannerUseCase, SearchUseCase and StoreUseCase are
                // factories, so each CommentService gets fresh instances of them.
                val tracker: Tracker = get()
                val shoppingListRepository: ShoppingListRepository = get()
                val bannerUseCase: BannerUseCase = get()
                val searchUseCase: SearchUseCase = get()
                val storeUseCase: StoreUseCase = get()
                CommentService(shoppingListRepository, tracker, bannerUseCase, searchUseCase, storeUseCase)
            }
            factory { TagUseCase(get()) }
            factory { SubscriptionUseCase(get()) }
            factory { AnalyticsTracker(get()) }
            factory { RetryPolicy(get()) }
            factory {
                // The last two arguments are the schedule and remove callbacks from the
                // constructor, passed in that order. Every instance this factory builds carries
                // the same two lambdas.
                ScheduleNotificationFromFavoritesUseCase(
                    get(),
                    get(),
                    scheduleNotificationAction,
                    removeNotificationAction
                )
            }
            factory { RemoteFetcher(get(), get(), get()) }
            factory { StockUseCase(get(), get(), get()) }
            factory { PriceUseCase(get()) }
            factory { ToggleItemToShoppingListUseCase(get(), get(), get()) }
            factory {
                // The ScheduleNotificationFromFavoritesUseCase resolved here is a new factory
                // instance, but it carries the same constructor callbacks. The typed locals let
                // the arguments follow AlertUseCase's constructor order, which differs from the
                // order of resolution.
                val shoppingListRepository: ShoppingListRepository = get()
                val tracker: Tracker = get()
                val notificationSettings: NotificationSettings = get()
                val notificationScheduler: NotificationScheduler = get()
                val scheduleNotificationUseCase: ScheduleNotificationFromFavoritesUseCase = get()
                val dispatcher = Dispatchers.Default
                val timeProvider: TimeProvider = get()
                AlertUseCase(
                    shoppingListRepository,
                    timeProvider,
                    tracker,
                    scheduleNotificationUseCase,
                    notificationSettings,
                    notificationScheduler,
                    dispatcher
                )
            }

            // No dependencies are resolved, so this singleton can be built before any other
            // definition is available.
            single { ConfigProvider() }
            // Built once with Dispatchers.IO and a Duration of two seconds, both passed directly
            // rather than resolved.
            single { CatalogLoader(get(), Dispatchers.IO, 2.seconds) }
            single { SessionTracker(get(), get(), get()) }
            single { LocalCache(get(), get(), get()) }
            // Because this is a single, deviceInfo() here runs once, when the scheduler is first
            // requested.
            single { SyncScheduler(get(), get(), deviceInfo(), Dispatchers.IO) }
            factory { ConfigUseCase(get(), get()) }
            factory { AppVersionChecker(get(), get()) }

            // UpdateStore is shared, while the update checker and use cases below are rebuilt on
            // each injection and each take the app scope from ScopeProvider.
            single { UpdateStore(get(), get()) }
            factory { UpdateChecker(get(), get<ScopeProvider>().appScope()) }
            factory { AppUpdateUseCase(get(), get<ScopeProvider>().appScope()) }
            factory { DisableAppUpdatesUseCase(get()) }

            // Although it is named a repository, this is a factory: every injection builds a new
            // CouponRepository, and only the scope from ScopeProvider is shared between them.
            factory { CouponRepository(get<ScopeProvider>().appScope()) }
            factory { CouponValidator(get<ScopeProvider>().appScope()) }
            factory { ShowBrochureViewUseCase(get(), get()) }
            // Declared as a single even though it is a use case, so every consumer shares one
            // FetchCachedPriceUseCase.
            single { FetchCachedPriceUseCase(get()) }
            factory { CachedCatalogGateway(get()) }
            // Five dependencies are resolved by type. Any of them that are declared as factories
            // are rebuilt for each UsageTracker.
            factory { UsageTracker(get(), get(), get(), get(), get()) }
            single { UsageRepository(get(), get()) }
            factory { BrochureCacheUseCase(get()) }
            // A singleton, so every object that depends on RemoteDataSource shares one instance.
            single { RemoteDataSource(get()) }
        }
    }
}
