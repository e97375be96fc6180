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

import k.B.a;
import k.p_2;
import k.v.c.g_2;
import k.v.c.j_2;
import k.v.c.v;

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

    public static final String PACKAGE_NAME_PLAYSTORE = "com.android.vending";
    public static final String PACKAGE_NAME_HUAWEI_STORE = "com.huawei.appmarket";

    /**
     * Opens the app's store page, preferring a store app and falling back to the website.
     */
    public OpenStoreUseCase(Context context, ApplicationInfo applicationInfo, StoreIntentProvider storeIntentProvider, ComponentProvider componentProvider) {
        j_2.d(context, "context");
        j_2.d(applicationInfo, "applicationInfo");
        j_2.d(storeIntentProvider, "storeIntentProvider");
        j_2.d(componentProvider, "componentProvider");
        this.context = context;
        this.applicationInfo = applicationInfo;
        this.storeIntentProvider = storeIntentProvider;
        this.componentProvider = componentProvider;
    }

    private final ComponentName componentName(ResolveInfo resolveInfo) {
        ComponentProvider componentProvider = this.componentProvider;
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        j_2.c(activityInfo, "activityInfo");
        return componentProvider.get(activityInfo);
    }

    private final boolean isHuaweiStore(ResolveInfo resolveInfo) {
        return j_2.b(resolveInfo.activityInfo.applicationInfo.packageName, PACKAGE_NAME_HUAWEI_STORE);
    }

    private final boolean isPlayStore(ResolveInfo resolveInfo) {
        return j_2.b(resolveInfo.activityInfo.applicationInfo.packageName, PACKAGE_NAME_PLAYSTORE);
    }

    /**
     * Order: Huawei store (only for matching versions), then Play Store, then the website intent.
     * An empty query result goes straight to the website.
     */
    public final void run() {
        // Shared by both searches. It is still null when the Play Store search starts, because
        // that search runs only if the Huawei search found nothing.
        Object found = null;
        // Held in a mutable holder so the fallback object below can replace the intent.
        final v<Intent> storeIntentRef = new v<>();
        storeIntentRef.a = this.storeIntentProvider.getMarketIntent();
        String version = this.applicationInfo.getVersion();
        // Lists every activity that can handle the market URI. The list may be empty.
        List otherApps = this.context.getPackageManager().queryIntentActivities((Intent) storeIntentRef.a, 0);
        // versions containing "H" prefer the Huawei store
        boolean isHuaweiVersion = a.e(version, "H", false, 2, null);
        ComponentName component = null;
        if (isHuaweiVersion) {
            j_2.c(otherApps, "otherApps");
            Iterator it = otherApps.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                ResolveInfo info = (ResolveInfo) next;
                j_2.c(info, "it");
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
        if (component == null) {
            j_2.c(otherApps, "otherApps");
            Iterator iterator = otherApps.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                ResolveInfo info = (ResolveInfo) next;
                j_2.c(info, "it");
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
        final k.v.b.a<p_2> fallbackToWebsite = new k.v.b.a<p_2>() {
            public p_2 invoke() {
                switchToWebsiteIntent();
                return p_2.a;
            }

            public final void switchToWebsiteIntent() {
                storeIntentRef.a = OpenStoreUseCase.this.storeIntentProvider.getPlaystoreWebsiteIntent();
            }
        };
        // An explicit component sends the intent straight to the chosen store, with no app
        // chooser.
        if (component != null) {
            ((Intent) storeIntentRef.a).setComponent(component);
        } else {
            fallbackToWebsite.invoke();
        }
        // If nothing handles the website intent either, startActivity throws
        // ActivityNotFoundException to the caller.
        this.context.startActivity((Intent) storeIntentRef.a);
    }

    /**
     * Both URIs are fixed at construction from the application id, so they never change during the
     * object's lifetime.
     */
    public static final class StoreIntentProvider {
        private final Uri marketUri;
        private final Uri playstoreWebsiteUri;

        public static final Companion Companion = new Companion(null);

        public static final String MARKET_URI_PREFIX = "market://details?id=";
        public static final String PLAYSTORE_URL_PREFIX = "https://play.google.com/store/apps/details?id=";

        public StoreIntentProvider(ApplicationInfo applicationInfo) {
            j_2.d(applicationInfo, "applicationInfo");
            this.marketUri = Uri.parse(h.a.a.a.a.D(MARKET_URI_PREFIX).append(applicationInfo.getApplicationId()).toString());
            this.playstoreWebsiteUri = Uri.parse(h.a.a.a.a.D(PLAYSTORE_URL_PREFIX).append(applicationInfo.getApplicationId()).toString());
        }

        private final Intent get(Uri uri) {
            // NEW_TASK is required by Android when starting an activity from a non-Activity
            // context.
            Intent addFlags = new Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            j_2.c(addFlags, "Intent(Intent.ACTION_VIE….FLAG_ACTIVITY_CLEAR_TOP)");
            return addFlags;
        }

        public final Intent getMarketIntent() {
            Uri marketUri = this.marketUri;
            j_2.c(marketUri, "marketUri");
            return get(marketUri);
        }

        public final Intent getPlaystoreWebsiteIntent() {
            Uri playstoreWebsiteUri = this.playstoreWebsiteUri;
            j_2.c(playstoreWebsiteUri, "playstoreWebsiteUri");
            return get(playstoreWebsiteUri);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(g_2 marker) {
                this();
            }
        }
    }

    /**
     * Builds the explicit target from the owning package name and the activity class name.
     */
    public static final class ComponentProvider {

        public final ComponentName get(ActivityInfo activityInfo) {
            j_2.d(activityInfo, "activityInfo");
            return new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
