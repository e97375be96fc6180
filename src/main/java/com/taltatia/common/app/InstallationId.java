/*
 * Holds one non-null String as a typed installation identifier whose equality, hash and text are
 * all taken from that string. Instances are made only by box_impl, since the constructor is
 * private. The static helpers operate on the raw string, so no wrapper needs to be built for them.
 */
package com.taltatia.common.app;

import kotlin.jvm.internal.Intrinsics;

public final class InstallationId {

    private final String value;

    private InstallationId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public static final InstallationId box_impl(String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        return new InstallationId(v);
    }

    /**
     * Returns the argument itself after rejecting null, letting callers validate a raw string
     * without wrapping it.
     */
    public static String constructor_impl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }

    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    public final String getValue() {
        return this.value;
    }

    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public String toString() {
        return toString_impl(this.value);
    }

    public final String unbox_impl() {
        return this.value;
    }

    public static boolean equals_impl(String value, Object other) {
        // Another wrapper type holding the same text, or a plain String, is not equal.
        return (other instanceof InstallationId) && Intrinsics.areEqual(value, ((InstallationId) other).unbox_impl());
    }

    public static final boolean equals_impl0(String p1, String p2) {
        // Null-safe comparison of two bare strings; for example, two nulls compare equal.
        return Intrinsics.areEqual(p1, p2);
    }

    public static int hashCode_impl(String value) {
        return value != null ? value.hashCode() : 0;
    }

    public static String toString_impl(String value) {
        // For example, "i1" prints as InstallationId(value=i1).
        return "InstallationId(value=" + value + ")";
    }
}
