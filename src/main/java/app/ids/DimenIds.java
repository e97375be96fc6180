/*
 * Two compile-time int constants whose values differ by exactly one, inlined by javac into their
 * readers.
 */
package app.ids;

public final class DimenIds {
    public static final int dimenFirst = 2131166696;
    public static final int dimenSecond = 2131166697;
}
