/*
 * Tests Google sign-in and sign-out at two levels. Two tests run the whole app under
 * MainApplication. They use SignInFlow to add a device account, open the More menu and answer the
 * chooser, and they check the portal login that a local server on port 8080 records. The other
 * tests build the login presenter directly from its factories, wiring in objects that record what
 * happened: Google results from googleResult, a Cognito identity in cognitoIdentity, a client-id
 * counter and the messages shown. Trampoline schedulers run every Rx chain on the calling thread,
 * so results are in place when each presenter call returns.
 */
package com.taltatia.zenrorix.login

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.api.TestHttpClients
import com.taltatia.zenrorix.api.account.GlobalAccountRepository
import com.taltatia.zenrorix.api.login.LoginApiImpl_Factory
import com.taltatia.zenrorix.repository.login.AccountTokens
import com.taltatia.zenrorix.repository.login.CognitoRepository
import com.taltatia.zenrorix.repository.login.GoogleSignInRepository
import com.taltatia.zenrorix.repository.login.HeadlessLoginGoogleActivity
import com.taltatia.zenrorix.repository.login.LoginRepositoryImpl_Factory
import com.taltatia.zenrorix.repository.login.exceptions.UserCancelledSignInException
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.taltatia.zenrorix.MainApplication
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.lang.reflect.Proxy

/**
 * Sign-in and sign-out through the login screen's presenter and interactor, the app's login
 * repository and its portal login call (a local server). Google and Cognito are in-memory
 * stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private val settings = SharedPreferencesStorage(context)
    /**
     * Read on every sign-in call, so a test can swap it for an error between calls.
     */
    private var googleResult: Observable<String> = Observable.just("google-token")
    /**
     * Non-null only while signed in: set when the getCognitoId Single is subscribed, cleared when
     * the googleLogOut Completable is subscribed.
     */
    private var cognitoIdentity: String? = null
    private var clientIdRequests = 0
    private val shown = mutableListOf<String>()

    private val google = object : GoogleSignInRepository {
        override fun silentSignIn(): Observable<String> = googleResult
        override fun googleSignIn(): Observable<String> = googleResult
        override fun googleSignOut(): Completable = Completable.complete()
        override fun getUserEmail() = "user@example.org"
        override fun getUserFullName() = "Jo User"
        override fun getUserPhotoUrl(): Uri? = null
        override fun handleGoogleSignInResult(data: Intent?, requestCode: Int) = Unit
        override fun tearDown() = Unit
    }
    /**
     * Dynamic proxy: getCognitoId pairs cognito-token with its first argument, getCachedCognitoId
     * reports the current identity, and any other method returns null.
     */
    private val cognito = Proxy.newProxyInstance(CognitoRepository::class.java.classLoader, arrayOf(CognitoRepository::class.java)) { _, method, args ->
        when (method.name) {
            "getCognitoId" -> Single.fromCallable { cognitoIdentity = "eu-west-1:id"; AccountTokens("cognito-token", args[0] as String) }
            "getCachedCognitoId" -> cognitoIdentity
            "googleLogOut" -> Completable.fromAction { cognitoIdentity = null }
            else -> null
        }
    } as CognitoRepository
    /**
     * Answers every InstallationManager method with install-1, which the portal login sends as
     * installationId.
     */
    private val installation = Proxy.newProxyInstance(InstallationManager::class.java.classLoader, arrayOf(InstallationManager::class.java)) { _, _, _ ->
        "install-1"
    } as InstallationManager
    private val globalAccount = object : GlobalAccountRepository {
        override fun initTaltatiaClientId() { clientIdRequests++ }
    }
    /**
     * Trampoline runs work at once on the subscribing thread, so sign-in and sign-out finish
     * inside each presenter call.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun ui(): Scheduler = Schedulers.trampoline()
    }
    /**
     * Records only outcomes: successes as fixed strings and errors as their message text; progress
     * and info calls are ignored.
     */
    private val view = object : Login.View {
        override fun showSignInSuccess() { shown += "signed in" }
        override fun showSignOutSuccess() { shown += "signed out" }
        override fun showSignInError(message: String, throwable: Throwable) { shown += message }
        override fun showSignoutProgressDialog() = Unit
        override fun showSigninProgressDialog() = Unit
        override fun hideProgressDialog() = Unit
        override fun showLegalInfo() = Unit
        override fun showPrivacy() = Unit
    }

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    @Test
    @Config(application = MainApplication::class)
    fun fromTheMoreMenuTheDevicesGoogleAccountSignsInAndLogsOut() {
        val requests = CopyOnWriteArrayList<RecordedRequest>()
        server.dispatcher = object : Dispatcher() {
            // Every request is recorded and gets an empty 200, so the app's login and other calls
            // succeed.
            override fun dispatch(request: RecordedRequest) = MockResponse().also { requests += request }
        }
        server.start(8080)
        SignInFlow.addGoogleAccount(context)
        val home = SignInFlow.openMoreMenu()

        SignInFlow.menuEntry(home, "Log in").performClick()
        SignInFlow.pickAccountInTheChooser()
        // Log out appears only once sign-in has finished; the portal call is then looked up among
        // the recorded requests.
        val logOut = SignInFlow.menuEntry(home, "Log out")
        val login = SignInFlow.waitFor("portal login") { requests.firstOrNull { it.path == "/portal/api/user/login/google" } }
        logOut.performClick()
        // Sign-out goes through a confirmation dialog; after confirming, the wait for Log in
        // checks that the menu switched back.
        SignInFlow.confirmDialog()
        SignInFlow.menuEntry(home, "Log in")

        // The app gzips its request bodies; the Cognito token is the one the identity pool issued.
        val body = okio.Buffer().apply { writeAll(okio.GzipSource(login.body)) }.readUtf8()
        // The body is the assertion message, so a mismatch shows it. cognitoToken must have the
        // 36-character UUID shape, and providerToken must be the ID token that addGoogleAccount
        // stored.
        assertTrue(body, body.matches(Regex("cognitoToken=[0-9a-f-]{36}&providerToken=google-id-token&installationId=.+")))
    }

    @Test
    @Config(application = MainApplication::class)
    fun aSignInHostRecreatedWhileTheChooserShowsOpensItOnceAndStillSignsIn() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse()
        }
        server.start(8080)
        SignInFlow.addGoogleAccount(context)
        val home = SignInFlow.openMoreMenu()
        SignInFlow.menuEntry(home, "Log in").performClick()
        val host = SignInFlow.waitFor("the sign-in host") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == HeadlessLoginGoogleActivity::class.java.name }
        }
        // setup() opens the host, which starts the account chooser for a result; the chooser
        // intent is taken before the host is recreated.
        val controller = Robolectric.buildActivity(HeadlessLoginGoogleActivity::class.java, host).setup()
        val chooser = shadowOf(controller.get()).nextStartedActivityForResult

        controller.recreate() // e.g. the device is rotated

        // After recreation, no further chooser may be started: the next pending start-for-result,
        // if any, must not name the chooser's component.
        assertNotEquals("the chooser is opened once", chooser.intent.component, shadowOf(controller.get()).nextStartedActivityForResult?.intent?.component)
        // The answer goes to the recreated host using the first chooser intent; Log out appearing
        // then shows that the sign-in still completed.
        shadowOf(controller.get()).receiveResult(chooser.intent, Activity.RESULT_OK, Intent()
            .putExtra(AccountManager.KEY_ACCOUNT_NAME, SignInFlow.account.name).putExtra(AccountManager.KEY_ACCOUNT_TYPE, SignInFlow.account.type))
        SignInFlow.menuEntry(home, "Log out")
    }

    private fun presenter(): Login.Presenter {
        // TestHttpClients.urls(server) points the login API at the local server; the presenter is
        // attached to the recording view before it is returned.
        val loginApi = LoginApiImpl_Factory.newLoginApiImpl(TestHttpClients.taltatiaBuilder(context), TestHttpClients.urls(server))
        val repository = LoginRepositoryImpl_Factory.newLoginRepositoryImpl(google, cognito, schedulers)
        val interactor = LoginInteractor_Factory.newLoginInteractor(repository, installation, loginApi, globalAccount, settings)
        return LoginPresenter_Factory.newLoginPresenter(interactor, schedulers, context).also { it.onViewCreated(view) }
    }

    @Test
    fun signInReportsTheLoginToThePortalAndSignOutEndsIt() {
        // One empty 200 for the portal login; takeRequest below waits up to 20 seconds for it and
        // fails on null.
        server.enqueue(MockResponse())
        val presenter = presenter()

        presenter.googleSignIn()
        val login = server.takeRequest(20, TimeUnit.SECONDS)!!
        presenter.onStart()
        presenter.googleSignOut()
        presenter.onStart()

        assertEquals("POST", login.method)
        assertEquals("/portal/api/user/login/google", login.path)
        // Here the body is compared as plain form text, with the provider token from googleResult
        // and the installation id from the installation proxy.
        assertEquals("cognitoToken=cognito-token&providerToken=google-token&installationId=install-1", login.body.readUtf8())
        // One client-id request for one sign-in by a user who has not opted out.
        assertEquals(1, clientIdRequests)
        // The exact list means sign-in shows signed in, onStart while signed in shows it again,
        // sign-out shows signed out, and the last onStart adds nothing.
        assertEquals("a signed-in user starts signed in; after sign-out not", listOf("signed in", "signed in", "signed out"), shown)
    }

    @Test
    fun anOptedOutUserGetsNoClientId() {
        // With isOptedOut stored as true, sign-in still succeeds but no client id is requested.
        settings.saveBooleanValue("isOptedOut", true)
        server.enqueue(MockResponse())

        presenter().googleSignIn()

        assertEquals(listOf("signed in"), shown)
        assertEquals(0, clientIdRequests)
    }

    @Test
    fun aFailedSignInShowsWhyAndReportsNothing() {
        val presenter = presenter()
        // A cancelled sign-in and any other error map to different messages, checked in call
        // order.
        googleResult = Observable.error(UserCancelledSignInException("back pressed"))
        presenter.googleSignIn()
        googleResult = Observable.error(IllegalStateException("boom"))
        presenter.googleSignIn()

        assertEquals(listOf(context.getString(R.string.login_cancelled), context.getString(R.string.login_generic_error)), shown)
        // Neither failure reached Cognito or the portal, and no client id was requested.
        assertFalse(cognitoIdentity != null)
        assertEquals(0, server.requestCount)
        assertTrue(clientIdRequests == 0)
    }
}
