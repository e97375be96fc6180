/*
 * Four compile-time int constants; javac copies their values into every class that reads them, so
 * those classes must be recompiled after a change.
 */
package app.ids;

public final class ColorIds {
    public static final int colorFirst = 2131623975;
    public static final int colorSecond = 2131625446;
    public static final int colorThird = 2131625447;
    public static final int colorFourth = 2131625448;
}
