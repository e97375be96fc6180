/*
 * Tests LoginRepositoryImpl against an in-memory Google sign-in and a CognitoRepository proxy,
 * without Robolectric. The Google object emits whatever googleToken holds at subscription time.
 * The proxy exchanges it for "cognito-for-" plus that token, caches an identity, captures the
 * FederatedTokenRefresher the repository registers, and records logout in wiped. Tests change
 * googleToken between calls to see which value is read later.
 */
package com.taltatia.zenrorix.repository

import android.content.Intent
import android.net.Uri
import com.taltatia.zenrorix.repository.login.AccountTokens
import com.taltatia.zenrorix.repository.login.CognitoRepository
import com.taltatia.zenrorix.repository.login.FederatedTokenRefresher
import com.taltatia.zenrorix.repository.login.GoogleSignInRepository
import com.taltatia.zenrorix.repository.login.LoginRepositoryImpl_Factory
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * Google sign-in exchanged for a Cognito identity; the login repository is what Cognito asks for
 * a fresh Google token when its own is rejected. Google and Cognito are in-memory stand-ins here.
 */
class LoginRepositoryTest {

    /**
     * A null token makes silentSignIn fail, because RxJava 2 rejects a null from fromCallable.
     */
    private var googleToken: String? = "g-1"
    private var cachedIdentity: String? = null
    private var refresher: FederatedTokenRefresher? = null
    private var wiped = false

    private val google = object : GoogleSignInRepository {
        // fromCallable reads googleToken on each subscription, not when the Observable is created.
        override fun silentSignIn(): Observable<String> = Observable.fromCallable<String> { googleToken }
        override fun googleSignIn(): Observable<String> = silentSignIn()
        override fun googleSignOut(): Completable = Completable.complete()
        override fun getUserEmail() = "user@example.org"
        override fun getUserFullName() = "Jo User"
        override fun getUserPhotoUrl(): Uri? = null
        override fun handleGoogleSignInResult(data: Intent?, requestCode: Int) = Unit
        override fun tearDown() = Unit
    }

    /**
     * Only the four Cognito methods the login flow uses are answered; any other throws with the
     * method's name.
     */
    private val cognito = Proxy.newProxyInstance(CognitoRepository::class.java.classLoader, arrayOf(CognitoRepository::class.java)) { _, method, args ->
        when (method.name) {
            "getCognitoId" -> Single.fromCallable {
                // The identity is cached only when the exchange is subscribed to, and is cleared
                // again by googleLogOut.
                cachedIdentity = "eu-west-1:identity"
                AccountTokens("cognito-for-" + args[0], args[0] as String)
            }
            "getCachedCognitoId" -> cachedIdentity
            "setFederatedTokenRefresher" -> { refresher = args[0] as FederatedTokenRefresher; null }
            "googleLogOut" -> Completable.fromAction { wiped = true; cachedIdentity = null }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as CognitoRepository

    /**
     * newThread is also a trampoline, so every scheduler the repository picks runs on the test
     * thread.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun ui(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
        override fun newThread(): Scheduler = Schedulers.trampoline()
    }

    @Test
    fun signInGivesCognitoTokensAndTheRepositoryRefreshesRejectedTokens() {
        val login = LoginRepositoryImpl_Factory.newLoginRepositoryImpl(google, cognito, schedulers)

        val tokens = login.silentGoogleSignIn().blockingGet()
        // Changed before the refresh, so the refreshed value shows that a new Google sign-in was
        // made.
        googleToken = "g-2"
        val refreshed = refresher!!.refreshToken().blockingFirst()

        assertEquals("cognito-for-g-1", tokens.congnitoToken)
        assertEquals("g-1", tokens.googleOAuthToken)
        assertTrue(login.isLoggedIn)
        assertEquals("a rejected token is replaced by a fresh Google sign-in", "g-2", refreshed)
    }

    @Test
    fun aFailedSilentSignInWithoutErrorGivesNoTokens() {
        val login = LoginRepositoryImpl_Factory.newLoginRepositoryImpl(google, cognito, schedulers)
        // With a null token, the Google sign-in fails as described at silentSignIn.
        googleToken = null

        val tokens = login.silentGoogleSignInNoError().blockingGet()

        // Both token fields are null rather than the call failing.
        assertEquals(listOf(null, null), listOf(tokens.congnitoToken, tokens.googleOAuthToken))
        assertFalse(login.isLoggedIn)
    }

    @Test
    fun signOutAlsoWipesTheCognitoData() {
        val login = LoginRepositoryImpl_Factory.newLoginRepositoryImpl(google, cognito, schedulers)
        // Signs in first, so there is a cached identity for the logout to clear.
        login.silentGoogleSignIn().blockingGet()

        login.googleSignOut().blockingAwait()

        assertTrue(wiped)
        assertFalse(login.isLoggedIn)
    }
}
