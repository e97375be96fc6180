/*
 * Wraps one non-null String as a typed market value; equality, hash and text all come from that
 * string. The constructor is private, so box_impl is the only factory, and the static helpers let
 * callers compare, hash or format a bare string.
 */
package com.taltatia.common.app;

import kotlin.jvm.internal.Intrinsics;

public final class Market {
    private final String value;

    public final String getValue() {
        return this.value;
    }

    public static final Market box_impl(String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        return new Market(v);
    }

    public final String unbox_impl() {
        return this.value;
    }

    private Market(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public static boolean equals_impl(String value, Object other) {
        // A non-Market argument returns false before the strings are compared.
        if (other instanceof Market) {
            // Null-safe comparison, so a null stored value matches only another null.
            if (Intrinsics.areEqual(value, ((Market) other).unbox_impl())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static final boolean equals_impl0(String p1, String p2) {
        return Intrinsics.areEqual(p1, p2);
    }

    public static int hashCode_impl(String value) {
        // 0 for null keeps the hash consistent with the null-safe equality above.
        return value != null ? value.hashCode() : 0;
    }

    public static String toString_impl(String value) {
        // The char ')' concatenates exactly like the string ")"; for example, "de" prints as
        // Market(value=de).
        return "Market(value=" + value + ')';
    }

    public static String constructor_impl(String value) {
        // Same null check as box_impl, but the bare string is returned instead of a wrapper.
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }

    public String toString() {
        return toString_impl(value);
    }

    public int hashCode() {
        return hashCode_impl(value);
    }

    public boolean equals(Object other) {
        return equals_impl(value, other);
    }
}
