package com.taltatia.zenrorix.brochure_viewer.overlays;

import android.graphics.PointF;

/**
 * An item GenericAggregator can group with its neighbours. The cluster id is -2 while the item is
 * not visited yet, -1 when it belongs to no cluster, otherwise the number of its cluster.
 */
public interface Clusterizable {

    int getClusterId();

    void setClusterId(int clusterId);

    /**
     * Whether the item takes part in clustering at all.
     */
    boolean isClusterizable();

    /**
     * The point the distance to other items is measured from.
     */
    PointF getPoint();
}
