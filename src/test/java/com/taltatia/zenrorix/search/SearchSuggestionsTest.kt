/*
 * Builds the suggestion adapter on a real history provider and a Retrofit client aimed at a
 * MockWebServer, after saving four searches. Each texts call runs the adapter's query on the test
 * thread, swaps in the resulting cursor and reads back every row's text. Trampoline schedulers
 * keep the use case synchronous. The tests cover history rows ahead of server rows, dropped
 * duplicates and nameless suggestions, and a history-only list when there is no term or the server
 * fails.
 */
package com.taltatia.zenrorix.search

import android.content.Context
import android.content.pm.ProviderInfo
import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.api.search_suggestions.SearchSuggestionsApi
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.searchv2.domain.mapper.ProductResultToGroupedSearchSuggestionMapper
import com.taltatia.zenrorix.searchv2.domain.mapper.SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper
import com.taltatia.zenrorix.searchv2.domain.usecase.GetSearchSuggestionsUseCase
import com.taltatia.zenrorix.searchv2.domain.usecase.SaveSearchToHistoryUseCase
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Search suggestions: the user's earlier searches (the app's history provider) and the server's
 * suggestions, as the search view's adapter shows them.
 */
@RunWith(RobolectricTestRunner::class)
class SearchSuggestionsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun ui(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
    }
    private val server = MockWebServer()
    private lateinit var adapter: SearchSuggestionsAdapter

    @Before
    fun setUp() {
        // Registers the history provider under the app's own authority, so history reads and
        // writes in this test reach it.
        Robolectric.buildContentProvider(SearchHistoryProvider::class.java)
                .create(ProviderInfo().apply { authority = "${context.packageName}.provider.SearchHistoryProvider" })
        server.start()
        val api = Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(SearchSuggestionsApi::class.java)
        val history = SearchHistoryManager_Factory.newSearchHistoryManager(context)
        val save = SaveSearchToHistoryUseCase(history, schedulers)
        // Four saves, two of which, Coffee and coffee, differ only in case.
        save.run("Coffee")
        save.run("cola")
        save.run("coffee")
        save.run("Tea")
        adapter = SearchSuggestionsAdapter(context, GetSearchSuggestionsUseCase(history, api,
                ProductResultToGroupedSearchSuggestionMapper(), SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper(), schedulers))
    }

    @After
    fun tearDown() = server.shutdown()

    private fun texts(term: String?): List<String> {
        // runQueryOnBackgroundThread is called directly on the test thread, and changeCursor
        // replaces the adapter's cursor and closes the old one.
        adapter.changeCursor(adapter.runQueryOnBackgroundThread(term))
        return (0 until adapter.count).map { adapter.getItemText(it) }
    }

    @Test
    fun earlierSearchesComeFirstThenTheServersSuggestions() {
        // The server's coffee repeats a history entry and the BRAND suggestion has a null name, so
        // neither gets a row.
        server.enqueue(MockResponse().setBody("""{"suggestions":[
            {"name":"coffee","type":"PRODUCT"},{"name":"Coffee beans","type":"PRODUCT"},
            {"name":"Coffee Shop","type":"RETAILER"},{"name":null,"type":"BRAND"}]}"""))

        // searches are stored lowercased, once each
        assertEquals(listOf("coffee", "cola", "Coffee beans", "Coffee Shop"), texts("co"))
        // The term is sent as the query parameter of /suggest.
        assertEquals("/suggest?query=co", server.takeRequest().path)
        assertTrue(adapter.isItemFromHistory(0) && adapter.isItemFromHistory(1))
        assertFalse(adapter.isItemFromHistory(2))
        // A server row stays enabled.
        assertTrue(adapter.isEnabled(3))
    }

    @Test
    fun withoutATermOrWhenTheServerFailsOnlyTheHistoryIsSuggested() {
        // Without a term, all three stored searches are offered in lowercase, and the server is
        // not asked.
        assertEquals(setOf("coffee", "cola", "tea"), texts(null).toSet())
        assertEquals(0, server.requestCount)

        server.enqueue(MockResponse().setResponseCode(500))
        // A 500 reply leaves just the history entry that matches t.
        assertEquals(listOf("tea"), texts("t"))
        // The failed call was still made once.
        assertEquals(1, server.requestCount)
    }
}
