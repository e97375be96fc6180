package com.taltatia.common.utils;

import org.json.JSONArray;
import org.json.JSONException;

public class StringUtils {
    public static final char NEW_LINE = '\n';

    /**
     * Joins the values with newlines and no trailing newline, e.g. ["a","b","c"] gives "a\nb\nc".
     * A null or empty array gives "".
     */
    public static String jsonArrayToSeparatedString(JSONArray values) throws JSONException {
        if (values == null || values.length() == 0) return "";
        final StringBuilder result = new StringBuilder();
        for (int i = 0; i < values.length() - 1; i++) {
            appendWithNewLine(result, values.getString(i));
        }
        // The last element is appended without a separator, so the result never ends in a newline.
        result.append(values.getString(values.length() - 1));
        return result.toString();
    }

    private static void appendWithNewLine(StringBuilder builder, String value) {
        builder.append(value);
        builder.append(NEW_LINE);
    }

    /**
     * Pads {@code string} at start until it's length gets equal to needed.
     *
     * @param string    string to pad
     * @param minLength minimum length
     * @param padChar   pad character
     * @return {@code string} padded at start with {@code padChar} until its length became equal to
     * {@code minLength}.
     * @throws NullPointerException when {@code string} is {@code null}
     */
    public static String padStart(String string, int minLength, char padChar) {
        if (string == null) throw new NullPointerException();
        // Strings already at or past minLength are returned unchanged, never truncated.
        // padStart("7", 3, '0') gives "007".
        if (string.length() >= minLength) return string;
        StringBuilder sb = new StringBuilder(minLength);
        for (int i = string.length(); i < minLength; i++)
            sb.append(padChar);
        sb.append(string);
        return sb.toString();
    }
}
