/*
 * Holds one impression's optional placement, object type, item id and publisher id.
 */
package com.taltatia.zenrorix.tracking.impressions

data class ImpressionEvent(val placement: String?, val objectType: ImpressionObjectType.ImpressionType, val id: String, val publisherId: Long)
