/*
 * Tests BrochureViewerNextBrochureManagerImpl, created through its _Factory, against a
 * BrochuresRepository proxy that counts loads and returns whatever similar holds at the moment of
 * the call. Tests change similar before a reload to tell a fresh load from a reused one.
 */
package com.taltatia.zenrorix.shelf

import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * The brochure the viewer opens after the current one: similar brochures are loaded once and
 * handed out in turn.
 */
class NextBrochureTest {

    private var similar: List<BrochurePreview> = emptyList()
    private var loads = 0
    /**
     * require throws for any other method or any brochure id but 7, so the manager may only ask
     * for brochures similar to the one passed to loadNextBrochure.
     */
    private val repository = Proxy.newProxyInstance(BrochuresRepository::class.java.classLoader, arrayOf(BrochuresRepository::class.java)) { _, m, args ->
        require(m.name == "loadSimilarBrochurePreviews" && args[0] == 7L)
        loads++
        Flowable.fromIterable(similar)
    } as BrochuresRepository
    private val manager: BrochureViewerNextBrochureManager =
        BrochureViewerNextBrochureManagerImpl_Factory.newBrochureViewerNextBrochureManagerImpl(repository)

    private fun preview(id: Long) = BrochurePreview(id, BrochurePreview.Type.REGULAR, publisherId = 1, title = "B$id",
        publisherName = "P", publisherType = "RETAILER", brochurePreviewUrl = "http://localhost/$id.png", validFrom = "", validUntil = "")

    private fun next() = manager.loadNextBrochure(7, 52.5, 13.4).blockingFirst().brochureId

    @Test
    fun similarBrochuresAreLoadedOnceAndHandedOutInTurn() {
        similar = listOf(preview(1), preview(2), preview(3))

        // Three brochures over five calls wrap around, 1, 2, 3, then 1, 2, all from a single load.
        assertEquals(listOf(1L, 2L, 3L, 1L, 2L), List(5) { next() })
        assertEquals(1, loads)
    }

    @Test
    fun oneSimilarBrochureIsHandedOutAgainAndAResetLoadsAnew() {
        similar = listOf(preview(4))
        assertEquals(listOf(4L, 4L), List(2) { next() })

        similar = listOf(preview(5), preview(6))
        // After resetState the next call loads again and sees the new list, so loads reaches 2.
        manager.resetState()

        assertEquals(listOf(5L, 6L, 5L), List(3) { next() })
        assertEquals(2, loads)
    }

    @Test
    fun noSimilarBrochureIsAnErrorAndTheNextCallAsksAgain() {
        // An empty result surfaces as an error; onErrorReturn turns it into the exception's class
        // name so blockingFirst does not throw.
        val error = manager.loadNextBrochure(7, 52.5, 13.4).map { "found" }.onErrorReturn { it.javaClass.simpleName }.blockingFirst()
        similar = listOf(preview(8))

        assertEquals("NoBrochuresFoundException", error)
        // The failed attempt is not kept: the next call loads again and finds brochure 8.
        assertEquals(8L, next())
        assertEquals(2, loads)
    }
}
