/*
 * Groups twelve third-party settings (nine booleans, an int counter, a long counter and one
 * nullable Integer). Each setting is held by a typed delegate built over the single
 * SettingsStorageBackend given to the constructor. A static initializer builds one ordered array
 * of twelve property references. Every getter and setter forwards to its delegate with this object
 * and the reference at a fixed index. The delegate class of each field matches the declared type
 * of its getter and setter, so a long, an int, a nullable Integer and booleans each pass through
 * their own delegate kind.
 */
package com.taltatia.settings;

import com.taltatia.settings.storage.SettingsStorageBackend;
import com.taltatia.settings.util.BooleanDelegate;
import com.taltatia.settings.util.IntDelegate;
import com.taltatia.settings.util.LongDelegate;
import com.taltatia.settings.util.NullableIntDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ThirdPartySettings {

    // Property references passed to the delegates, in the order of the accessors' indices
    static final KProperty[] $$delegatedProperties;
    private final LongDelegate adjustAppStartCount$delegate;
    private final IntDelegate adjustBrochureViewCount$delegate;
    private final BooleanDelegate adjustInstallationTracked$delegate;
    private final BooleanDelegate isAdjustEnabled$delegate;
    private final BooleanDelegate isAgofOptOut$delegate;
    private final BooleanDelegate isAppNexusOptOut$delegate;
    private final BooleanDelegate isApptimizeDebugMode$delegate;
    private final BooleanDelegate isFacebookEnabled$delegate;
    private final BooleanDelegate isFirebaseOptOut$delegate;
    private final BooleanDelegate isLocalyticsOptOut$delegate;
    private final BooleanDelegate isZendeskOptOut$delegate;
    private final NullableIntDelegate localyticsRandomFigure$delegate;

    static {
        // Slot order: 0 isAdjustEnabled, 1 isFacebookEnabled, 2 isApptimizeDebugMode, 3
        // isAgofOptOut, 4 isAppNexusOptOut, 5 isFirebaseOptOut, 6 isLocalyticsOptOut, 7
        // isZendeskOptOut, 8 adjustBrochureViewCount, 9 adjustAppStartCount, 10
        // adjustInstallationTracked, 11 localyticsRandomFigure; the accessors below hard-code
        // these positions.
        KProperty[] properties = new KProperty[12];
        // Each entry pairs the property name with its getter's JVM signature, where the trailing
        // Z, I, J or Ljava/lang/Integer; stands for a boolean, int, long or Integer return,
        // matching the getters declared below.
        MutablePropertyReference1Impl adjustEnabledProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThirdPartySettings.class), "isAdjustEnabled", "isAdjustEnabled()Z");
        Reflection.mutableProperty1(adjustEnabledProperty);
        properties[0] = adjustEnabledProperty;
        MutablePropertyReference1Impl facebookEnabledProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThirdPartySettings.class), "isFacebookEnabled", "isFacebookEnabled()Z");
        Reflection.mutableProperty1(facebookEnabledProperty);
        properties[1] = facebookEnabledProperty;
        MutablePropertyReference1Impl apptimizeDebugModeProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThirdPartySettings.class), "isApptimizeDebugMode",
                "isApptimizeDebugMode()Z");
        Reflection.mutableProperty1(apptimizeDebugModeProperty);
        properties[2] = apptimizeDebugModeProperty;
        MutablePropertyReference1Impl agofOptOutProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThirdPartySettings.class), "isAgofOptOut", "isAgofOptOut()Z");
        Reflection.mutableProperty1(agofOptOutProperty);
        properties[3] = agofOptOutProperty;
        MutablePropertyReference1Impl appNexusOptOutProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThirdPartySettings.class), "isAppNexusOptOut", "isAppNexusOptOut()Z");
        Reflection.mutableProperty1(appNexusOptOutProperty);
        properties[4] = appNexusOptOutProperty;
        MutablePropertyReference1Impl firebaseOptOutProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThirdPartySettings.class), "isFirebaseOptOut", "isFirebaseOptOut()Z");
        Reflection.mutableProperty1(firebaseOptOutProperty);
        properties[5] = firebaseOptOutProperty;
        MutablePropertyReference1Impl localyticsOptOutProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThirdPartySettings.class), "isLocalyticsOptOut",
                "isLocalyticsOptOut()Z");
        Reflection.mutableProperty1(localyticsOptOutProperty);
        properties[6] = localyticsOptOutProperty;
        MutablePropertyReference1Impl zendeskOptOutProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThirdPartySettings.class), "isZendeskOptOut", "isZendeskOptOut()Z");
        Reflection.mutableProperty1(zendeskOptOutProperty);
        properties[7] = zendeskOptOutProperty;
        MutablePropertyReference1Impl brochureViewCountProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThirdPartySettings.class), "adjustBrochureViewCount",
                "getAdjustBrochureViewCount()I");
        Reflection.mutableProperty1(brochureViewCountProperty);
        properties[8] = brochureViewCountProperty;
        MutablePropertyReference1Impl appStartCountProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThirdPartySettings.class), "adjustAppStartCount",
                "getAdjustAppStartCount()J");
        Reflection.mutableProperty1(appStartCountProperty);
        properties[9] = appStartCountProperty;
        MutablePropertyReference1Impl installationTrackedProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThirdPartySettings.class), "adjustInstallationTracked",
                "getAdjustInstallationTracked()Z");
        Reflection.mutableProperty1(installationTrackedProperty);
        properties[10] = installationTrackedProperty;
        // The only reference whose getter returns a boxed Integer rather than a primitive, so null
        // is a possible value for this property.
        MutablePropertyReference1Impl randomFigureProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThirdPartySettings.class), "localyticsRandomFigure",
                "getLocalyticsRandomFigure()Ljava/lang/Integer;");
        Reflection.mutableProperty1(randomFigureProperty);
        properties[11] = randomFigureProperty;
        $$delegatedProperties = properties;
    }

    public ThirdPartySettings(SettingsStorageBackend settingsStorageBackend) {
        // Fails on a null backend before any of the twelve delegates is constructed.
        Intrinsics.checkNotNullParameter(settingsStorageBackend, "settingsStorageBackend");
        // Only the Adjust and Facebook flags get true as the third argument; every other boolean
        // delegate gets false.
        this.isAdjustEnabled$delegate = new BooleanDelegate(settingsStorageBackend, "adjustEnabled", true);
        this.isFacebookEnabled$delegate = new BooleanDelegate(settingsStorageBackend, "facebookEnabled", true);
        this.isApptimizeDebugMode$delegate = new BooleanDelegate(settingsStorageBackend, "apptimizeDebugModeEnabled", false);
        // Several key strings differ from the property names; for example isAgofOptOut uses
        // key_agof_is_opted_out and isFirebaseOptOut uses key_fabric_is_opted_out, and the
        // delegate receives the key string, not the property name.
        this.isAgofOptOut$delegate = new BooleanDelegate(settingsStorageBackend, "key_agof_is_opted_out", false);
        this.isAppNexusOptOut$delegate = new BooleanDelegate(settingsStorageBackend, "appnexus_opt_out", false);
        this.isFirebaseOptOut$delegate = new BooleanDelegate(settingsStorageBackend, "key_fabric_is_opted_out", false);
        this.isLocalyticsOptOut$delegate = new BooleanDelegate(settingsStorageBackend, "isLocalyticsOptedOut", false);
        this.isZendeskOptOut$delegate = new BooleanDelegate(settingsStorageBackend, "zendesk_opt_out", false);
        // The brochure view count is keyed adjustZenvaVoCount with int 0, while the app start
        // count below uses a LongDelegate with 0L, in line with its long getter and setter.
        this.adjustBrochureViewCount$delegate = new IntDelegate(settingsStorageBackend, "adjustZenvaVoCount", 0);
        this.adjustAppStartCount$delegate = new LongDelegate(settingsStorageBackend, "AppStartCount", 0L);
        this.adjustInstallationTracked$delegate = new BooleanDelegate(settingsStorageBackend, "adjustInstallationIsTracked", false);
        // Unlike the other delegates, this one takes no third argument, and its getter returns a
        // nullable Integer.
        this.localyticsRandomFigure$delegate = new NullableIntDelegate(settingsStorageBackend, "profileAttrRandomFigureStorageKey");
    }

    public final long getAdjustAppStartCount() {
        // Uses slot 9, the same reference setAdjustAppStartCount passes; the value stays a long
        // end to end with no narrowing to int.
        return adjustAppStartCount$delegate.getValue(this, $$delegatedProperties[9]);
    }

    public final int getAdjustBrochureViewCount() {
        // Slot 8 is shared with setAdjustBrochureViewCount.
        return adjustBrochureViewCount$delegate.getValue(this, $$delegatedProperties[8]);
    }

    public final boolean getAdjustInstallationTracked() {
        return adjustInstallationTracked$delegate.getValue(this, $$delegatedProperties[10]);
    }

    public final Integer getLocalyticsRandomFigure() {
        // May return null; a caller that unboxes the result to int without checking first gets a
        // NullPointerException.
        return localyticsRandomFigure$delegate.getValue(this, $$delegatedProperties[11]);
    }

    public final boolean isAdjustEnabled() {
        // Getters are ordered alphabetically while slot indices follow the static block, so the
        // index in each call (0 here) must be checked against the initializer rather than against
        // the position in this class.
        return isAdjustEnabled$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final boolean isAgofOptOut() {
        return isAgofOptOut$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final boolean isAppNexusOptOut() {
        return isAppNexusOptOut$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final boolean isApptimizeDebugMode() {
        return isApptimizeDebugMode$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final boolean isFacebookEnabled() {
        // Slot 1 is shared with setFacebookEnabled.
        return isFacebookEnabled$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final boolean isFirebaseOptOut() {
        return isFirebaseOptOut$delegate.getValue(this, $$delegatedProperties[5]);
    }

    public final boolean isLocalyticsOptOut() {
        return isLocalyticsOptOut$delegate.getValue(this, $$delegatedProperties[6]);
    }

    public final boolean isZendeskOptOut() {
        return isZendeskOptOut$delegate.getValue(this, $$delegatedProperties[7]);
    }

    public final void setAdjustAppStartCount(long count) {
        // Passes the same slot 9 reference the getter uses, so both sides go through one delegate
        // and one property reference.
        adjustAppStartCount$delegate.setValue(this, $$delegatedProperties[9], count);
    }

    public final void setAdjustBrochureViewCount(int count) {
        adjustBrochureViewCount$delegate.setValue(this, $$delegatedProperties[8], count);
    }

    /**
     * The setter name drops the getter's is prefix, yet both use slot 0 and the isAdjustEnabled
     * delegate.
     */
    public final void setAdjustEnabled(boolean enabled) {
        isAdjustEnabled$delegate.setValue(this, $$delegatedProperties[0], enabled);
    }

    public final void setAdjustInstallationTracked(boolean tracked) {
        // Slot 10 pairs with getAdjustInstallationTracked, whose delegate was built with false.
        adjustInstallationTracked$delegate.setValue(this, $$delegatedProperties[10], tracked);
    }

    public final void setAgofOptOut(boolean optOut) {
        isAgofOptOut$delegate.setValue(this, $$delegatedProperties[3], optOut);
    }

    public final void setAppNexusOptOut(boolean optOut) {
        isAppNexusOptOut$delegate.setValue(this, $$delegatedProperties[4], optOut);
    }

    public final void setApptimizeDebugMode(boolean debugMode) {
        isApptimizeDebugMode$delegate.setValue(this, $$delegatedProperties[2], debugMode);
    }

    public final void setFacebookEnabled(boolean enabled) {
        isFacebookEnabled$delegate.setValue(this, $$delegatedProperties[1], enabled);
    }

    public final void setFirebaseOptOut(boolean optOut) {
        isFirebaseOptOut$delegate.setValue(this, $$delegatedProperties[5], optOut);
    }

    public final void setLocalyticsOptOut(boolean optOut) {
        isLocalyticsOptOut$delegate.setValue(this, $$delegatedProperties[6], optOut);
    }

    public final void setLocalyticsRandomFigure(Integer num) {
        // Accepts null as well as a number and passes it unchanged to the nullable delegate at
        // slot 11.
        localyticsRandomFigure$delegate.setValue(this, $$delegatedProperties[11], num);
    }

    public final void setZendeskOptOut(boolean optOut) {
        // Slot 7 matches isZendeskOptOut, the last of the boolean opt-out entries in the array.
        isZendeskOptOut$delegate.setValue(this, $$delegatedProperties[7], optOut);
    }
}
