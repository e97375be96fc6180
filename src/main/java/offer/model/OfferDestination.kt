/*
 * Every target a menu option or navigation action can name; Option rows and Navigate actions each
 * carry one of these values.
 */
package offer.model

enum class OfferDestination  {
    StoreFinder,
    BrochureViewerMode ,
    LocationChange,
    FAQ,
    ContactSupport,
    DebugInfo,
    AppTheme,
    AboutUs,
    TermsAndConditions,
    PrivacyPolicy,
    PrivacySettings,
    NotificationSettings,
    LanguageSettings,
    MoreTips

}
