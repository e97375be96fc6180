/*
 * Turns a brochure linkout network model into a domain BrochureLinkout, or into null when it has
 * no usable link.
 */
package com.taltatia.api.content.data.model;

import com.taltatia.api.model.hal.Link;
import com.taltatia.model.BrochureLinkout;

public final class LinkOutNetworkModelKt {

    public static final BrochureLinkout toDomain(LinkoutNetworkModel linkout) {
        // Without a position, the tap point defaults to 0.5 on each axis.
        float tapFactorX = linkout.getPosition() != null ? linkout.getPosition().getX() : 0.5F;
        float tapFactorY = linkout.getPosition() != null ? linkout.getPosition().getY() : 0.5F;
        Link mobileLink = linkout.getLinks().get("mobile");
        String mobileUrl = mobileLink != null ? mobileLink.getHref() : null;
        // The "mobile" link's href is preferred; the "web" href is used only when mobile is absent
        // or has no href.
        if (mobileUrl == null) {
            Link webLink = linkout.getLinks().get("web");
            mobileUrl = webLink != null ? webLink.getHref() : null;
        }
        if (mobileUrl == null) {
            return null;
        }
        return new BrochureLinkout(
                linkout.getId(),
                tapFactorX,
                tapFactorY,
                mobileUrl
        );
    }
}
