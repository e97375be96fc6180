package com.taltatia.zenrorix.loyaltycards

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobileconnectors.cognito.Dataset
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.api.AppConfigApiImpl_Factory
import com.taltatia.zenrorix.api.TestHttpClients
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.login.Login
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginContract
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginInteractor_Factory
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginPresenter_Factory
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardContract
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardInteractor_Factory
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardPresenter_Factory
import com.taltatia.zenrorix.repository.login.exceptions.UserCancelledSignInException
import com.taltatia.zenrorix.tracking.LoginEntryPoint
import com.taltatia.zenrorix.tracking.events.UserLogin
import java.lang.reflect.Proxy
import com.taltatia.zenrorix.loyaltycards.add.LoyaltyProgramViewModel
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsContract
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsInteractor_Factory
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsPresenter_Factory
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsContract
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsInteractor_Factory
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsPresenter_Factory
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailInteractor_Factory
import com.taltatia.zenrorix.repository.login.AccountTokens
import com.taltatia.zenrorix.repository.login.CognitoRepository
import com.taltatia.zenrorix.repository.login.FederatedTokenRefresher
import com.taltatia.zenrorix.repository.login.IConflictStrategy
import com.taltatia.zenrorix.repository.login.IDatasetDeletedStrategy
import com.taltatia.zenrorix.repository.login.IDatasetMergedStrategy
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepositoryImpl_Factory
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyCardDeleted
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Loyalty cards through the app's own repository: the cards are records of the user's Cognito
 * dataset (kept in memory here), the programs come from the configuration file on a local server.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyCardsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private val cognito = InMemoryCognito()
    private val events = mutableListOf<TrackingEvent>()
    private val notifier = object : TrackingEventNotifier {
        override fun notifyEvent(event: TrackingEvent) { events += event }
        override fun getEventObservable(): Observable<TrackingEvent> = Observable.empty()
        override fun getUIEventObservable(): Observable<TrackingEvent> = Observable.empty()
    }
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun ui(): Scheduler = Schedulers.trampoline()
    }
    private val repository: LoyaltyCardsRepository = LoyaltyCardsRepositoryImpl_Factory.newLoyaltyCardsRepositoryImpl(
        cognito,
        AppConfigApiImpl_Factory.newAppConfigApiImpl(context, TestHttpClients.redirectedTo(server, TestHttpClients.taltatiaBuilder(context))),
        context)
    private val mapper = MyCardMapper_Factory.newMyCardMapper()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aCardIsAddedListedEditedAndDeleted() {
        val view = CardsView()
        val presenter = MyCardsPresenter_Factory.newMyCardsPresenter(context,
            MyCardsInteractor_Factory.newMyCardsInteractor(repository), schedulers, notifier)
        presenter.onViewCreated(view)
        val payback = LoyaltyProgramViewModel("payback", "Payback", "http://localhost/p.png", "#003eb0", null, "1234", null, "barcode")

        repository.addMyCard("user", mapper.mapToAdd(payback, false).blockingGet()).blockingAwait()
        presenter.onResume()
        val added = view.shown.last().single()
        repository.updateMyCard("user", mapper.mapToAdd(payback.copy(cardNumber = "5678"), false).blockingGet()
            .let { edited -> edited.toBuilderWithRecordId(added.recordId) }).blockingAwait()
        val edited = MyCardDetailInteractor_Factory.newMyCardDetailInteractor(repository, mapper).getMyCard(added.recordId).blockingGet()
        presenter.onDeleteConfirmed(edited)

        assertEquals("Payback", added.name)
        assertEquals("1234", added.cardNumber)
        assertEquals("CODE_128", edited.barcodeFormat)
        assertEquals("5678", edited.cardNumber)
        assertTrue(cognito.records.isEmpty())
        assertTrue("after deleting, the synced list is empty", view.empty)
        assertEquals(edited, (events.last() as LoyaltyCardDeleted).cardViewModel)
    }

    @Test
    fun cardsWithoutNumberOrProgramImageAreNotListedAndTheRestAreSortedByName() {
        cognito.records["a"] = """{"id":"a","number":"1","program":{"id":"z","name":"Zoo","custom":0,"image":"http://localhost/z.png"}}"""
        cognito.records["b"] = """{"id":"b","number":"2","program":{"id":"own","name":"Gym","custom":1,"image":""}}"""
        cognito.records["c"] = """{"id":"c","number":" ","program":{"id":"x","name":"Bakery","custom":1}}"""
        cognito.records["d"] = """{"id":"d","number":"4","program":{"id":"y","name":"Apple","custom":0,"image":" "}}"""

        val cards = MyCardsInteractor_Factory.newMyCardsInteractor(repository).myLocalLoyaltyCards.blockingGet()

        assertEquals(listOf("Gym", "Zoo"), cards.map { it.loyaltyProgram.loyaltyProgramName })
    }

    @Test
    fun aFailedSyncKeepsTheLocalCardsAndReportsTheError() {
        cognito.records["a"] = """{"id":"a","number":"1","program":{"id":"own","name":"Gym","custom":1,"image-bg-color":"#123456"}}"""
        cognito.syncFails = true
        val view = CardsView()
        val presenter = MyCardsPresenter_Factory.newMyCardsPresenter(context,
            MyCardsInteractor_Factory.newMyCardsInteractor(repository), schedulers, notifier)
        presenter.onViewCreated(view)

        presenter.onResume()

        assertEquals(listOf("Gym"), view.shown.single().map { it.name })
        assertEquals("CODE_128", view.shown.single().single().barcodeFormat)
        assertTrue(view.syncError)
    }

    @Test
    fun programsComeFromTheConfigurationFileWithAWhiteBackgroundWhereTheColourIsNoHexColour() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"loyaltyPrograms":[{"id":"payback","name":"Payback","image-bg-color":"#003eb0"},
               {"id":"dm","name":"dm","image-bg-color":"blue"}]}"""))
        val shown = mutableListOf<List<LoyaltyProgramViewModel>>()
        val presenter = LoyaltyProgramsPresenter_Factory.newLoyaltyProgramsPresenter(
            LoyaltyProgramsInteractor_Factory.newLoyaltyProgramsInteractor(repository, mapper), schedulers, notifier)

        presenter.onViewCreated(object : LoyaltyProgramsContract.View {
            override fun showProgress() = Unit
            override fun hideProgress() = Unit
            override fun displayAvailableCards(loyaltyPrograms: List<LoyaltyProgramViewModel>) { shown += loyaltyPrograms }
            override fun showAddCustomCardScreen() = Unit
            override fun showAddCardScreen(selectedProgram: LoyaltyProgramViewModel) = Unit
        }, null)
        presenter.onQuery("")

        assertEquals(listOf("#003eb0", "#FFFFFF"), shown.first().map { it.color })
        assertEquals("an empty query shows the whole list again", shown.first(), shown.last())
    }

    @Test
    fun aCardOpenedByNumberIsFoundAfterTheSyncAndOpensItsEditScreen() {
        cognito.records["r1"] = """{"id":"r1","number":"111","program":{"id":"payback","name":"Payback","custom":0,"image":"http://localhost/p.png"}}"""
        val opened = mutableListOf<String>()
        val view = object : MyCardContract.View {
            override fun showProgress() = Unit
            override fun hideProgress() = Unit
            override fun showMyCardDetail(myCardViewModel: MyCardViewModel) { opened += "detail " + myCardViewModel.recordId }
            override fun showEditIcon() = Unit
            override fun showCloseEditIcon() = Unit
            override fun openEditCardScreen(myCardViewModel: MyCardViewModel) { opened += "edit " + myCardViewModel.cardNumber }
            override fun openEditCustomCardScreen(myCardViewModel: MyCardViewModel) { opened += "edit custom" }
        }
        val presenter = MyCardPresenter_Factory.newMyCardPresenter(MyCardInteractor_Factory.newMyCardInteractor(repository), schedulers)

        presenter.onViewCreated(view, "111", "payback", false, true)
        presenter.onEditCardClicked()
        presenter.onViewCreated(view, "999", "payback", false, true)

        assertEquals("an unknown number opens nothing", listOf("detail r1", "edit 111"), opened)
    }

    @Test
    fun signingInForTheCardsIsReportedWithItsOutcome() {
        var result: Completable = Completable.complete()
        val login = Proxy.newProxyInstance(Login.Interactor::class.java.classLoader, arrayOf(Login.Interactor::class.java)) { _, _, _ -> result } as Login.Interactor
        val outcomes = mutableListOf<String>()
        val presenter = LoyaltyCardsLoginPresenter_Factory.newLoyaltyCardsLoginPresenter(context,
            LoyaltyCardsLoginInteractor_Factory.newLoyaltyCardsLoginInteractor(login), schedulers, notifier)
        presenter.setView(object : LoyaltyCardsLoginContract.View {
            override fun signInSuccess() { outcomes += "signed in" }
            override fun signInError(error: String) { outcomes += error }
        })

        presenter.googleSignIn()
        result = Completable.error(UserCancelledSignInException("back"))
        presenter.googleSignIn()

        assertEquals(listOf("signed in", context.getString(R.string.login_cancelled)), outcomes)
        assertEquals(listOf(true, false), events.filterIsInstance<UserLogin>().map { it.success })
        assertEquals(LoginEntryPoint.LOYALTY_CARDS, events.filterIsInstance<UserLogin>().first().source)
    }

    private fun com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardEntity.toBuilderWithRecordId(recordId: String) =
        com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardEntity.Builder()
            .recordId(recordId).cardNumber(cardNumber).barcodeFormat(barcodeFormat).loyaltyProgram(loyaltyProgram).build()

    private class CardsView : MyCardsContract.View {
        val shown = mutableListOf<List<MyCardViewModel>>()
        var empty = false
        var syncError = false
        override fun showProgress() = Unit
        override fun hideProgress() = Unit
        override fun hideSyncInProgress() = Unit
        override fun showSyncInProgress() = Unit
        override fun showError(error: String) = Unit
        override fun showGenericCardLoadError() = Unit
        override fun showCardSyncError() { syncError = true }
        override fun showMyLoyaltyCards(cardList: List<MyCardViewModel>) { shown += cardList; empty = false }
        override fun hideEmptyView() = Unit
        override fun showListView() = Unit
        override fun showEmptyView() { empty = true }
        override fun showCardDetail(card: MyCardViewModel) = Unit
    }

    /** Cognito's synced key-value records, kept in memory. */
    private class InMemoryCognito : CognitoRepository {
        val records = linkedMapOf<String, String>()
        var syncFails = false

        override fun getValues(datasetName: String): Single<Map<String, String>> = Single.fromCallable { HashMap(records) }
        override fun getValuesAfterSync(datasetName: String, datasetDeletedStrategy: IDatasetDeletedStrategy?,
                                        datasetMergedStrategy: IDatasetMergedStrategy?): Single<Map<String, String>> =
            if (syncFails) Single.error(IllegalStateException("sync failed")) else getValues(datasetName)
        override fun getValue(datasetName: String, key: String): Single<String> = Single.fromCallable { records.getValue(key) }
        override fun setValue(datasetName: String, key: String, value: String, conflictStrategy: IConflictStrategy?): Completable =
            Completable.fromAction { records[key] = value }
        override fun removeValue(datasetName: String, key: String): Completable = Completable.fromAction { records.remove(key) }
        override fun getCognitoId(idToken: String): Single<AccountTokens> = throw UnsupportedOperationException()
        override fun getCachedCognitoId(): String? = null
        override fun getCognitoToken(): String? = null
        override fun googleLogOut(): Completable = throw UnsupportedOperationException()
        override fun openOrCreateDataset(datasetName: String): Dataset = throw UnsupportedOperationException()
        override fun setFederatedTokenRefresher(federatedTokenRefresher: FederatedTokenRefresher) = Unit
    }
}
