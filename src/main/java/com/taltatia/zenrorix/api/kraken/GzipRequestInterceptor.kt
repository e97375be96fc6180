/*
 * Compresses outgoing OkHttp request bodies with gzip. intercept picks one of three paths:
 * bodiless requests only gain a Content-Encoding: gzip header, and requests that already name an
 * encoding pass unchanged. All other requests have their body wrapped by gzip and then buffered by
 * forceContentLength, so a fixed length is sent.
 */
package com.taltatia.zenrorix.api.kraken

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.GzipSink
import okio.Okio

internal class GzipRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var request: Request?

        if (originalRequest.body() == null) {
            request = originalRequest.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .build()
            return chain.proceed(request)
        }

        // A request that already names an encoding is sent as is, with no second compression here.
        if (originalRequest.header("Content-Encoding") != null) {
            return chain.proceed(originalRequest)
        }

        request = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")

                .method(originalRequest.method(), forceContentLength(gzip(originalRequest.body()!!)))
                .build()
        return chain.proceed(request)
    }

    /**
     * Writes the whole body into memory once, so contentLength can report its exact size instead
     * of the -1 from gzip, which OkHttp would send chunked.
     */
    private fun forceContentLength(requestBody: RequestBody): RequestBody {
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        return object : RequestBody() {
            override fun contentType(): MediaType? {
                return requestBody.contentType()
            }

            override fun contentLength(): Long {
                return buffer.size()
            }

            override fun writeTo(sink: BufferedSink) {
                // snapshot copies the bytes without draining the buffer, so the body can be
                // written more than once.
                sink.write(buffer.snapshot())
            }
        }
    }

    private fun gzip(body: RequestBody): RequestBody {
        return object : RequestBody() {
            override fun contentType(): MediaType? {
                return body.contentType()
            }

            override fun contentLength(): Long {
                return -1 // We don't know the compressed length in advance!
            }

            override fun writeTo(sink: BufferedSink) {
                val gzipSink = Okio.buffer(GzipSink(sink))
                body.writeTo(gzipSink)
                // Closing finishes the gzip stream by writing its trailer.
                gzipSink.close()
            }
        }
    }
}
