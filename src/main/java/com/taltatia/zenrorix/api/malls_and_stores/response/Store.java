package com.taltatia.zenrorix.api.malls_and_stores.response;

/**
 * A store: the mall fields plus phone, extra information and today's opening state.
 */
public class Store extends Mall {

    public String telNumber;
    public String additionalInformation;
    public OpeningHoursDetail openingHoursDetail = new OpeningHoursDetail();

    public String getTelNumber() {
        return telNumber;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public OpeningHoursDetail getOpeningHoursDetail() {
        return openingHoursDetail;
    }

    public static class OpeningHoursDetail {
        /** e.g. "open" / "closed"; absent when the store sends no opening hours. */
        public String status;

        public String getStatus() {
            return status;
        }
    }
}
