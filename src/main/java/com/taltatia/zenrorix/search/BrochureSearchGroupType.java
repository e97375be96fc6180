/*
 * Declares five brochure search grouping constants, and their declaration order fixes each
 * ordinal.
 */
package com.taltatia.zenrorix.search;

public enum BrochureSearchGroupType {

    QUERY,
    RETAILER,
    SECTOR,
    MALL,
    OTHERS
}
