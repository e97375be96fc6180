/*
 * Holds an optional date range whose start and end both default to null.
 */
package com.taltatia.zenrorix.api.destinations.model

import java.util.Date

data class Validity(val startDate: Date? = null, val endDate: Date? = null)
