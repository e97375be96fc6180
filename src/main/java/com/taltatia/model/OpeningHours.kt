/*
 * Pairs weekly regular hours with special entries; isOpenNow checks both lists.
 */
package com.taltatia.model

data class OpeningHours(val regular: List<RegularOpeningHour>, val special: List<SpecialOpeningHour>)
