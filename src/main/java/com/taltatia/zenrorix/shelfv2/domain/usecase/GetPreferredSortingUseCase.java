/*
 * Chooses the shelf sorting to use. A value saved in the app preferences wins, and without one the
 * choice falls to the isSortingInControl check or to an injected default.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfSorting;
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfSortingKt;
import com.taltatia.settings.AppSettings;

public final class GetPreferredSortingUseCase {
    private final AppSettings appSettings;
    private final ZenrorixApptimizeProvider zenrorixApptimizeProvider;
    /**
     * Raw int that is passed through toShelfSorting only when no sorting is saved and
     * isSortingInControl is false.
     */
    private final int defaultSorting;

    public GetPreferredSortingUseCase(final AppSettings appSettings,
                                      final ZenrorixApptimizeProvider zenrorixApptimizeProvider,
                                      final int defaultSorting) {
        this.appSettings = appSettings;
        this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
        this.defaultSorting = defaultSorting;
    }

    /**
     * Example: a saved 3 returns toShelfSorting(3) without consulting the flag. A saved -1 returns
     * POPULAR when isSortingInControl is true, and toShelfSorting(defaultSorting) otherwise.
     */
    public final ShelfSorting run() {
        int shelfSorting = appSettings.getPreferences().getShelfSorting();
        // -1: no sorting stored in the preferences
        return shelfSorting == -1
                ? zenrorixApptimizeProvider
                        .isSortingInControl()
                        ? ShelfSorting.POPULAR
                        : ShelfSortingKt.toShelfSorting(defaultSorting)
                : ShelfSortingKt.toShelfSorting(shelfSorting);
    }
}
