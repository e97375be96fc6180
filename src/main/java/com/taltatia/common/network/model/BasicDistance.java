package com.taltatia.common.network.model;

/**
 * Distance settings: unit system and maximum distance.
 */
public class BasicDistance {

    /**
     * Default maximum distance.
     */
    public static final double FALLBACK_DISTANCE = 25;

    private boolean mIsMetricSystem = true; //metric system by default
    /**
     * Stays at FALLBACK_DISTANCE (25) until setMaxDistance is called.
     */
    private double mMaxDistance = FALLBACK_DISTANCE;

    public boolean isMetricSystem() {
        return mIsMetricSystem;
    }

    public void setIsMetricSystem(boolean isMetricSystem) {
        mIsMetricSystem = isMetricSystem;
    }

    public double getMaxDistance() {
        return mMaxDistance;
    }

    /**
     * No range check, so zero or negative values are stored as given.
     */
    public void setMaxDistance(double maxDistance) {
        mMaxDistance = maxDistance;
    }
}
