/*
 * Groups Clusterizable items into density-based clusters in the DBSCAN style and stores the result
 * on each item as a cluster id: -2 while unvisited, -1 for outliers and items that opt out, and 0
 * upward for real clusters. aggregate first resets every item to -2. It then takes each unvisited
 * item and finds all clusterizable items within EPS of its point. When the item has at least one
 * other neighbor, it seeds a new cluster, which expandCluster grows outward pass by pass. The
 * cluster count, each cluster's starting item and the member counts stay in the instance until the
 * next aggregate call.
 */
package com.taltatia.zenrorix.brochure_viewer.overlays;

import android.graphics.PointF;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

/**
 * A clustering algorithm based on DBSCAN.
 */
public class GenericAggregator {

    /**
     * Largest Euclidean distance, in the units of getClusterizablePoint, at which two items are
     * neighbors. For example, (0,0) and (0.05,0.06) are about 0.078 apart, so they count as
     * neighbors.
     */
    protected static final double EPS = 0.08;
    /**
     * regionQuery counts the item itself, so 2 means a point needs at least one other item within
     * EPS to start or extend a cluster.
     */
    public static final int MIN_PTS = 2;

    private int mClusterCount = 0;
    /**
     * Holds the item that started each cluster, in cluster-id order, so index n holds the seed of
     * cluster n.
     */
    private final List<Clusterizable> mClusterList = new ArrayList<>();
    private final SparseIntArray mClusterSize = new SparseIntArray();

    public void aggregate(List<? extends Clusterizable> group) {
        reset(group);

        for (Clusterizable clusterizable : group) {
            if (!clusterizable.isClusterizable()) {
                clusterizable.setClusterId(-1);
                continue;
            }

            if (clusterizable.getClusterId() != -2)
                continue;

            List<Clusterizable> neighbors = regionQuery(clusterizable, group);
            if (neighbors.size() < MIN_PTS) {
                // No other points in neighborhood: Mark as outlier
                clusterizable.setClusterId(-1);
            } else {
                // Start a new cluster
                mClusterSize.put(clusterizable.getClusterId(), 1);
                // The id is set before expansion so that other core points reaching this seed
                // don't queue it again as unvisited.
                clusterizable.setClusterId(mClusterCount);
                expandCluster(neighbors, group);
                mClusterList.add(clusterizable);
                mClusterCount++;
            }
        }

        // Counting waits until all clusters exist, because expansion can pull earlier outliers in
        // as border points. Each item with a cluster id adds one, so three items in cluster 0 give
        // getClusterSize(0) == 3.
        for (Clusterizable e : group) {
            if (e.getClusterId() != -1)
                mClusterSize.put(e.getClusterId(), mClusterSize.get(e.getClusterId()) + 1);
        }
    }

    public boolean isInCluster(Clusterizable clusterizable) {
        // Uses equals, so it is true only for an item equal to a cluster's starting item, not for
        // every member.
        return mClusterList.contains(clusterizable);
    }

    public int getClusterCount() {
        return mClusterCount;
    }

    public int getClusterSize(int clusterId) {
        // Returns 0 for any id without a recorded count, such as -1.
        return mClusterSize.get(clusterId);
    }

    public List<Clusterizable> getClusterList() {
        return mClusterList;
    }

    /**
     * Override if you want a different point to be used as the base for the clustering.
     */
    protected PointF getClusterizablePoint(Clusterizable clusterizable) {
        return clusterizable.getPoint();
    }

    private void expandCluster(List<? extends Clusterizable> points, List<? extends Clusterizable> group) {
        List<? extends Clusterizable> seeds = points;
        // Each pass marks the current seeds as members. Only seeds with enough neighbors pass
        // their unvisited neighbors on as the next seeds; outliers are pulled in as border points
        // without expanding from them.
        while (true) {
            List<Clusterizable> seedNeighbors = new ArrayList<>(seeds.size());
            for (Clusterizable seed : seeds) {
                seed.setClusterId(mClusterCount);

                List<Clusterizable> neighbors = regionQuery(seed, group);
                if (neighbors.size() >= MIN_PTS) {
                    for (Clusterizable neighbor : neighbors) {
                        if (neighbor.getClusterId() == -2)
                            seedNeighbors.add(neighbor);
                        if (neighbor.getClusterId() == -1)
                            neighbor.setClusterId(mClusterCount);
                    }
                }
            }
            // Every seed is marked before the next pass, so an item is queued in at most one pass
            // and the loop ends.
            if (seedNeighbors.size() <= 0)
                break;
            seeds = seedNeighbors;
        }
    }

    private List<Clusterizable> regionQuery(Clusterizable clusterizable, List<? extends Clusterizable> group) {
        PointF point = getClusterizablePoint(clusterizable);

        List<Clusterizable> neighbors = new ArrayList<>(group.size());
        for (Clusterizable neighbor : group) {
            // Items that opt out are never neighbors, so they can't bridge two clusters.
            if (!neighbor.isClusterizable()) continue;
            PointF neighborPoint = getClusterizablePoint(neighbor);
            if (neighbor == clusterizable || getDistance(point, neighborPoint) <= EPS) {
                neighbors.add(neighbor);
            }
        }

        return neighbors;
    }

    private double getDistance(PointF point, PointF point2) {
        return Math.sqrt((point2.x - point.x) * (point2.x - point.x) + (point2.y - point.y) * (point2.y - point.y));
    }

    /**
     * Must run first, because the main loop and expandCluster treat -2 as unvisited; stale ids
     * from an earlier run would make items be skipped.
     */
    private void reset(List<? extends Clusterizable> group) {
        for (Clusterizable e : group) {
            e.setClusterId(-2);
        }
        mClusterCount = 0;
        mClusterList.clear();
        mClusterSize.clear();
    }


}
