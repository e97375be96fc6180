/*
 * Mirrors the shopping list's images into cacheDir. sync reads the list (retrying if that fails),
 * maps each image url through the shopping list image policy, deletes recognised cache files whose
 * names are no longer wanted, then downloads every url that has no file yet. Downloads go to a
 * .tmp file that is renamed only after the copy ends, so a file under the final name is a
 * completed download, and later runs skip it. Each deleted or new file is invalidated in Picasso
 * so a memory-cached copy is not shown instead.
 */
package com.taltatia.zenrorix.shoppinglist.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.squareup.picasso.Picasso
import com.taltatia.common.log.Hipster
import com.taltatia.common.network.CacheManager
import com.taltatia.zenrorix.api.images.ImagePolicyGroup
import com.taltatia.zenrorix.api.images.ImageUrlMapper
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.domain.mapper.ImageCacheFileNamingStrategy
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import javax.inject.Inject

/**
 * Keeps a copy of every shopping list item's image in the cache folder, under the name
 * [ImageCacheFileNamingStrategy] gives the url the list shows, so the list shows its images
 * offline; cached images of items no longer on the list are deleted.
 */
class ShoppingListImagesSyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * The five lateinit fields are set by the inject call in doWork, which must run before sync.
     */
    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var cacheManager: CacheManager

    @Inject
    lateinit var imageUrlMapper: ImageUrlMapper

    @Inject
    lateinit var shoppingListRepository: ShoppingListRepository

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    override fun doWork(): Result {
        AppDependencyInjection.getComponent(applicationContext).inject(this)
        return sync(applicationContext.cacheDir)
    }

    internal fun sync(cacheDir: File): Result {
        val items = try {
            // blockingGet makes the worker thread wait for the list read on the io scheduler.
            shoppingListRepository.shoppingListItems.subscribeOn(schedulersProvider.io()).blockingGet()
        } catch (e: RuntimeException) {
            Hipster.e(e, "Could not read the shopping list").send()
            return Result.retry()
        }
        // The list shows offer images through the shopping list image policy, so that url is cached
        val urls = items.mapNotNull { it.imageUrl }
                .map { imageUrlMapper.map(it, ImagePolicyGroup.OFFER_SHOPPING_LIST) }
                .toSet()
        // Urls that map to the same file name collapse into one entry.
        val wanted = urls.map { ImageCacheFileNamingStrategy.map(it) }.toSet()

        // listFiles gives null when the folder cannot be read, and then nothing is deleted; files
        // the naming strategy does not recognise are never touched.
        cacheDir.listFiles()
                ?.filter { ImageCacheFileNamingStrategy.isFromCache(it.name) && it.name !in wanted }
                ?.forEach {
                    it.delete()
                    picasso.invalidate(it)
                }

        // A new client each run, sharing the HTTP cache held by cacheManager.
        val client = OkHttpClient.Builder().cache(cacheManager.cache).build()
        // One failed download does not stop the others; it only makes the run retry once the loop
        // ends.
        var failed = false
        for (url in urls) {
            val file = File(cacheDir, ImageCacheFileNamingStrategy.map(url))
            if (file.exists()) continue
            try {
                // use closes the response, and with it the body stream, on every path.
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        // Writes to a .tmp file first, so a failed copy never leaves a partial
                        // file under the final name.
                        val temp = File(cacheDir, file.name + ".tmp")
                        temp.outputStream().use { body.byteStream().copyTo(it) }
                        temp.renameTo(file)
                        picasso.invalidate(file)
                    } else {
                        // A non-2xx response or one without a body counts as a failure to retry.
                        failed = true
                    }
                }
            } catch (e: java.io.IOException) {
                Hipster.w(e, "Could not cache shopping list image $url")
                failed = true
            } catch (e: IllegalArgumentException) {
                // A malformed url is logged and skipped without a retry, as a retry would meet the
                // same url.
                Hipster.w(e, "Not an image url: $url")
            }
        }
        return if (failed) Result.retry() else Result.success()
    }

    companion object {
        private const val WORK_NAME = "shopping_list_images_sync"

        /**
         * Replaces a sync still waiting, so the latest list is synced once the network is there.
         */
        @JvmStatic
        fun scheduleWork() {
            // CONNECTED delays the run until a network is there; REPLACE cancels a sync still
            // waiting under WORK_NAME.
            val request = OneTimeWorkRequest.Builder(ShoppingListImagesSyncWorker::class.java)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build()
            WorkManager.getInstance().enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
