package com.taltatia.common.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Finds a browser that can show Custom Tabs.
 */
public class CustomTabsHelper {

    @Inject
    public CustomTabsHelper() {
    }

    /**
     * The package of the browser to open Custom Tabs in: the default browser when it supports them,
     * else the only browser that does; null when none does (or several do and none is the default),
     * in which case callers fall back to their own web view.
     */
    @Nullable
    public String getPackageNameToUse(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));

        final ResolveInfo defaultHandler = packageManager.resolveActivity(browserIntent, 0);
        final String defaultPackage = defaultHandler != null && defaultHandler.activityInfo != null
                ? defaultHandler.activityInfo.packageName : null;

        final List<String> supportingPackages = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(browserIntent, 0)) {
            final Intent serviceIntent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                supportingPackages.add(info.activityInfo.packageName);
            }
        }

        if (defaultPackage != null && supportingPackages.contains(defaultPackage)) {
            return defaultPackage;
        }
        return supportingPackages.size() == 1 ? supportingPackages.get(0) : null;
    }
}
