/*
 * Converts a campaign network response into a DeviceBiddingCampaign, failing with
 * ResourceNotFoundException when no usable brochure id came back.
 */
package com.taltatia.api.portal.data.model;

import com.taltatia.api.portal.domain.model.DeviceBiddingCampaign;
import com.taltatia.common.error.ResourceNotFoundException;

public final class DbcNetworkModelKt {
    public static final DeviceBiddingCampaign toDomain(DbcNetworkModel model) throws ResourceNotFoundException {
        long slotId = model.getSlotId();
        Long brochureId = model.getBrochureId();
        // a brochure id of 0 counts as missing
        if (brochureId == null || brochureId == 0L) {
            throw new ResourceNotFoundException("DBC does not exist. \"brochureId\" is null", null);
        }
        // A missing page defaults to 1, so a response with brochureId 42 and no page yields page
        // 1.
        Integer page = model.getPage();
        return new DeviceBiddingCampaign(
                slotId,
                brochureId,
                page != null ? page : 1,
                model.getCampaignChannel()
        );
    }
}
