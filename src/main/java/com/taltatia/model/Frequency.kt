package com.taltatia.model

/**
 * How often a deal's price applies, by the content API's names.
 */
enum class Frequency {
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY
}
