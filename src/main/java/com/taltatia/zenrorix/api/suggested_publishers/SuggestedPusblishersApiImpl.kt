/*
 * Implements SuggestedPublishersApi, which declares nothing, so this class has no members.
 */
package com.taltatia.zenrorix.api.suggested_publishers

class SuggestedPusblishersApiImpl : SuggestedPublishersApi
