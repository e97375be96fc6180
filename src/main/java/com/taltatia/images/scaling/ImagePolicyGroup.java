/*
 * Lists the image contexts that ImagePolicyGroupKt maps to a policy name and a width. Those
 * mappings switch on ordinal, so the order of these constants must not change without them.
 */
package com.taltatia.images.scaling;

public enum ImagePolicyGroup {
    BLOG,
    OFFER_DETAILS,
    OFFER_THUMBNAIL,
    OFFER_SHOPPING_LIST,
    PE_CARD_PUBLISHER_LOGO,
    PE_SHEET_PUBLISHER_LOGO,
    BROCHURE_PAGE,
    BROCHURE_PREVIEW_ON_SHELF;

    public final String getUrlParametersForBrochurePreview(int divider, int fullscreenWidth) {
        // Integer division ignores the group's fixed width and the density. A width of 1080 with
        // divider 3 gives imwidth=360, and a divider of 0 throws an ArithmeticException.
        return "impolicy=" + ImagePolicyGroupKt.getPolicyName(this) + "&imwidth=" + (fullscreenWidth / divider) + "&imformat=chrome";
    }
}
