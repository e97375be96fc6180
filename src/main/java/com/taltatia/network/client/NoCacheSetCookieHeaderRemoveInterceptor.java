package com.taltatia.network.client;

import java.io.IOException;
import java.util.Iterator;

import k.B.e_2;
import k.v.c.j_2;

import l.B;
import l.K;

/**
 * Rewrites Cache-Control only on responses where a Cache-Control value matches "set-cookie" under
 * the check below; all other responses pass through unchanged.
 */
public final class NoCacheSetCookieHeaderRemoveInterceptor implements B {
    @Override
    public K intercept(B.a chain) throws IOException {
        j_2.d(chain, "chain");
        K response = chain.b(chain.a());
        String cookieHeader = null;
        Iterator<String> iterator = response.z("Cache-Control").iterator();
        // Stops at the first matching value; later values are not looked at.
        while (true) {
            if (iterator.hasNext()) {
                String element = iterator.next();
                if (k.B.a.e(element, "set-cookie", false, 2, null)) {
                    cookieHeader = element;
                    break;
                }
            } else {
                break;
            }
        }
        if (cookieHeader == null) {
            return response;
        }
        String responseString = response.b().toString();
        String noCache = "";
        String cookie = new e_2("no-cache").c(responseString, noCache);
        CharSequence trimmed = cookie;
        // Strips leading and trailing characters at or below U+0020, the same way String.trim
        // does.
        int startIndex = 0;
        int endIndex = trimmed.length() - 1;
        boolean startFound = false;
        while (startIndex <= endIndex) {
            boolean isWhitespace = trimmed.charAt(!startFound ? startIndex : endIndex) <= ' ';
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    startIndex++;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                endIndex--;
            }
        }
        String output = trimmed.subSequence(startIndex, endIndex + 1).toString();
        // Drops the first two characters only when more than two remain, so "abcd" becomes "cd"
        // and "ab" stays "ab".
        if (output.length() > 2) {
            String substring = output.substring(2);
            j_2.c(substring, "(this as java.lang.String).substring(startIndex)");
            output = substring;
        }
        K.a newBuilder = new K.a(response);
        newBuilder.i("Cache-Control", output);
        return newBuilder.c();
    }
}
