/*
 * Exposes three string settings (destinationsApi, contentApi and portalApi) as getter and setter
 * pairs that forward to StringDelegate instances. All three delegates are built over the one
 * SettingsStorageBackend passed to the constructor. The static initializer fills a shared array of
 * property references once per class load. Each accessor hands its delegate this object plus the
 * reference at a fixed index, so the array order and the indices in the accessors must agree.
 */
package com.taltatia.settings;

import com.taltatia.settings.storage.SettingsStorageBackend;
import com.taltatia.settings.util.StringDelegate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class StageServerSettings {

    // Property references passed to the delegates, in the order of the accessors' indices
    static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    public static final String SHARED_PREFERENCES_NAME = "stager";
    private final StringDelegate contentApi$delegate;
    private final StringDelegate destinationsApi$delegate;
    private final StringDelegate portalApi$delegate;

    static {
        // Slots 0, 1 and 2 hold destinationsApi, contentApi and portalApi; reordering these
        // assignments without changing the accessor indices would hand a delegate another
        // property's reference.
        KProperty[] properties = new KProperty[3];
        MutablePropertyReference1Impl destinationsApiProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(StageServerSettings.class), "destinationsApi",
                "getDestinationsApi()Ljava/lang/String;");
        Reflection.mutableProperty1(destinationsApiProperty);
        properties[0] = destinationsApiProperty;
        MutablePropertyReference1Impl contentApiProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(StageServerSettings.class), "contentApi",
                "getContentApi()Ljava/lang/String;");
        Reflection.mutableProperty1(contentApiProperty);
        properties[1] = contentApiProperty;
        MutablePropertyReference1Impl portalApiProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(StageServerSettings.class), "portalApi",
                "getPortalApi()Ljava/lang/String;");
        Reflection.mutableProperty1(portalApiProperty);
        properties[2] = portalApiProperty;
        $$delegatedProperties = properties;
        // Built last, passing a null marker that the public Companion constructor ignores.
        Companion = new Companion((DefaultConstructorMarker) null);
    }

    public StageServerSettings(SettingsStorageBackend stageServerHistoryStorageBackend) {
        // Rejects a null backend before any delegate is created, so no delegate is ever built with
        // a null backend.
        Intrinsics.checkNotNullParameter(stageServerHistoryStorageBackend, "stageServerHistoryStorageBackend");
        // All three delegates share the same backend; each gets its own key string, equal here to
        // the property name, and null as the third argument.
        this.destinationsApi$delegate = new StringDelegate(stageServerHistoryStorageBackend, "destinationsApi", (String) null);
        this.contentApi$delegate = new StringDelegate(stageServerHistoryStorageBackend, "contentApi", (String) null);
        this.portalApi$delegate = new StringDelegate(stageServerHistoryStorageBackend, "portalApi", (String) null);
    }

    public final String getContentApi() {
        // Slot 1 is also the one setContentApi passes, so reads and writes of contentApi use the
        // same delegate and reference.
        return this.contentApi$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final String getDestinationsApi() {
        return this.destinationsApi$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final String getPortalApi() {
        return this.portalApi$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final void setContentApi(String value) {
        this.contentApi$delegate.setValue(this, $$delegatedProperties[1], value);
    }

    public final void setDestinationsApi(String value) {
        this.destinationsApi$delegate.setValue(this, $$delegatedProperties[0], value);
    }

    public final void setPortalApi(String value) {
        this.portalApi$delegate.setValue(this, $$delegatedProperties[2], value);
    }

    /**
     * Has no state or methods of its own; its single instance lives in the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument only selects this overload and is otherwise unused; the call chains
         * to the private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
