/*
 * Holds one href string as a distinct exit-link type whose equals, hashCode and toString are
 * computed from the href alone. The public static helpers repeat that logic on a bare string, and
 * box_impl and unbox_impl convert between the string and an instance.
 */
package com.taltatia.model;

import kotlin.jvm.internal.Intrinsics;

public final class OnExitLink {

    private final String href;

    private OnExitLink(String href) {
        this.href = href;
    }

    @Override
    public boolean equals(Object o) {
        return equals_impl(href, o);
    }

    public final String getHref() {
        return href;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(href);
    }

    @Override
    public String toString() {
        return toString_impl(href);
    }

    public static final OnExitLink box_impl(String v) {
        return new OnExitLink(v);
    }

    public static String constructor_impl(String href) {
        return href;
    }

    public static boolean equals_impl(String href, Object o) {
        return o instanceof OnExitLink && Intrinsics.areEqual(href, ((OnExitLink) o).unbox_impl());
    }

    public static final boolean equals_impl0(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * A null href hashes to 0, consistent with equality treating two null hrefs as equal.
     */
    public static int hashCode_impl(String href) {
        return href != null ? href.hashCode() : 0;
    }

    public static String toString_impl(String href) {
        return "OnExitLink(href=" + href + ")";
    }

    public final String unbox_impl() {
        return href;
    }

}
