package com.taltatia.common.location

/**
 * A distance in kilometres as text, e.g. 0.4567 gives "457m" and 3.14159 "3.14km"
 * (see [LocationFormatterKt.toPrettyDistance]).
 */
fun Double.toPrettyDistance(): String = LocationFormatterKt.toPrettyDistance(this)
