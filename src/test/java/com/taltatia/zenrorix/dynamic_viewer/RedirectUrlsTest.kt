package com.taltatia.zenrorix.dynamic_viewer

import com.google.gson.Gson
import com.taltatia.zenrorix.dynamic_viewer.redirects.model.WebappBrochuresApiResponse
import com.taltatia.zenrorix.dynamic_viewer.redirects.model.WebappBrochuresApiResponseKt
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The web viewer's brochure response names the link outs to redirect to: those whose parent
 * content (matched by position) lies in the REDIRECT section, in content order.
 */
class RedirectUrlsTest {

    @Test
    fun onlyLinkOutsOfRedirectSectionsAreKeptInContentOrder() {
        val json = """{"offers":{"_embedded":{"contents":[
            {"linkOuts":[{"mobileUrl":"http://localhost:8080/a"},{"mobileUrl":"http://localhost:8080/b"}],
             "parentContent":[{"section":{"name":"REDIRECT"}},{"section":{"name":"TEASER"}}]},
            {"parentContent":[{"section":{"name":"REDIRECT"}}]},
            {"linkOuts":[{"mobileUrl":"http://localhost:8080/c"},{"mobileUrl":"http://localhost:8080/d"}],
             "parentContent":[{"section":{"name":"REDIRECT"}}]}
        ]}}}"""
        val response = Gson().fromJson(json, WebappBrochuresApiResponse::class.java)

        assertEquals(listOf("http://localhost:8080/a", "http://localhost:8080/c"), WebappBrochuresApiResponseKt.getRedirectUrls(response))
    }
}
