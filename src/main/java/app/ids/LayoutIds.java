/*
 * Two compile-time int constants two apart, inlined by javac; no field in this class holds the
 * value between them.
 */
package app.ids;

public final class LayoutIds {
    public static final int layoutFirst = 2131231675;
    public static final int layoutSecond = 2131231677;
}
