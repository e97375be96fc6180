/*
 * Opens the app's store page. run asks the package manager which activities can handle a market
 * intent. It pins the intent to the Huawei store when the app version contains H and that store is
 * present, otherwise to the Play Store, and if neither matches it swaps in a Play Store web URL
 * intent. StoreIntentProvider builds both intents from the application id with the same launch
 * flags, and ComponentProvider turns a resolved activity into the ComponentName that pins the
 * intent.
 */
package com.taltatia.zenrorix.app_rating.domain.usecase;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.taltatia.common.app.ApplicationInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Use Case representing an action with the user wants to rate the app.
 * <p>
 * This use case can only open the store (Play Store or alternative Store), it has not any
 * logic that decides if or that it is a good time to ask the user for rating and opening the store.
 */
public final class OpenStoreUseCase {
    private final Context context;
    private final ApplicationInfo applicationInfo;
    private final StoreIntentProvider storeIntentProvider;
    private final ComponentProvider componentProvider;

    public static final Companion Companion = new Companion(null);

    /**
     * Matched exactly against the package name of each resolved activity's application.
     */
    public static final String PACKAGE_NAME_PLAYSTORE = "com.android.vending";
    public static final String PACKAGE_NAME_HUAWEI_STORE = "com.huawei.appmarket";

    /**
     * A null argument makes the Kotlin intrinsics throw before any field is set.
     */
    public OpenStoreUseCase(Context context, ApplicationInfo applicationInfo, StoreIntentProvider storeIntentProvider, ComponentProvider componentProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
        Intrinsics.checkNotNullParameter(storeIntentProvider, "storeIntentProvider");
        Intrinsics.checkNotNullParameter(componentProvider, "componentProvider");
        this.context = context;
        this.applicationInfo = applicationInfo;
        this.storeIntentProvider = storeIntentProvider;
        this.componentProvider = componentProvider;
    }

    /**
     * Delegates to the injected ComponentProvider instead of building the ComponentName here.
     */
    private final ComponentName componentName(ResolveInfo resolveInfo) {
        ComponentProvider componentProvider = this.componentProvider;
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        Intrinsics.checkNotNullExpressionValue(activityInfo, "activityInfo");
        return componentProvider.get(activityInfo);
    }

    private final boolean isHuaweiStore(ResolveInfo resolveInfo) {
        return Intrinsics.areEqual(resolveInfo.activityInfo.applicationInfo.packageName, PACKAGE_NAME_HUAWEI_STORE);
    }

    private final boolean isPlayStore(ResolveInfo resolveInfo) {
        return Intrinsics.areEqual(resolveInfo.activityInfo.applicationInfo.packageName, PACKAGE_NAME_PLAYSTORE);
    }

    public final void run() {
        // Shared by both searches; it is still null when the Play Store search begins, because
        // that search runs only if the Huawei search produced no component.
        Object found = null;
        // Wrapped in a Ref so the fallback function below can replace the intent that
        // startActivity finally receives.
        final Ref.ObjectRef<Intent> storeIntentRef = new Ref.ObjectRef<>();
        storeIntentRef.element = this.storeIntentProvider.getMarketIntent();
        String version = this.applicationInfo.getVersion();
        // Lists activities that can view the market URI; an empty list ends in the website
        // fallback.
        List otherApps = this.context.getPackageManager().queryIntentActivities(storeIntentRef.element, 0);
        // versions containing "H" prefer the Huawei store
        boolean isHuaweiVersion = StringsKt.contains(version, "H", false);
        ComponentName component = null;
        if (isHuaweiVersion) {
            Intrinsics.checkNotNullExpressionValue(otherApps, "otherApps");
            Iterator it = otherApps.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                ResolveInfo info = (ResolveInfo) next;
                Intrinsics.checkNotNullExpressionValue(info, "it");
                // The first Huawei store entry in query order wins; any later duplicates are
                // ignored.
                if (isHuaweiStore(info)) {
                    found = next;
                    break;
                }
            }
            ResolveInfo huaweiStore = (ResolveInfo) found;
            if (huaweiStore != null) {
                component = componentName(huaweiStore);
            }
        }
        // Runs for versions without H, and also for H versions when no Huawei store was found.
        if (component == null) {
            Intrinsics.checkNotNullExpressionValue(otherApps, "otherApps");
            Iterator iterator = otherApps.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                ResolveInfo info = (ResolveInfo) next;
                Intrinsics.checkNotNullExpressionValue(info, "it");
                if (isPlayStore(info)) {
                    found = next;
                    break;
                }
            }
            ResolveInfo playStore = (ResolveInfo) found;
            if (playStore != null) {
                component = componentName(playStore);
            }
        }
        final Function0<Unit> fallbackToWebsite = new Function0<Unit>() {
            public Unit invoke() {
                switchToWebsiteIntent();
                return Unit.INSTANCE;
            }

            public final void switchToWebsiteIntent() {
                storeIntentRef.element = OpenStoreUseCase.this.storeIntentProvider.getPlaystoreWebsiteIntent();
            }
        };
        // An explicit component sends the intent straight to the chosen store, so the system shows
        // no app chooser.
        if (component != null) {
            storeIntentRef.element.setComponent(component);
        } else {
            // No store matched, so the market intent is replaced by the web URL intent, which has
            // no component and goes to whatever handles https links.
            fallbackToWebsite.invoke();
        }
        // Launches whichever intent is left in the ref; it is never null, because both provider
        // methods return a checked intent.
        this.context.startActivity(storeIntentRef.element);
    }

    public static final class StoreIntentProvider {
        private final Uri marketUri;
        private final Uri playstoreWebsiteUri;

        public static final Companion Companion = new Companion(null);

        public static final String MARKET_URI_PREFIX = "market://details?id=";
        public static final String PLAYSTORE_URL_PREFIX = "https://play.google.com/store/apps/details?id=";

        public StoreIntentProvider(ApplicationInfo applicationInfo) {
            Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
            this.marketUri = Uri.parse(new StringBuilder(MARKET_URI_PREFIX).append(applicationInfo.getApplicationId()).toString());
            this.playstoreWebsiteUri = Uri.parse(new StringBuilder(PLAYSTORE_URL_PREFIX).append(applicationInfo.getApplicationId()).toString());
        }

        private final Intent get(Uri uri) {
            // FLAG_ACTIVITY_NEW_TASK lets run start the store from a non-Activity context; the
            // market and website intents get the same three flags.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_VIE….FLAG_ACTIVITY_CLEAR_TOP)");
            return intent;
        }

        /**
         * Returns a new Intent on every call, so setComponent in run never alters a shared
         * instance.
         */
        public final Intent getMarketIntent() {
            Uri marketUri = this.marketUri;
            Intrinsics.checkNotNullExpressionValue(marketUri, "marketUri");
            return get(marketUri);
        }

        public final Intent getPlaystoreWebsiteIntent() {
            Uri playstoreWebsiteUri = this.playstoreWebsiteUri;
            Intrinsics.checkNotNullExpressionValue(playstoreWebsiteUri, "playstoreWebsiteUri");
            return get(playstoreWebsiteUri);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class ComponentProvider {

        /**
         * Pairs the owning application's package name with the activity's class name, the two
         * parts an explicit intent needs.
         */
        public final ComponentName get(ActivityInfo activityInfo) {
            Intrinsics.checkNotNullParameter(activityInfo, "activityInfo");
            return new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
