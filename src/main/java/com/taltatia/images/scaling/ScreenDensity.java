/*
 * Names the standard Android density buckets with their dpi and snaps any device dpi to the
 * nearest bucket. The chosen bucket's dpi is what image widths are scaled by, at dpi/160 pixels
 * per dp.
 */
package com.taltatia.images.scaling;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ScreenDensity {
    MDPI(160),
    HDPI(240),
    XHDPI(320),
    XXHDPI(480),
    XXXHDPI(640);

    public static final ScreenDensity.Companion Companion = new ScreenDensity.Companion(null);
    private final int dpi;

    public final int getDpi() {
        return this.dpi;
    }

    private ScreenDensity(int dpi) {
        this.dpi = dpi;
    }

    public static final class Companion {
        // Picks the density whose dpi is closest to the given one.
        public final ScreenDensity fromDpi(final int androidDpi) {
            ScreenDensity[] densities = ScreenDensity.values();
            Collection distances = new ArrayList<>(densities.length);

            for (ScreenDensity density : densities) {
                // The distance is absolute, so the nearest bucket can lie above or below: 200 dpi
                // is 40 from both MDPI and HDPI.
                Integer distance = Math.abs(density.getDpi() - androidDpi);
                distances.add(new Pair<>(density, distance));
            }

            Comparator comparator = new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    return ComparisonsKt.compareValues(((Number) ((Pair) first).getSecond()).intValue(), ((Number) ((Pair) second).getSecond()).intValue());
                }
            };

            // sortedWith is stable, so ties keep declaration order and the lower density wins; 400
            // dpi is 80 from both XHDPI and XXHDPI and yields XHDPI. values() is never empty, so
            // first() always finds an element.
            return (ScreenDensity) ((Pair) CollectionsKt.first(CollectionsKt.sortedWith(distances, comparator))).getFirst();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
