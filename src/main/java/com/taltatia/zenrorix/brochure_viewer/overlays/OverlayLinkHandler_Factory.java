/*
 * Builds OverlayLinkHandler instances from four held sources: a Context, CustomTabs, a
 * SchedulersProvider and a CustomTabsHelper. create only stores the sources. get draws one value
 * from each at call time and passes them to newInstance, which can also build a handler from
 * values already at hand.
 */
package com.taltatia.zenrorix.brochure_viewer.overlays;

import android.content.Context;

import com.taltatia.common.navigation.CustomTabsHelper;
import com.taltatia.zenrorix.navigation.CustomTabs;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

public final class OverlayLinkHandler_Factory implements Factory<OverlayLinkHandler> {
    private final j.a.a<Context> contextProvider;
    private final j.a.a<CustomTabs> customTabsProvider;
    private final j.a.a<CustomTabsHelper> customTabsHelperProvider;
    private final j.a.a<SchedulersProvider> schedulersProvider;

    /**
     * Parameters list SchedulersProvider before CustomTabsHelper, unlike the field order. create
     * and newInstance use this same order, so these two arguments must not be swapped.
     */
    public OverlayLinkHandler_Factory(j.a.a<Context> contextProvider, j.a.a<CustomTabs> customTabsProvider, j.a.a<SchedulersProvider> schedulersProvider, j.a.a<CustomTabsHelper> customTabsHelperProvider) {
        this.contextProvider = contextProvider;
        this.customTabsProvider = customTabsProvider;
        this.schedulersProvider = schedulersProvider;
        this.customTabsHelperProvider = customTabsHelperProvider;
    }

    public static OverlayLinkHandler_Factory create(j.a.a<Context> contextProvider, j.a.a<CustomTabs> customTabsProvider, j.a.a<SchedulersProvider> schedulersProvider, j.a.a<CustomTabsHelper> customTabsHelperProvider) {
        return new OverlayLinkHandler_Factory(contextProvider, customTabsProvider, schedulersProvider, customTabsHelperProvider);
    }

    public static OverlayLinkHandler newInstance(Context context, CustomTabs customTabs, SchedulersProvider schedulersProvider, CustomTabsHelper customTabsHelper) {
        return new OverlayLinkHandler(context, customTabs, schedulersProvider, customTabsHelper);
    }

    public OverlayLinkHandler get() {
        // Each call builds a new handler from freshly drawn values.
        return newInstance(this.contextProvider.get(), this.customTabsProvider.get(), this.schedulersProvider.get(), this.customTabsHelperProvider.get());
    }
}
