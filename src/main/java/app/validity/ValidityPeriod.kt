package app.validity

/**
 * Every value needs a branch in each exhaustive resource lookup.
 */
enum class ValidityPeriod {

    /**
     * One week.
     */
    OneWeek,

    /**
     * Two weeks.
     */
    TwoWeeks,

    /**
     * Three weeks.
     */
    ThreeWeeks,

    /**
     * More than three weeks.
     */
    FourWeeksAndMore
}
