package com.taltatia.common.utils;

/**
 * Turns a validity start and end pair into display text; implementations fix what the long values
 * mean.
 */
public interface ValidityFormatter {
    /**
     * Creates a validity string depending on the offer or brochure validity
     * duration and the locale
     *
     * @param validFrom the offer or brochure start date
     * @param validTo   the offer or brochure end date
     * @return A string with the correct duration validity Ex: (21 apr. - 28 apr. or 21 apr. - 15
     * jun.)
     */
    String format(long validFrom, long validTo);
}
