/*
 * Runs the two shopping list workers directly under Robolectric, with a real repository and a
 * MockWebServer. The image test stores list items, plants a cache file that no item matches and
 * sets the sync worker's fields by hand. It then checks the requested URL, the cached bytes, the
 * removal of the unmatched file, that a cached image is not fetched again, and that a server error
 * leads to Retry. The notification test stores three clipped offers with different expiry times
 * and notification flags. It checks that two runs post one notification and persist the shown
 * flag. setUp starts the server; tearDown shuts it down and stops Koin.
 */
package com.taltatia.zenrorix.shoppinglist

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.squareup.picasso.Picasso
import com.taltatia.common.network.CacheManagerImpl
import com.taltatia.zenrorix.api.images.ImagePolicyGroup
import com.taltatia.zenrorix.api.images.ImageUrlMapper
import com.taltatia.zenrorix.api.images.ScreenDensity
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListPreferencesImpl
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepositoryImpl
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.database.model.Clipping
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel
import com.taltatia.zenrorix.shoppinglist.domain.mapper.ImageCacheFileNamingStrategy
import com.taltatia.zenrorix.shoppinglist.notification.ShoppingListNotificationWorker
import com.taltatia.zenrorix.shoppinglist.sync.ShoppingListImagesSyncWorker
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.taltatia.zenrorix.MainApplication
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ShoppingListWorkersTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * io stays on the real IO pool, while ui and computation use trampoline, so work scheduled on
     * them runs on the subscribing thread and needs no looper.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.io()
        override fun ui(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
    }
    /**
     * Rebuilt in setUp, so each test gets a new repository and preferences over the Robolectric
     * application context.
     */
    private lateinit var repository: ShoppingListRepositoryImpl
    private val server = MockWebServer()

    // Maps like the app's mapper, keeping the test server's port
    private val imageUrlMapper = object : ImageUrlMapper(false, ScreenDensity.XHDPI) {
        // Appends "?" and the group's density parameters. With XHDPI and OFFER_SHOPPING_LIST the
        // test expects "impolicy=mobile-offer-sl&imwidth=144", while host, port and path stay as
        // given.
        override fun map(originalUrl: String, imagePolicyGroup: ImagePolicyGroup) =
                originalUrl + "?" + imagePolicyGroup.getUrlParametersForDensity(screenDensity, 0)
    }

    /**
     * Each call gives a new WorkerParameters, so each worker instance has its own random id and
     * empty input data.
     */
    private fun params() = TestWorkerParameters.create()

    @Before
    fun setUp() {
        repository = ShoppingListRepositoryImpl(context, ShoppingListPreferencesImpl(context, schedulers))
        // start() binds a free port; server.url builds item URLs on that port, so each test must
        // start the server before creating them.
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        // stopKoin clears the global Koin context, so the next test's application does not find
        // one still running.
        stopKoin()
    }

    /**
     * Stores the item on the IO scheduler and blocks for the stored model; the notification test
     * later reads its id from that return value.
     */
    private fun add(item: ShoppingListItemDatabaseModel) =
            repository.addShoppingListItem(item).subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun imagesOfListItemsAreCachedAndImagesOfRemovedItemsDeleted() {
        // The only response queued before the first sync, so it answers the coffee image request
        // with the bytes 1, 2, 3.
        server.enqueue(MockResponse().setBody(Buffer().write(byteArrayOf(1, 2, 3))))
        val imageUrl = server.url("/offers/coffee.jpg").toString()
        add(ShoppingListItemDatabaseModel(uuid = "u1", title = "Coffee", imageUrl = imageUrl, clipping = Clipping(offerId = "o1")))
        val cacheDir = File(context.cacheDir, "sl").apply { mkdirs() }
        // Named by the same strategy as real cache files, but for a URL no list item has, so sync
        // is expected to delete it.
        val stale = File(cacheDir, ImageCacheFileNamingStrategy.map("http://gone/item.jpg")).apply { writeText("x") }
        val worker = ShoppingListImagesSyncWorker(context, params()).also {
            it.picasso = Picasso.Builder(context).build()
            it.cacheManager = CacheManagerImpl(context)
            it.imageUrlMapper = imageUrlMapper
            it.shoppingListRepository = repository
            it.schedulersProvider = schedulers
        }

        // The first sync must succeed after downloading the mapped coffee URL into cacheDir.
        assertTrue(worker.sync(cacheDir) is ListenableWorker.Result.Success)

        // takeRequest returns null after one second without a request, and the !! then fails the
        // test.
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("/offers/coffee.jpg?impolicy=mobile-offer-sl&imwidth=144", request.path)
        // The cache file is named after the mapped URL, not the item's raw URL, so the expected
        // file is found through the same mapper and naming strategy.
        val cached = File(cacheDir, ImageCacheFileNamingStrategy.map(imageUrlMapper.map(imageUrl, ImagePolicyGroup.OFFER_SHOPPING_LIST)))
        assertEquals(listOf<Byte>(1, 2, 3), cached.readBytes().toList())
        assertFalse(stale.exists())

        // A cached image is not fetched again; a failing server asks for a retry
        assertTrue(worker.sync(cacheDir) is ListenableWorker.Result.Success)
        // Tea's image is not cached yet. The 500 response queued next answers its download, so
        // this third sync must return Retry.
        add(ShoppingListItemDatabaseModel(uuid = "u2", title = "Tea", imageUrl = server.url("/tea.jpg").toString(), clipping = Clipping()))
        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(worker.sync(cacheDir) is ListenableWorker.Result.Retry)
        // The coffee image is fetched in the first sync and the tea image in the third. The second
        // sync made no request because coffee was already cached.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun anOfferExpiringWithinADayIsNotifiedOnceWhenItsNotificationIsEnabled() {
        // The same instant is used for the offsets below and for the worker's comparison, so the
        // 10 hours and 3 days are measured exactly from it.
        val now = Date()
        // 10 hours ahead is inside the one-day window the test name refers to; Juice at 3 days is
        // outside it.
        val soon = Date(now.time + TimeUnit.HOURS.toMillis(10))
        val expiring = add(ShoppingListItemDatabaseModel(uuid = "u1", title = "Coffee",
                clipping = Clipping(offerId = "o1", expireDate = soon, expireNotificationEnabled = true)))
        // Tea expires just as soon but has expireNotificationEnabled false, so it must not produce
        // a notification.
        add(ShoppingListItemDatabaseModel(uuid = "u2", title = "Tea",
                clipping = Clipping(offerId = "o2", expireDate = soon, expireNotificationEnabled = false)))
        add(ShoppingListItemDatabaseModel(uuid = "u3", title = "Juice",
                clipping = Clipping(offerId = "o3", expireDate = Date(now.time + TimeUnit.DAYS.toMillis(3)), expireNotificationEnabled = true)))
        val worker = ShoppingListNotificationWorker(context, params()).also { it.shoppingListRepository = repository }
        // The shadow keeps every notification posted through the system NotificationManager, so
        // the count below covers both runs.
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // WorkManager runs workers off the main thread, where Room allows queries
        val run = { Single.fromCallable { worker.notifyExpiringItems(now) }.subscribeOn(Schedulers.io()).blockingGet() }
        // The second run must succeed too, yet post nothing, because Coffee's notification is
        // already marked shown.
        assertTrue(run() is ListenableWorker.Result.Success)
        assertTrue(run() is ListenableWorker.Result.Success)

        assertEquals(1, notifications.allNotifications.size)
        // The shown flag is read back through the repository, so it was stored and not only kept
        // in memory.
        assertTrue(repository.findItem(expiring.id).subscribeOn(Schedulers.io()).blockingGet().clipping.expireNotificationShown)
    }
}
