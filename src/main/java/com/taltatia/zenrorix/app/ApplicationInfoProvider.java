/*
 * Assembles the app's ApplicationInfo and a user agent string on first use, each held in a Kotlin
 * lazy so it is computed once per provider instance. Calling getApplicationInfo runs its
 * initializer, which reads the app name and the user agent through their own lazies, so that first
 * call builds all three. The info combines the context's package name and delivery channel
 * resource, the build locale, and that locale's country as the market. It also carries fixed
 * version literals and the device's OS release, SDK level and phone-or-tablet category.
 */
package com.taltatia.zenrorix.app;

import android.content.Context;
import android.os.Build;

import com.taltatia.common.app.ApplicationFeatures;
import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.app.Brand;
import com.taltatia.common.app.BuildType;
import com.taltatia.common.app.DeliveryChannel;
import com.taltatia.common.app.Flavor;
import com.taltatia.common.app.Market;
import com.taltatia.common.locale.LocaleUtils;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.R;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides access to information about this application.
 */
public final class ApplicationInfoProvider {
    /**
     * The platform and platform categories the ApplicationInfo construction below passes.
     */
    private static final String PLATFORM = "android";
    private static final String PLATFORM_CATEGORY_PHONE = "phone.native";
    private static final String PLATFORM_CATEGORY_TABLET = "tablet.native";
    public static final Companion Companion = new Companion(null);

    /**
     * Appended to the user agent as the build type; it is separate from the BuildType.RELEASE
     * passed to ApplicationInfo, so changing one does not change the other.
     */
    private final String buildTypeString = "release";

    private final Lazy applicationInfo$delegate;
    private final Lazy userAgent$delegate;
    private final Lazy appName$delegate;

    public ApplicationInfoProvider(final Context context, final DeviceUtils deviceUtils) {
        this.applicationInfo$delegate = LazyKt.lazy(new Function0<ApplicationInfo>() {
            public final ApplicationInfo invoke() {
                // Upper-casing with a fixed locale keeps the lookup independent of the device
                // locale; the resulting ZENRORIX is what Flavor.valueOf receives.
                Flavor flavor = Flavor.valueOf("zenrorix".toUpperCase(LocaleUtils.PROGRAMMATIC_LOCALE));
                String packageName = context.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                String appName = getAppName();
                String brand = Brand.constructor_impl("zenrorix");
                BuildType buildType = BuildType.RELEASE;
                String deliveryChannelValue = context.getString(R.string.delivery_channel);
                Intrinsics.checkNotNullExpressionValue(deliveryChannelValue, "context.getString(R.string.delivery_channel)");
                DeliveryChannel channel = new DeliveryChannel(deliveryChannelValue);
                // locale configured for this build
                Locale buildLocale = de.zenrorix.android.BuildConfig.locale;
                Intrinsics.checkNotNullExpressionValue(buildLocale, "BuildConfig.locale");
                String country = buildLocale.getCountry();
                Intrinsics.checkNotNullExpressionValue(country, "BuildConfig.locale.country");
                // Lower-cased with the device's default locale; a build locale with country DE
                // yields the market value de.
                String marketValue = country.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(marketValue, "(this as java.lang.String).toLowerCase()");
                // Platform category is phone.native when deviceUtils reports a smartphone and
                // tablet.native otherwise; the fourth feature flag is false only for the SAMSUNG
                // flavor. The final getUserAgent call forces the user agent lazy if it has not run
                // yet.
                return new ApplicationInfo(packageName, appName, false, Brand.box_impl(brand), flavor, "20.10.2", 2479, PLATFORM, buildType, channel, Market.box_impl(Market.constructor_impl(marketValue)), de.zenrorix.android.BuildConfig.locale, deviceUtils.isSmartphone() ? PLATFORM_CATEGORY_PHONE : PLATFORM_CATEGORY_TABLET, Build.VERSION.RELEASE, Build.VERSION.SDK_INT, new ApplicationFeatures(true, true, false, flavor != Flavor.SAMSUNG, true), getUserAgent());
            }
        });
        // Shape: <appName>(20.10.2;2479;zenrorix;release)
        // Android(model/<m>;manufacturer/<mf>;sdk/<n>;lang/<l>). Version and code repeat the
        // literals passed to ApplicationInfo.
        this.userAgent$delegate = LazyKt.lazy(new Function0<String>() {
            public final String invoke() {
                StringBuilder builder = new StringBuilder(getAppName());
                builder.append("(");
                builder.append("20.10.2");
                builder.append(";");
                builder.append(2479);
                builder.append(";");
                builder.append("zenrorix");
                builder.append(";");
                builder.append(buildTypeString);
                builder.append(") Android(");
                // When Build.MODEL is null, the model and manufacturer segments are left out, so
                // the tail becomes, for example, Android(sdk/30;lang/en).
                if (Build.MODEL != null) {
                    builder.append("model/");
                    builder.append(Build.MODEL);
                    builder.append(";manufacturer/");
                    builder.append(Build.MANUFACTURER);
                    builder.append(";");
                }
                StringBuilder withSdk = builder.append("sdk/").append(Build.VERSION.SDK_INT).append(";lang/");
                // Read only once, when the user agent is first built; a later change of the
                // default locale does not reach the cached string.
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                return withSdk.append(locale.getLanguage()).append(")").toString();
            }
        });
        // Assigned after the other two lazies even though both call getAppName; this works because
        // their initializers run only on first read, after the constructor has finished.
        this.appName$delegate = LazyKt.lazy(new AppNameLoader(context));
    }

    /**
     * Each getter returns the cached value after its first call; LazyKt.lazy without a mode uses
     * synchronized initialization, so concurrent first calls still run an initializer only once.
     */
    private final String getAppName() {
        return (String) this.appName$delegate.getValue();
    }

    public final ApplicationInfo getApplicationInfo() {
        return (ApplicationInfo) this.applicationInfo$delegate.getValue();
    }

    private final String getUserAgent() {
        return (String) this.userAgent$delegate.getValue();
    }


    /**
     * Empty companion; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
