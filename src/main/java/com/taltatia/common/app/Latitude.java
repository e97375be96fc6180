/*
 * Typed wrapper for one double latitude, compared, hashed and printed by that number. box_impl is
 * the only way to create an instance, and the static helpers work on a bare double.
 */
package com.taltatia.common.app;

public final class Latitude {

    private final double value;

    private Latitude(double value) {
        this.value = value;
    }

    public static final Latitude box_impl(double v) {
        return new Latitude(v);
    }

    /**
     * Returns the number unchanged; no range check or other validation is done here.
     */
    public static double constructor_impl(double value) {
        return value;
    }

    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    public final double getValue() {
        return this.value;
    }

    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public String toString() {
        return toString_impl(this.value);
    }

    public final double unbox_impl() {
        return this.value;
    }

    public static boolean equals_impl(double value, Object other) {
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with Double.hashCode.
        return (other instanceof Latitude) && Double.compare(value, ((Latitude) other).unbox_impl()) == 0;
    }

    public static final boolean equals_impl0(double p1, double p2) {
        return Double.compare(p1, p2) == 0;
    }

    public static int hashCode_impl(double value) {
        return Double.hashCode(value);
    }

    public static String toString_impl(double value) {
        // For example, 52.5 prints as Latitude(value=52.5).
        return "Latitude(value=" + value + ")";
    }
}
