/*
 * Three compile-time int constants in ascending order, ten and then two apart, inlined by javac
 * into their readers.
 */
package app.theme;

public final class StyleIds {
    public static final int styleFirst = 2131886080;
    public static final int styleSecond = 2131886090;
    public static final int styleThird = 2131886092;
}
