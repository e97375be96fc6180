/*
 * Lists the bottom menu sections, each paired with tracking screen data built from a fixed key.
 * The keys differ from the constant names, for example EXTRAS uses menu, so renaming a constant
 * leaves its key unchanged.
 */
package com.taltatia.zenrorix.navigation.home;

import com.taltatia.zenrorix.tracking.screen.TrackableScreenData;

public enum BottomNavigationSection {
    SHELF(new TrackableScreenData("shelf")),
    FAVORITES(new TrackableScreenData("favorites")),
    SEASONAL_SHELF(new TrackableScreenData("shelf_seasonal")),
    SHOPPING_PLANNER(new TrackableScreenData("shopping_planner")),
    EXTRAS(new TrackableScreenData("menu"));

    private final TrackableScreenData screen;

    BottomNavigationSection(TrackableScreenData screen){
        this.screen = screen;
    }

    public final TrackableScreenData getScreen() {
        return screen;
    }
}
