/*
 * Runs the loyalty-card presenters, interactors and repository against an in-memory Cognito
 * dataset and a MockWebServer that serves the loyalty program list, plus one test that drives the
 * real activities from sign-in to deleting a card. Each test builds its objects through the
 * generated factory functions. They share a notifier that records tracking events in order and
 * schedulers that run every chain on the test thread, so a presenter call has done its work before
 * the next line asserts on it. Tests that depend on delays swap the RxJava computation scheduler
 * for a TestScheduler and put the default back in a finally block. After each test the server is
 * shut down and Koin is stopped.
 */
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
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerContract
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerPresenter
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
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyCardCreateSuccess
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyCardUpdated
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyProgramCardCreateTapped
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyProgramCardScanned
import com.taltatia.zenrorix.tracking.events.CustomLoyaltyCardCreateTapped
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardContract
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardInteractor_Factory
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardPresenter_Factory
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardContract
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardInteractor_Factory
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardPresenter_Factory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.SplashActivity
import com.taltatia.zenrorix.deeplinks.DeeplinkDispatcherActivity
import com.taltatia.zenrorix.login.SignInFlow
import com.taltatia.zenrorix.loyaltycards.add.AddCardActivity
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginActivity
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest

/**
 * Loyalty cards through the app's own repository: the cards are records of the user's Cognito
 * dataset (kept in memory here), the programs come from the configuration file on a local server.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyCardsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    /**
     * Both the repository and the tests use this instance: tests seed records by writing JSON
     * strings into it, and check what was stored or deleted by reading it back.
     */
    private val cognito = InMemoryCognito()
    /**
     * Every event passed to the notifier, in the order it arrived, so tests can assert on first,
     * last, single or counts.
     */
    private val events = mutableListOf<TrackingEvent>()
    /**
     * Only notifyEvent does anything. The two observables complete without emitting, so nothing
     * that subscribes to them receives an event.
     */
    private val notifier = object : TrackingEventNotifier {
        override fun notifyEvent(event: TrackingEvent) { events += event }
        override fun getEventObservable(): Observable<TrackingEvent> = Observable.empty()
        override fun getUIEventObservable(): Observable<TrackingEvent> = Observable.empty()
    }
    /**
     * Trampoline runs scheduled work on the calling thread, so both subscribeOn and observeOn
     * steps finish inside the presenter call that started them.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun ui(): Scheduler = Schedulers.trampoline()
    }
    /**
     * The repository reads cards from the in-memory Cognito above. Its program list comes from an
     * app config API whose HTTP client the helper points at the local server.
     */
    private val repository: LoyaltyCardsRepository = LoyaltyCardsRepositoryImpl_Factory.newLoyaltyCardsRepositoryImpl(
        cognito,
        AppConfigApiImpl_Factory.newAppConfigApiImpl(context, TestHttpClients.redirectedTo(server, TestHttpClients.taltatiaBuilder(context))),
        context)
    /**
     * Turns program view models into card entities for the repository and is also given to the
     * interactors, so cards stored by a test and cards read back by an interactor are mapped the
     * same way.
     */
    private val mapper = MyCardMapper_Factory.newMyCardMapper()

    @After
    fun tearDown() {
        server.shutdown()
        // Stops the global Koin context, so a later test whose application starts Koin does not
        // find one already running.
        stopKoin()
    }

    @Test
    @Config(application = MainApplication::class)
    fun afterSigningInACardIsAddedShownWithItsBarcodeEditedKeptAndDeletedAndALinkOpensItByNumber() {
        // Only the programs JSON path gets a body, holding the single Payback program. Any other
        // request, such as the image load, gets an empty 200 response.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/mobile-loyalty-programs/loyaltyPrograms.json") MockResponse().setBody(
                    """{"loyaltyPrograms":[{"id":"payback","name":"Payback","image":"http://localhost:8080/p.png","image-bg-color":"#003eb0"}]}""")
                else MockResponse()
        }
        // A fixed port 8080 matches the image URL inside the served JSON, so the program image is
        // also fetched from this server.
        server.start(8080)
        // Registers a Google account so the account chooser has one to pick.
        SignInFlow.addGoogleAccount(context)
        SignInFlow.menuEntry(SignInFlow.openMoreMenu(), "Loyalty cards").performClick()
        // The user taps the Google button inside the sign-in button.
        SignInFlow.started(LoyaltyCardsLoginActivity::class.java).findViewById<android.view.ViewGroup>(R.id.signInButton)!!.getChildAt(0).performClick()
        // Completes the sign-in, after which the cards list activity is expected to start.
        SignInFlow.pickAccountInTheChooser()

        SignInFlow.started(LoyaltyCardsActivity::class.java).findViewById<View>(R.id.addCardButton)!!.performClick()
        val add = SignInFlow.started(AddCardActivity::class.java)
        // The program list loads from the server asynchronously, so the test waits until the
        // Payback row exists before tapping it.
        SignInFlow.waitFor("program") { SignInFlow.listItem(add, R.id.rvLoyaltyPrograms, "Payback") }.performClick()
        SignInFlow.waitFor("card form") { add.findViewById<EditText>(R.id.cardNumberInput) }.setText("1234")
        add.findViewById<View>(R.id.addCardButton)!!.performClick()
        // Saving a new card opens its detail screen. barcode reads the number only after the
        // barcode image is drawn.
        val card = SignInFlow.started(MyCardActivity::class.java)
        val added = barcode(card)
        // Editing runs inside the same activity, which is why the edit form and its save button
        // are looked up on the card screen.
        card.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.edit_card, 0)
        SignInFlow.waitFor("edit form") { card.findViewById<EditText>(R.id.cardNumberInput) }.setText("5678")
        card.findViewById<View>(R.id.saveCardButton)!!.performClick()
        val edited = barcode(card)

        // A freshly built list activity reads the cards again, so it shows the edited card as
        // stored, not a copy from the earlier screen.
        val reopened = Robolectric.buildActivity(LoyaltyCardsActivity::class.java).setup().get()
        val listed = SignInFlow.waitFor("listed card") { SignInFlow.listItem(reopened, R.id.rvMyCards, "Payback") }
        // The link carries the edited number 5678 and the program id, so it resolves to the stored
        // card.
        val linked = barcode(openLink("zenrorix://loyalty_card?cardNumber=5678&programID=payback"))
        // After the edit no card carries 1234, so this link should give the not-found toast
        // instead of a card.
        openLink("zenrorix://loyalty_card?cardNumber=1234&programID=payback")
        val notFound = context.getString(R.string.loyalty_cards_card_not_found)
        SignInFlow.waitFor("not-found message") { styledToasts().takeIf { it.contains(notFound) } }
        // A long press on the list row asks for confirmation, and confirming deletes the only
        // card, which makes the empty view visible.
        listed.performLongClick()
        SignInFlow.confirmDialog()
        SignInFlow.waitFor("empty list") { reopened.findViewById<View>(R.id.emptyLoyaltyCards)?.takeIf { it.visibility == View.VISIBLE } }

        // Worked values: the card was added as 1234, saved as 5678, and the link with 5678 showed
        // 5678.
        assertEquals(listOf("1234", "5678", "5678"), listOf(added, edited, linked))
        // Exactly one styled toast may have appeared in the whole flow, and it must be the
        // not-found message.
        assertEquals("no error was shown", listOf(notFound), styledToasts())
    }

    /**
     * Keeps only toasts built with the app's styled layout and reads their text. mapNotNull drops
     * toasts that have no such view or text.
     */
    private fun styledToasts() = shadowOf(context as android.app.Application).shownToasts
        .mapNotNull { it.view?.findViewById<TextView>(R.id.styledToastText)?.text?.toString() }

    /** The number of the card the screen shows, once its barcode is drawn. */
    private fun barcode(card: MyCardActivity): String = SignInFlow.waitFor("barcode") {
        // Returns null while the image has no drawable or the number text is null or empty, so
        // waitFor keeps trying until both are present.
        val number = card.findViewById<TextView>(R.id.placeHolderText)?.text?.toString()
        number.takeIf { card.findViewById<ImageView>(R.id.code)?.drawable != null && !number.isNullOrEmpty() }
    }

    /** A zenrorix:// link as the dispatcher and then the splash hand it on. */
    private fun openLink(link: String): MyCardActivity {
        // Only create() is called on the dispatcher. The activity it then starts is what the next
        // two lines wait for.
        Robolectric.buildActivity(DeeplinkDispatcherActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
        SignInFlow.started(SplashActivity::class.java)
        return SignInFlow.started(MyCardActivity::class.java)
    }

    @Test
    fun aCardIsAddedListedEditedAndDeleted() {
        val view = CardsView()
        val presenter = MyCardsPresenter_Factory.newMyCardsPresenter(context,
            MyCardsInteractor_Factory.newMyCardsInteractor(repository), schedulers, notifier)
        presenter.onViewCreated(view)
        // The sixth argument, "1234", is the card number. No barcode format is given.
        val payback = LoyaltyProgramViewModel("payback", "Payback", "http://localhost/p.png", "#003eb0", null, "1234", null, "barcode")

        // The card is written straight through the repository, not through a presenter, so
        // onResume below is what first shows it.
        repository.addMyCard("user", mapper.mapToAdd(payback, false).blockingGet()).blockingAwait()
        presenter.onResume()
        // single() asserts that the most recent list holds exactly one card.
        val added = view.shown.last().single()
        // mapToAdd builds a fresh entity. Moving it onto the added card's record id makes the
        // update overwrite that record instead of adding a second one.
        repository.updateMyCard("user", mapper.mapToAdd(payback.copy(cardNumber = "5678"), false).blockingGet()
            .let { edited -> edited.toBuilderWithRecordId(added.recordId) }).blockingAwait()
        val edited = MyCardDetailInteractor_Factory.newMyCardDetailInteractor(repository, mapper).getMyCard(added.recordId).blockingGet()
        // Deleting goes through the presenter, which both removes the record and sends the
        // LoyaltyCardDeleted event checked below.
        presenter.onDeleteConfirmed(edited)

        assertEquals("Payback", added.name)
        assertEquals("1234", added.cardNumber)
        // No format was ever given, and the card still reads back as CODE_128, the default.
        assertEquals("CODE_128", edited.barcodeFormat)
        assertEquals("5678", edited.cardNumber)
        assertTrue(cognito.records.isEmpty())
        // Holds only if showEmptyView came after the last showMyLoyaltyCards, because showing a
        // list sets empty back to false.
        assertTrue("after deleting, the synced list is empty", view.empty)
        assertEquals(edited, (events.last() as LoyaltyCardDeleted).cardViewModel)
    }

    @Test
    fun cardsWithoutNumberOrProgramImageAreNotListedAndTheRestAreSortedByName() {
        // Worked case: "a" is a program card with an image, so it is listed. "b" is custom with an
        // empty image and is still listed. "c" has a blank number and "d" is a program card with a
        // blank image, so neither is listed. Gym sorts before Zoo.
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
        // Only the synced read fails. getValues still returns the record, so the local card can be
        // shown.
        cognito.syncFails = true
        val view = CardsView()
        val presenter = MyCardsPresenter_Factory.newMyCardsPresenter(context,
            MyCardsInteractor_Factory.newMyCardsInteractor(repository), schedulers, notifier)
        presenter.onViewCreated(view)

        presenter.onResume()

        assertEquals(listOf("Gym"), view.shown.single().map { it.name })
        // The stored record has no format, so the listed card gets the CODE_128 default.
        assertEquals("CODE_128", view.shown.single().single().barcodeFormat)
        // The sync failure is reported through the dedicated sync error call, alongside the list
        // that was shown.
        assertTrue(view.syncError)
    }

    @Test
    fun programsComeFromTheConfigurationFileWithAWhiteBackgroundWhereTheColourIsNoHexColour() {
        // Only one response is queued, so the list displayed after the empty query must come from
        // the programs already loaded.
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

        // "blue" is not a hex colour, so dm falls back to #FFFFFF. Payback keeps its own #003eb0.
        assertEquals(listOf("#003eb0", "#FFFFFF"), shown.first().map { it.color })
        // Compares the first displayed list with the one shown after onQuery(""). They must be
        // equal.
        assertEquals("an empty query shows the whole list again", shown.first(), shown.last())
    }

    @Test
    fun aQueryClearedWithinTheFilterDelayKeepsTheWholeListAndAQueryWithoutLoadedProgramsShowsNone() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"loyaltyPrograms":[{"id":"payback","name":"Payback"},{"id":"dm","name":"dm"}]}"""))
        val shown = mutableListOf<List<String?>?>()
        @Suppress("UNCHECKED_CAST")
        val view = Proxy.newProxyInstance(LoyaltyProgramsContract.View::class.java.classLoader, arrayOf(LoyaltyProgramsContract.View::class.java)) { _, method, args ->
            if (method.name == "displayAvailableCards") shown.add((args[0] as List<LoyaltyProgramViewModel>?)?.map { it.name })
            null
        } as LoyaltyProgramsContract.View
        val clock = TestScheduler()
        // The query filter waits on the computation scheduler, so routing it to this TestScheduler
        // lets the test move the clock by hand.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val presenter = LoyaltyProgramsPresenter_Factory.newLoyaltyProgramsPresenter(
                LoyaltyProgramsInteractor_Factory.newLoyaltyProgramsInteractor(repository, mapper), schedulers, notifier)
            presenter.onViewCreated(view, null)
            presenter.onQuery("p")
            presenter.onQuery("")
            // "p" and then "" arrive before any time has passed, so advancing 125 ms settles on
            // the empty query, and the last display must be the whole list.
            clock.advanceTimeBy(125, TimeUnit.MILLISECONDS)
            val cleared = shown.last()

            val failed = LoyaltyProgramsPresenter_Factory.newLoyaltyProgramsPresenter(
                LoyaltyProgramsContract.Interactor { Single.error(IllegalStateException("offline")) }, schedulers, notifier)
            failed.onViewCreated(view, null)
            // Drops whatever the failed presenter displayed while attaching, so only the displays
            // caused by the query below are checked.
            shown.clear()
            failed.onQuery("pay")
            clock.advanceTimeBy(125, TimeUnit.MILLISECONDS)

            assertEquals(listOf("Payback", "dm"), cleared)
            // Every display after the query must be null or empty. This also holds if nothing was
            // displayed.
            assertTrue("no programs to show", shown.all { it.isNullOrEmpty() })
        } finally {
            // Puts the default computation scheduler back even when an assertion fails, so later
            // tests don't run on the frozen clock.
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    @Test
    fun aCardOpenedByNumberIsFoundAfterTheSyncAndOpensItsEditScreen() {
        // Seeds one card, r1 with number 111 in program payback, for the presenter to find by
        // number.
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

        // Opening by number 111 and program id loads the card and shows its details as "detail
        // r1".
        presenter.onViewCreated(view, "111", "payback", false, true)
        // The edit action opens the edit screen with the card that was loaded, recorded as "edit
        // 111".
        presenter.onEditCardClicked()
        // No stored card has 999, so this second open must not add anything to the list.
        presenter.onViewCreated(view, "999", "payback", false, true)

        assertEquals("an unknown number opens nothing", listOf("detail r1", "edit 111"), opened)
    }

    @Test
    fun closingTheEditAfterTheScreenWasStoppedShowsTheCardAgain() {
        cognito.records["r1"] = """{"id":"r1","number":"111","program":{"id":"payback","name":"Payback","custom":0,"image":"http://localhost/p.png"}}"""
        // The presenter's io work waits on this scheduler until triggerActions, so the test
        // decides when each load runs.
        val io = TestScheduler()
        val opened = mutableListOf<String>()
        // Each showMyCardDetail call adds the shown card's record id. All other view calls are
        // ignored.
        val view = Proxy.newProxyInstance(MyCardContract.View::class.java.classLoader, arrayOf(MyCardContract.View::class.java)) { _, method, args ->
            if (method.name == "showMyCardDetail") opened += (args[0] as MyCardViewModel).recordId
            null
        } as MyCardContract.View
        val presenter = MyCardPresenter_Factory.newMyCardPresenter(MyCardInteractor_Factory.newMyCardInteractor(repository),
            object : SchedulersProvider() {
                override fun io(): Scheduler = io
                override fun ui(): Scheduler = Schedulers.trampoline()
            })

        // The cast picks the overload that takes a card view model, which is null here, so the
        // card is loaded by record id r1.
        presenter.onViewCreated(view, null as MyCardViewModel?, "r1", false, true)
        // Runs the load, which gives the first "r1".
        io.triggerActions()
        presenter.onEditCardClicked()
        // the edit screen's scanner covers the card screen
        presenter.onStop()
        // Closing the edit after onStop queues a fresh load of the card on the io scheduler, which
        // the next trigger runs.
        presenter.onCloseEditCardClicked()
        io.triggerActions()

        // Worked trace: one display from the first load, one from the reload after closing the
        // edit.
        assertEquals(listOf("r1", "r1"), opened)
    }

    @Test
    fun theScannersTooltipShowsFiveSecondsAfterResumeAndHidesTwentySecondsLater() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val calls = mutableListOf<String>()
            // Collects the names of the view methods in call order, so the expected order of
            // camera and tooltip calls can be compared directly.
            val view = Proxy.newProxyInstance(ScannerContract.View::class.java.classLoader, arrayOf(ScannerContract.View::class.java)) { _, method, _ ->
                calls += method.name
                null
            } as ScannerContract.View
            val presenter = ScannerPresenter(schedulers)
            presenter.onCreate(view, null)

            // Starts the camera at once. The tooltip appears 5 seconds later on the test clock and
            // hides 20 seconds after that, as the two snapshots check.
            presenter.onResume()
            clock.advanceTimeBy(5, TimeUnit.SECONDS)
            val afterFive = calls.toList()
            clock.advanceTimeBy(20, TimeUnit.SECONDS)

            assertEquals(listOf("startCamera", "showTooltip"), afterFive)
            assertEquals(listOf("startCamera", "showTooltip", "hideTooltip"), calls)
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    @Test
    fun signingInForTheCardsIsReportedWithItsOutcome() {
        var result: Completable = Completable.complete()
        // Every method of the proxy interactor returns whatever result holds at call time, so
        // changing result changes the outcome of the next sign-in.
        val login = Proxy.newProxyInstance(Login.Interactor::class.java.classLoader, arrayOf(Login.Interactor::class.java)) { _, _, _ -> result } as Login.Interactor
        val outcomes = mutableListOf<String>()
        val presenter = LoyaltyCardsLoginPresenter_Factory.newLoyaltyCardsLoginPresenter(context,
            LoyaltyCardsLoginInteractor_Factory.newLoyaltyCardsLoginInteractor(login), schedulers, notifier)
        presenter.setView(object : LoyaltyCardsLoginContract.View {
            override fun signInSuccess() { outcomes += "signed in" }
            override fun signInError(error: String) { outcomes += error }
        })

        presenter.googleSignIn()
        // A cancelled sign-in must show the login_cancelled text as its error and be tracked as a
        // failed UserLogin.
        result = Completable.error(UserCancelledSignInException("back"))
        presenter.googleSignIn()

        assertEquals(listOf("signed in", context.getString(R.string.login_cancelled)), outcomes)
        assertEquals(listOf(true, false), events.filterIsInstance<UserLogin>().map { it.success })
        // The first UserLogin event must carry the LOYALTY_CARDS entry point.
        assertEquals(LoginEntryPoint.LOYALTY_CARDS, events.filterIsInstance<UserLogin>().first().source)
    }

    @Test
    fun aNewProgramCardIsStoredUnderANewRecordIdAndItsDetailsOpen() {
        val view = NewCardView()
        val presenter = newCardPresenter(view)
        // The program has no number or format of its own. Both come from the onAddCardClicked call
        // below.
        val payback = LoyaltyProgramViewModel("payback", "Payback", "http://localhost/p.png", "#003eb0", emptyList(), null, null, "barcode")

        presenter.onAddCardClicked(payback, "1234", null)

        // The record id passed to showCardAdded must be the only key stored in Cognito, so the
        // details opened are the stored card.
        val stored = MyCardDetailInteractor_Factory.newMyCardDetailInteractor(repository, mapper).getMyCard(view.added.single()).blockingGet()
        assertEquals(listOf(view.added.single()), cognito.records.keys.toList())
        assertEquals("Payback", stored.name)
        assertEquals("1234", stored.cardNumber)
        assertEquals("a typed-in number gets the default format", "CODE_128", stored.barcodeFormat)
        // Exactly two events in this order: the create tap first, then the success.
        assertEquals(listOf(LoyaltyProgramCardCreateTapped::class, LoyaltyCardCreateSuccess::class), events.map { it::class })
        assertEquals("payback", (events.first() as LoyaltyProgramCardCreateTapped).cardId)
    }

    @Test
    fun aNewCardNeedsANumberAndACustomCardAName() {
        val view = NewCardView()
        val presenter = newCardPresenter(view)
        val payback = LoyaltyProgramViewModel("payback", "Payback", null, "#003eb0", emptyList(), null, null, null)

        // A number that is only spaces is rejected even with a scanned format.
        presenter.onAddCardClicked(payback, "  ", "EAN_13")
        // A custom card with an empty name fails on the name, and one with a null number fails on
        // the number. Nothing is stored and no event is sent.
        presenter.onAddCustomCardClicked("", "42", "#E53935", null)
        presenter.onAddCustomCardClicked("Gym", null, "#E53935", null)

        assertEquals(listOf("number", "name", "number"), view.errors)
        assertTrue(cognito.records.isEmpty())
        assertTrue(events.isEmpty())
    }

    @Test
    fun aScannedCustomCardKeepsItsColourAndFormatAndIsStoredAsCustom() {
        val view = NewCardView()
        val presenter = newCardPresenter(view)

        // A scan without a program only fills the number field, which NewCardView records in
        // numbers.
        presenter.onCardScanned(null, "4711", "QR_CODE")
        presenter.onAddCustomCardClicked("Gym", "4711", "#E53935", "QR_CODE")

        // The custom card keeps the given colour and scanned QR_CODE format, and its retailer list
        // is empty.
        val card = MyCardDetailInteractor_Factory.newMyCardDetailInteractor(repository, mapper).getMyCard(view.added.single()).blockingGet()
        assertEquals(listOf("4711"), view.numbers)
        assertTrue(card.isCustomCard)
        assertEquals("#E53935", card.imageBgColor)
        assertEquals("QR_CODE", card.barcodeFormat)
        assertTrue(card.retailers.isEmpty())
        assertEquals("Gym", (events.first() as CustomLoyaltyCardCreateTapped).cardName)
        // A scan is only tracked as a program scan when a program is passed.
        assertTrue("no program, no program scan event", events.none { it is LoyaltyProgramCardScanned })
    }

    @Test
    fun aProgramScanIsTrackedWithTheScannedNumber() {
        val presenter = newCardPresenter(NewCardView())
        val payback = LoyaltyProgramViewModel("payback", "Payback", null, "#003eb0", emptyList(), null, null, null)

        presenter.onCardScanned(payback, "999", "EAN_13")

        // single() also asserts that the scan produced exactly one event.
        assertEquals("999", (events.single() as LoyaltyProgramCardScanned).cardNumber)
    }

    @Test
    fun aCardThatCannotBeStoredShowsTheErrorAndIsNotReportedAsAdded() {
        val view = NewCardView()
        // This interactor always fails to store, so the presenter's error path is all that runs.
        val failing = object : NewCardContract.Interactor {
            override fun addCard(card: LoyaltyProgramViewModel, isCustom: Boolean): Single<String> = Single.error(IllegalStateException("offline"))
        }
        val presenter = NewCardPresenter_Factory.newNewCardPresenter(context, failing, schedulers, notifier)
        presenter.onViewCreated(view)

        presenter.onAddCustomCardClicked("Gym", "1", "#FFFFFF", null)

        // The error list gets the add-card error text, and showCardAdded is never called.
        assertEquals(listOf(context.getString(R.string.loyalty_cards_add_card_error)), view.errors)
        assertTrue(view.added.isEmpty())
        assertTrue(events.none { it is LoyaltyCardCreateSuccess })
    }

    @Test
    fun anEditedNumberKeepsTheCardsFormatUnlessItWasScannedAndTheCardCanBeDeleted() {
        // The card is stored with number 1 and format EAN_13 through the real interactor. Its
        // record id is used below to read it back after each save.
        val recordId = NewCardInteractor_Factory.newNewCardInteractor(repository, mapper)
            .addCard(LoyaltyProgramViewModel("payback", "Payback", null, "#003eb0", emptyList(), "1", "EAN_13", null), false).blockingGet()
        val card = MyCardDetailInteractor_Factory.newMyCardDetailInteractor(repository, mapper).getMyCard(recordId).blockingGet()
        val view = EditView()
        val presenter = EditMyCardPresenter_Factory.newEditMyCardPresenter(context,
            EditMyCardInteractor_Factory.newEditMyCardInteractor(repository), schedulers, notifier)
        presenter.onViewCreated(view, card)
        // Reads the stored card again on each call, so each read shows what the last save wrote.
        val stored = { MyCardDetailInteractor_Factory.newMyCardDetailInteractor(repository, mapper).getMyCard(recordId).blockingGet() }

        // An empty number is rejected with a number error and nothing is saved.
        presenter.onSaveClicked("", null)
        // Saving with a null format keeps the stored EAN_13. A scanned format, like QR_CODE next,
        // replaces it.
        presenter.onSaveClicked("2", null)
        val typed = stored()
        presenter.onSaveClicked("3", "QR_CODE")
        val scanned = stored()
        presenter.onDeleteConfirmed()

        // The calls list shows the validation error, two successful updates and the delete, in
        // order.
        assertEquals(listOf("number error", "updated", "updated", "deleted"), view.calls)
        assertEquals(listOf("2", "EAN_13"), listOf(typed.cardNumber, typed.barcodeFormat))
        assertEquals(listOf("3", "QR_CODE"), listOf(scanned.cardNumber, scanned.barcodeFormat))
        assertTrue(cognito.records.isEmpty())
        assertEquals(2, events.count { it is LoyaltyCardUpdated })
        // The delete event carries the card as last saved, with number 3.
        assertEquals("3", (events.last() as LoyaltyCardDeleted).cardViewModel.cardNumber)
    }

    @Test
    fun aFailedUpdateShowsTheErrorAndLeavesTheEditScreenOpen() {
        // Record r1 of program payback, number 1, format EAN_13, used as the card already open on
        // the edit screen.
        val card = MyCardViewModel(false, "r1", "Payback", null, "#003eb0", "payback", "1", emptyList(), "EAN_13", null)
        val view = EditView()
        val failing = object : EditMyCardContract.Interactor {
            override fun updateMyCard(card: MyCardViewModel): Completable = Completable.error(IllegalStateException("offline"))
            override fun deleteMyCard(card: MyCardViewModel): Completable = Completable.complete()
        }
        val presenter = EditMyCardPresenter_Factory.newEditMyCardPresenter(context, failing, schedulers, notifier)
        presenter.onViewCreated(view, card)

        presenter.onSaveClicked("2", null)

        // The only view call is the update error text, so onCardUpdated never ran and the screen
        // stays open.
        assertEquals(listOf(context.getString(R.string.loyalty_cards_update_card_error)), view.calls)
        // A failed update sends no tracking event at all.
        assertTrue(events.isEmpty())
    }

    /**
     * Builds a presenter on the real interactor and attaches the view right away, because the add
     * and scan calls report through that view.
     */
    private fun newCardPresenter(view: NewCardContract.View): NewCardContract.Presenter =
        NewCardPresenter_Factory.newNewCardPresenter(context,
            NewCardInteractor_Factory.newNewCardInteractor(repository, mapper), schedulers, notifier)
            .also { it.onViewCreated(view) }

    /**
     * Records validation tags ("number", "name") and error texts together in errors, the record
     * ids passed to showCardAdded, and any number shown after a scan.
     */
    private class NewCardView : NewCardContract.View {
        val added = mutableListOf<String>()
        val errors = mutableListOf<String>()
        val numbers = mutableListOf<String>()
        override fun showProgress() = Unit
        override fun hideProgress() = Unit
        override fun showCardNumberError() { errors += "number" }
        override fun showCardNameError() { errors += "name" }
        override fun showError(error: String) { errors += error }
        override fun showCardNumber(cardNumber: String) { numbers += cardNumber }
        override fun showCardAdded(cardRecordId: String) { added += cardRecordId }
    }

    /**
     * showCard is ignored, so calls holds only validation errors, error texts and the update or
     * delete outcomes, in order.
     */
    private class EditView : EditMyCardContract.View {
        val calls = mutableListOf<String>()
        override fun showProgress() = Unit
        override fun hideProgress() = Unit
        override fun showCard(card: MyCardViewModel) = Unit
        override fun showCardNumber(cardNumber: String) { calls += "number $cardNumber" }
        override fun showCardNumberError() { calls += "number error" }
        override fun showError(error: String) { calls += error }
        override fun onCardUpdated() { calls += "updated" }
        override fun onCardDeleted() { calls += "deleted" }
    }

    /**
     * Builds a new entity with the given record id that carries over only the number, format and
     * program of the receiver.
     */
    private fun com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardEntity.toBuilderWithRecordId(recordId: String) =
        com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardEntity.Builder()
            .recordId(recordId).cardNumber(cardNumber).barcodeFormat(barcodeFormat).loyaltyProgram(loyaltyProgram).build()

    /**
     * Records each list shown and whether the empty view or a sync error was shown. Other view
     * calls are ignored.
     */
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
        /**
         * Record id to card JSON. The dataset name is ignored by every method, so all datasets
         * share this one map. Insertion order is kept.
         */
        val records = linkedMapOf<String, String>()
        var syncFails = false

        /**
         * Copies the map when subscribed, so records changed later do not alter a map that was
         * already emitted.
         */
        override fun getValues(datasetName: String): Single<Map<String, String>> = Single.fromCallable { HashMap(records) }
        /**
         * The strategies are ignored. With syncFails set only this synced read fails, while
         * getValues keeps returning the local records.
         */
        override fun getValuesAfterSync(datasetName: String, datasetDeletedStrategy: IDatasetDeletedStrategy?,
                                        datasetMergedStrategy: IDatasetMergedStrategy?): Single<Map<String, String>> =
            if (syncFails) Single.error(IllegalStateException("sync failed")) else getValues(datasetName)
        /**
         * Map.getValue throws on a missing key, so reading an absent record gives an erroring
         * Single rather than null.
         */
        override fun getValue(datasetName: String, key: String): Single<String> = Single.fromCallable { records.getValue(key) }
        /**
         * Overwrites any existing value under the key. The conflict strategy is ignored.
         */
        override fun setValue(datasetName: String, key: String, value: String, conflictStrategy: IConflictStrategy?): Completable =
            Completable.fromAction { records[key] = value }
        override fun removeValue(datasetName: String, key: String): Completable = Completable.fromAction { records.remove(key) }
        /**
         * These throw as soon as they are called instead of returning a failing Single.
         */
        override fun getCognitoId(idToken: String): Single<AccountTokens> = throw UnsupportedOperationException()
        override fun getCachedCognitoId(): String? = null
        override fun getCognitoToken(): String? = null
        override fun googleLogOut(): Completable = throw UnsupportedOperationException()
        override fun openOrCreateDataset(datasetName: String): Dataset = throw UnsupportedOperationException()
        override fun setFederatedTokenRefresher(federatedTokenRefresher: FederatedTokenRefresher) = Unit
    }
}
