/*
 * Tests how TaltatiaViewModelFactory resolves a requested ViewModel class against its map of
 * Provider entries. An exact key wins; otherwise an entry whose class is a subclass of the request
 * serves it; a class with neither makes create throw IllegalArgumentException.
 */
package com.taltatia.zenrorix.mvvm

import androidx.lifecycle.ViewModel
import org.junit.Assert.assertSame
import org.junit.Test
import javax.inject.Provider

class TaltatiaViewModelFactoryTest {

    /**
     * Open so that SearchListViewModel can extend it and exercise the subclass fallback.
     */
    open class ListViewModel : ViewModel()
    class SearchListViewModel : ListViewModel()
    class DetailViewModel : ViewModel()

    /**
     * Fixed instances, so assertSame can prove which provider answered.
     */
    private val list = ListViewModel()
    private val searchList = SearchListViewModel()

    @Test
    fun screensGetTheViewModelRegisteredForTheirClass() {
        /**
         * linkedMapOf keeps the subclass entry first, so a scan in map order meets
         * SearchListViewModel before the exact key for ListViewModel.
         */
        val factory = TaltatiaViewModelFactory(linkedMapOf(
            SearchListViewModel::class.java to Provider<ViewModel> { searchList },
            ListViewModel::class.java to Provider<ViewModel> { list }
        ))

        // The exact class wins over a registered subclass.
        assertSame(list, factory.create(ListViewModel::class.java))
        assertSame(searchList, factory.create(SearchListViewModel::class.java))
    }

    @Test
    fun aRegisteredSubclassServesItsSuperclass() {
        val factory = TaltatiaViewModelFactory(mapOf(SearchListViewModel::class.java to Provider<ViewModel> { searchList }))
        // With only the subclass registered, a request for its superclass returns the subclass
        // instance.
        assertSame(searchList, factory.create(ListViewModel::class.java))
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownViewModelIsRejected() {
        // DetailViewModel is neither ListViewModel nor a subclass of it, so no entry matches.
        TaltatiaViewModelFactory(mapOf(ListViewModel::class.java to Provider<ViewModel> { list }))
            .create(DetailViewModel::class.java)
    }
}
