/*
 * Assembles the metadata attached to Zendesk support requests: custom fields keyed by field ids
 * from HelpConfig, tags, and a subject. Device model, OS, app version and package name are always
 * included. Installation id and last known location are added only when the caller passes
 * isOptedIn. Tags add the country only when the user is opted in and also holds location
 * permission. Custom fields read location on opt-in alone.
 */
package app.zendesk

import geo.LocationInfo
import location.GetLastUserLocationUseCase
import location.HasLocationPermissionsUseCase
import application.ApplicationInfo
import device.DeviceUtils
import help.HelpConfig
import installation.InstallationIdProvider
import zendesk.support.CustomField

class ZendeskRequestData(
    private val helpConfig: HelpConfig,
    private val installationIdProvider: InstallationIdProvider,
    private val getLastUserLocationUseCase: GetLastUserLocationUseCase,
    private val hasLocationPermissionsUseCase: HasLocationPermissionsUseCase,
    private val applicationInfo: ApplicationInfo,
    private val deviceUtils: DeviceUtils
) {

    /**
     * Field ids are converted with toLong because CustomField takes Long ids. Example: opted out
     * gives four fields, in the order app version, device model, OS, package name. Opted in
     * appends installation id, country, city, region and the empty field, giving nine.
     */
    suspend fun buildCustomFields(isOptedIn: Boolean): List<CustomField> {
        val deviceModel = CustomField(
            helpConfig.deviceModelFieldId.toLong(),
            deviceUtils.deviceModel
        )
        val osName = CustomField(
            helpConfig.osFieldId.toLong(),
            "Android"
        )
        val appVersion = CustomField(
            helpConfig.appVersionFieldId.toLong(),
            applicationInfo.versionName
        )
        val packageName = CustomField(
            helpConfig.packageNameFieldId.toLong(),
            applicationInfo.packageName
        )
        val addIfTracked = mutableListOf(
            appVersion,
            deviceModel,
            osName,
            packageName
        )
        // Installation and location details are only attached for opted-in users
        if (isOptedIn) {
            val installationIdField = CustomField(
                helpConfig.installationIdFieldId.toLong(),
                installationIdProvider.getInstallationId().value
            )
            addIfTracked.add(installationIdField)

            // Country, city and region are converted with toString, so a null value would be sent
            // as the text null.
            val userInfo: LocationInfo = getLastUserLocationUseCase()

            val countryField = CustomField(
                helpConfig.countryFieldId.toLong(),
                userInfo.country.toString()
            )
            addIfTracked.add(countryField)

            val cityField = CustomField(
                helpConfig.cityFieldId.toLong(),
                userInfo.city.toString()
            )
            addIfTracked.add(cityField)

            val regionField = CustomField(
                helpConfig.regionFieldId.toLong(),
                userInfo.region.toString()
            )
            addIfTracked.add(regionField)

            // The field id from emptyFieldId is always sent with a null value.
            val emptyField = CustomField(
                helpConfig.emptyFieldId.toLong(),
                null
            )
            addIfTracked.add(emptyField)
        }
        return addIfTracked
    }

    /**
     * Example: with no subject, app name Shop and version 2.1, the subject becomes "Feedback for
     * Shop 2.1".
     */
    fun buildSubject(subject: String?): String =
        subject ?: "Feedback for ${applicationInfo.appMeta.appName} ${applicationInfo.versionName}"

    suspend fun buildTags(isOptedIn: Boolean): List<String?> {
        // Spaces become underscores, so a model named Pixel 7 becomes the single tag Pixel_7, and
        // the country gets the same treatment.
        val deviceModel = deviceUtils.deviceModel.replace(" ".toRegex(), "_")

        if (isOptedIn && hasLocationPermissionsUseCase()) {
            val userInfo = getLastUserLocationUseCase()
            val country = userInfo.country.toString().replace(" ".toRegex(), "_")
            return listOf(
                applicationInfo.versionName,
                deviceModel,
                "Android",
                country,
            )
        }
        // The fourth slot stays null when the user is opted out or lacks location permission, so
        // the list always has four entries.
        return listOf(
            applicationInfo.versionName,
            deviceModel,
            "Android",
            null
        )
    }
}
