/*
 * A list of brochures that records when it was created and the location and filter it was fetched
 * for, so callers such as the loader can tell whether it is stale. add silently drops null and
 * expired brochures. isOld combines three checks: a changed location, a changed filter, or an age
 * past 15 minutes.
 */
package com.taltatia.common.network.model;

import com.taltatia.common.cards.BrochureCardCollection;

import java.util.ArrayList;
import java.util.Calendar;

public class Brochures extends ArrayList<Brochure> implements BrochureCardCollection {

    private static final long serialVersionUID = 3000325158617454418L;
    /* Brochures are considered invalid after 15 minutes */
    private static final long MILLISECS_TILL_INVALID = 15 * 60 * 1000;

    private long timestamp;
    private String dataLocation;
    private String filterParams;

    public Brochures(String dataLocation, String filterParams) {
        this.timestamp = Calendar.getInstance().getTimeInMillis();
        this.dataLocation = dataLocation;
        this.filterParams = filterParams;
    }

    public Brochures(Brochures brochures) {
        // The copy keeps the source's timestamp, so it expires at the same moment as the original
        // rather than getting a fresh 15 minutes.
        this.timestamp = brochures.timestamp;
        this.dataLocation = brochures.dataLocation;
        this.filterParams = brochures.filterParams;
        this.addAll(brochures);
    }

    @Override
    public boolean isEmpty() {
        return this.size() == 0;
    }

    @Override
    public boolean add(Brochure brochure) {
        // Returns false without adding for null or expired brochures, so the list size can be
        // smaller than the number of brochures offered.
        return null != brochure && !brochure.isExpired() && super.add(brochure);
    }

    @Override
    public Brochure getBrochure(int position) {
        return this.get(position);
    }

    public boolean isOld(String currentLocation, String currentFilterParams) {
        // if dataLocation has changed
        boolean outdated = (dataLocation == null || !dataLocation.equals(currentLocation))
                // or filters have changed
                || ((filterParams != null && currentFilterParams != null) && !filterParams.equals(currentFilterParams))
                // or they are too old
                || (Calendar.getInstance().getTimeInMillis() > (timestamp + MILLISECS_TILL_INVALID));

        return outdated;
    }

    public void addBrochure(Brochure brochure) {
        // The boolean result from add is discarded, so rejected brochures disappear without
        // notice.
        add(brochure);
    }

    public String getDataLocation() {
        return dataLocation;
    }

    public String getFilterParams() {
        return filterParams;
    }

}
