package com.taltatia.zenrorix.repository.offers.model

/**
 * How often a deal's price applies (e.g. a monthly fee).
 */
enum class Frequency {
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY
}
