/*
 * Describes a brochure impression through placement and format strings, two boolean flags and two
 * long values.
 */
package com.taltatia.zenrorix.tracking;

public interface BrochureImpressionTrackingType {

    String getPlacement();

    String getFormat();

    boolean getDynamicBrochure();

    boolean getPremiumRetailer();

    long getPredicateField();

    long getBrochurePublisherId();

}
