/*
 * Reads five views from a HomeBinding once, at construction, and exposes them through getters: a
 * tab layout, a floating action menu and three floating action buttons. Callers hold these fixed
 * references instead of the binding. The constructor rejects a null binding and any null view
 * field. A layout missing one of these views therefore fails when HomeViews is created, not later
 * at the point of use. After construction the references never change, so a new binding needs a
 * new HomeViews.
 */
package com.taltatia.zenrorix.navigation.homev2;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;

import de.zenrorix.android.c.HomeBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class that provides easy access to view bindings
 */
public final class HomeViews {

    private final TabLayout tabLayout;
    private final FloatingActionMenu sortingFabMenu;
    private final FloatingActionButton sortingFabActionPopular;
    private final FloatingActionButton sortingFabActionNew;
    private final FloatingActionButton sortingFabActionNearby;

    public HomeViews(HomeBinding binding) {
        // The Kotlin runtime checks throw immediately on null. Each message names the binding
        // field that was missing, which pins the failure to a single view.
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Each view is copied into a local, null-checked and only then stored, so no field is ever
        // assigned null.
        TabLayout tabLayout = binding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
        this.tabLayout = tabLayout;
        FloatingActionMenu sortingFabMenu = binding.sortingFabMenu;
        Intrinsics.checkNotNullExpressionValue(sortingFabMenu, "binding.sortingFabMenu");
        this.sortingFabMenu = sortingFabMenu;
        FloatingActionButton sortingFabActionPopular = binding.sortingFabActionPopular;
        Intrinsics.checkNotNullExpressionValue(sortingFabActionPopular, "binding.sortingFabActionPopular");
        this.sortingFabActionPopular = sortingFabActionPopular;
        FloatingActionButton sortingFabActionNew = binding.sortingFabActionNew;
        Intrinsics.checkNotNullExpressionValue(sortingFabActionNew, "binding.sortingFabActionNew");
        this.sortingFabActionNew = sortingFabActionNew;
        FloatingActionButton sortingFabActionNearby = binding.sortingFabActionNearby;
        Intrinsics.checkNotNullExpressionValue(sortingFabActionNearby, "binding.sortingFabActionNearby");
        this.sortingFabActionNearby = sortingFabActionNearby;
    }

    /**
     * Every getter returns the reference captured in the constructor, not a fresh lookup on the
     * binding.
     */
    public final TabLayout getTabLayout() {
        return tabLayout;
    }

    public final FloatingActionButton getSortingFabActionNearby() {
        return sortingFabActionNearby;
    }

    public final FloatingActionButton getSortingFabActionNew() {
        return sortingFabActionNew;
    }

    public final FloatingActionButton getSortingFabActionPopular() {
        return sortingFabActionPopular;
    }

    /**
     * Returns the menu itself. The three action buttons are exposed separately through their own
     * getters.
     */
    public final FloatingActionMenu getSortingFabMenu() {
        return sortingFabMenu;
    }
}
