/*
 * Holds one brochure view as plain mutable data: the brochure id, the publisher id and a
 * timestamp. BrochureViewStatsSettingsImpl.insertReadBrochure reads only the two ids and stores
 * its own call time instead of this date.
 */
package com.taltatia.common.utils;

import java.util.Calendar;
import java.util.Date;

public class BrochureViewEntry {
    private long brochureId;
    private long publisherId;
    private Date date;

    /**
     * The no-argument constructor leaves both ids at 0 and the date null.
     */
    BrochureViewEntry() {}

    /**
     * Stamps the entry with the current time.
     */
    public BrochureViewEntry(long brochureId, long publisherId) {
        this(brochureId, publisherId, Calendar.getInstance().getTime());
    }

    public BrochureViewEntry(long brochureId, long publisherId, Date date) {
        this.brochureId = brochureId;
        this.publisherId = publisherId;
        // The Date is kept by reference, not copied, so mutating the caller's Date later changes
        // what getDate returns.
        this.date = date;
    }

    public long getBrochureId() {
        return brochureId;
    }

    public void setBrochureId(long brochureId) {
        this.brochureId = brochureId;
    }

    public long getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(long publisherId) {
        this.publisherId = publisherId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
