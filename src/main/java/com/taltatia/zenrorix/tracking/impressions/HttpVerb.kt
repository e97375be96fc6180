package com.taltatia.zenrorix.tracking.impressions

/**
 * The HTTP method a third-party tracking url is called with.
 */
enum class HttpVerb {
    GET,
    POST
}
