/*
 * Pairs a destination URL with the POST body to send to it.
 */
package com.taltatia.zenrorix.interests.model

data class NavigationUrl(val url: String, val postData: String)
