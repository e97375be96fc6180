package com.taltatia.zenrorix.storefinder.clustering;

import com.taltatia.zenrorix.storefinder.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups items into clusters: an item joins the first cluster whose position (that of the item
 * it was created with) lies within the cluster distance, otherwise it starts a cluster of its own.
 */
public class StickToNearbyClusterBuilder<S extends ClusterItem> {

    /**
     * In meters.
     */
    private final double clusterDistance;
    private final List<Cluster<S>> clusters = new ArrayList<>();

    public StickToNearbyClusterBuilder(final double clusterDistance) {
        this.clusterDistance = clusterDistance;
    }

    public void cluster(final S item) {
        for (Cluster<S> cluster : clusters) {
            if (DistanceUtil.distanceInMeters(cluster.getLatLng(), item.getLatLng()) <= clusterDistance) {
                cluster.add(item);
                return;
            }
        }
        clusters.add(new Cluster<>(item));
    }

    /**
     * The clusters in the order they were started.
     */
    public List<Cluster<S>> build() {
        return clusters;
    }
}
