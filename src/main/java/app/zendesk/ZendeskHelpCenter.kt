/*
 * Connects the app's help entry points to the Zendesk Support SDK. init configures Zendesk from
 * HelpConfig and then builds Support on top of it. Each open method sets an anonymous identity and
 * then starts the matching Zendesk activity. Consent changes go to the base class first and are
 * then logged to the error reporter. The contact form takes its custom fields, tags and subject
 * from ZendeskRequestData and passes the current opt-in state, so installation and location
 * details go out only for opted-in users.
 */
package app.zendesk

import android.content.Context
import reporting.ErrorReporter
import application.ApplicationConfig
import help.HelpConfig
import consent.ChangeSource
import logging.Logging
import helpdesk.ZendeskSdkBase
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity
import zendesk.support.request.RequestActivity

class ZendeskHelpCenter(
    private val context: Context,
    private val helpConfig: HelpConfig,
    private val applicationConfig: ApplicationConfig,
    private val zendeskDataProvider: ZendeskRequestData
) : ZendeskSdkBase() {

    /**
     * Builds an identity with no name or email and sets it again on every open call, so each
     * screen runs anonymously.
     */
    private fun setAnonymousIdentity() {
        val identity = AnonymousIdentity.Builder().build()
        Zendesk.INSTANCE.setIdentity(identity)
    }

    override fun init() {
        ErrorReporter.log("initSdk")
        Zendesk.INSTANCE.init(
            context,
            helpConfig.url,
            helpConfig.appId,
            helpConfig.clientId
        )
        // Support is initialised with the Zendesk instance configured just above, so this line has
        // to follow Zendesk.INSTANCE.init.
        Support.INSTANCE.init(Zendesk.INSTANCE)
        // SDK logging is turned on only when the application config reports a debug build.
        Logging.setEnabled(applicationConfig.isDebug)
    }

    override fun onOptIn(changeSource: ChangeSource) {
        super.onOptIn(changeSource)
        ErrorReporter.log("optIn")
    }

    override fun onOptOut(changeSource: ChangeSource) {
        super.onOptOut(changeSource)
        ErrorReporter.log("optOut")
    }

    override suspend fun openArticle(context: Context, articleId: Long) {
        setAnonymousIdentity()
        // The article screen shows a contact-us button, so the user can go from an article to a
        // request.
        context.startActivity(
            ViewArticleActivity.builder(articleId)
                .withContactUsButtonVisible(true)
                .intent(context)
        )
    }

    override suspend fun openContactForm(context: Context, subject: String?) {
        setAnonymousIdentity()
        // Custom fields and tags both depend on the base class's opt-in state at the moment the
        // form opens, and a null subject is replaced by a generated title.
        context.startActivity(
            RequestActivity.builder()
                .withCustomFields(zendeskDataProvider.buildCustomFields(isOptedIn = isOptedIn()))
                .withTags(zendeskDataProvider.buildTags(isOptedIn()))
                .withRequestSubject(zendeskDataProvider.buildSubject(subject))
                .intent(context)
        )
    }

    override suspend fun openHelpCenter(context: Context) {
        setAnonymousIdentity()
        context.startActivity(HelpCenterActivity.builder().intent(context))
    }
}
