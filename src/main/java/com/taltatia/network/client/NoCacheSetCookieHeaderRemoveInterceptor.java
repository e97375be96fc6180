/*
 * Rewrites Cache-Control on responses whose Cache-Control values mention set-cookie: the parsed
 * cache control text loses every no-cache occurrence, is trimmed, and drops its first two
 * characters when longer than two, then replaces the header. Any other response is returned
 * untouched.
 */
package com.taltatia.network.client;

import java.io.IOException;
import java.util.Iterator;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class NoCacheSetCookieHeaderRemoveInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        String cookieHeader = null;
        // Stops at the first value containing set-cookie, matched case-sensitively; only whether
        // one exists matters later.
        Iterator<String> iterator = response.headers("Cache-Control").iterator();
        while (true) {
            if (iterator.hasNext()) {
                String element = iterator.next();
                if (StringsKt.contains(element, "set-cookie", false)) {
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
        String cacheControl = response.cacheControl().toString();
        String withoutNoCache = new Regex("no-cache").replace(cacheControl, "");
        CharSequence untrimmed = withoutNoCache;
        int startIndex = 0;
        // Manual trim: characters at or below space are whitespace, removed first from the front,
        // then from the back. For text "no-cache, private" the regex leaves ", private", trim
        // keeps it, and the substring yields "private".
        int endIndex = untrimmed.length() - 1;
        boolean startFound = false;
        while (startIndex <= endIndex) {
            boolean isWhitespace = untrimmed.charAt(!startFound ? startIndex : endIndex) <= ' ';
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
        String output = untrimmed.subSequence(startIndex, endIndex + 1).toString();
        if (output.length() > 2) {
            String substring = output.substring(2);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
            output = substring;
        }
        Response.Builder newBuilder = response.newBuilder();
        // header() replaces every existing Cache-Control value with this one.
        newBuilder.header("Cache-Control", output);
        return newBuilder.build();
    }
}
