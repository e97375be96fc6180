/*
 * Builds a MallShoppingLocation from a mall network response, copying most fields as they are.
 * Special opening hours are collapsed into one string and a missing opening status becomes an
 * empty string, so neither reaches the domain object as null.
 */
package com.taltatia.api.portal.data.model;

import com.taltatia.api.portal.domain.model.ShoppingLocation;

public final class MallNetworkModelKt {
    public static final ShoppingLocation toDomain(MallNetworkModel model) {
        long id = model.getId();
        double lat = model.getLat();
        double lng = model.getLng();
        String imageUrl = model.getMarkerHighResUrl();
        String street = model.getStreet();
        String city = model.getCity();
        String zipcode = model.getZip();
        int width = model.getMarkerWidth();
        int height = model.getMarkerHeight();
        long mallId = model.getPublisherId();
        String publisherName = model.getPublisherName();
        String type = model.getPublisherType();
        String openingHours = model.getOpeningHours();
        // special opening hours joined line by line
        StringBuilder specialOpeningHours = new StringBuilder();
        boolean first = true;
        // The flag puts a line break only between entries, so two entries give both texts
        // separated by one break and an empty list gives an empty string; String.valueOf turns a
        // null entry into the text null.
        for (Object line : model.getSpecialOpeningHours()) {
            if (!first) {
                specialOpeningHours.append("\n");
            }
            specialOpeningHours.append(String.valueOf(line));
            first = false;
        }
        String title = model.getTitle();
        String largeLogoUrl = model.getLargeLogoUrl();
        int brochureCount = model.getBrochureCount();
        boolean showTitle = model.getShowTitle();
        OpeningHoursDetailsNetworkModel openingHoursDetail = model.getOpeningHoursDetail();
        String openingStatusStringId;
        // The assignment inside the condition reads the status only when the detail exists,
        // avoiding a null dereference.
        if (openingHoursDetail == null || (openingStatusStringId = openingHoursDetail.getStatus()) == null) {
            openingStatusStringId = "";
        }
        // Arguments are positional and must follow the constructor order; fixed empty strings sit
        // directly before and after the title.
        return new ShoppingLocation.MallShoppingLocation(
                id,
                lat,
                lng,
                imageUrl,
                street,
                city,
                zipcode,
                width,
                height,
                mallId,
                publisherName,
                openingHours,
                specialOpeningHours.toString(),
                "",
                title,
                "",
                brochureCount,
                openingStatusStringId,
                largeLogoUrl,
                type,
                showTitle
        );
    }
}
