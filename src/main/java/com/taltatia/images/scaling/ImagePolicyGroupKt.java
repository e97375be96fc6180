/*
 * Turns an ImagePolicyGroup into the query string for an image service. Each group has a policy
 * name and a fixed dp width. getUrlParametersForDensity converts that width to pixels for the
 * screen density, or uses the full screen width when the width is 0.
 */
package com.taltatia.images.scaling;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePolicyGroupKt {
    /**
     * Sets of policy names that configure image size and format.
     */
    public static final String getPolicyName(ImagePolicyGroup imagePolicyGroup) {
        Intrinsics.checkNotNullParameter(imagePolicyGroup, "$this$policyName");
        String policyName;
        // Cases follow the declaration order of ImagePolicyGroup, from 0 for BLOG to 7 for
        // BROCHURE_PREVIEW_ON_SHELF. Both publisher-logo groups share one policy.
        switch (imagePolicyGroup.ordinal()) {
        case 0:
            policyName = "mobile-blog";
            break;
        case 1:
            policyName = "android-offer-big";
            break;
        case 2:
            policyName = "android-offer-small";
            break;
        case 3:
            policyName = "mobile-offer-sl";
            break;
        case 4:
        case 5:
            policyName = "android-publisher-logo";
            break;
        case 6:
            policyName = "android-page";
            break;
        case 7:
            policyName = "mobile-thumb";
            break;
        default:
            // Not reached for the current constants; any added constant lands here until it gets a
            // case.
            throw new NoWhenBranchMatchedException();
        }

        return policyName;
    }

    /**
     * Widths in the top level categories are set to either 0 or defined number. Setting 0 means that an image needs to be fullscreen width.
     */
    public static final int getWidthDp(ImagePolicyGroup imagePolicyGroup) {
        Intrinsics.checkNotNullParameter(imagePolicyGroup, "$this$widthDp");
        int widthDp;
        // Uses the same ordinal order. BLOG, OFFER_DETAILS and BROCHURE_PAGE are the full-width
        // groups.
        switch (imagePolicyGroup.ordinal()) {
        case 0:
            widthDp = 0;
            break;
        case 1:
            widthDp = 0;
            break;
        case 2:
            widthDp = 168;
            break;
        case 3:
            widthDp = 72;
            break;
        case 4:
            widthDp = 120;
            break;
        case 5:
            widthDp = 100;
            break;
        case 6:
            widthDp = 0;
            break;
        case 7:
            widthDp = 160;
            break;
        default:
            throw new NoWhenBranchMatchedException();
        }

        return widthDp;
    }

    private static final int toPixels(int widthDp, ScreenDensity screenDensity) {
        // At 160 dpi one dp is one pixel, so XXHDPI (480) turns 168 dp into 3.0 × 168 = 504 px.
        // The float result is truncated toward zero.
        return (int)((float)screenDensity.getDpi() / 160.0F * (float)widthDp);
    }

    private static final int FULL_WIDTH = 0;
    public static final String getUrlParametersForDensity(ImagePolicyGroup imagePolicyGroup, ScreenDensity screenDensity, final int fullscreenWidth) {
        Intrinsics.checkNotNullParameter(imagePolicyGroup, "$this$getUrlParametersForDensity");
        Intrinsics.checkNotNullParameter(screenDensity, "screenDensity");
        // Worked example: OFFER_THUMBNAIL on HDPI gives 1.5 × 168 = 252, which yields
        // impolicy=android-offer-small&imwidth=252&imformat=chrome. BLOG passes fullscreenWidth
        // through unchanged.
        int imageWidth = getWidthDp(imagePolicyGroup) != 0 ? toPixels(getWidthDp(imagePolicyGroup), screenDensity) : fullscreenWidth;
        return "impolicy=" + getPolicyName(imagePolicyGroup) + "&imwidth=" + imageWidth + "&imformat=chrome";
    }

}
