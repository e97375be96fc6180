package com.taltatia.zenrorix.storefinder.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.LinkedList;
import java.util.List;

/**
 * A group of cluster items, positioned at the location of the item it was created with.
 */
public class Cluster<S extends ClusterItem> {

    /**
     * Fixed to the first item's position; later add calls never move it, so a cluster stays
     * anchored where it was created.
     */
    private final LatLng latLng;
    private final List<S> items = new LinkedList<>();

    /**
     * The parameter named latLng is the first cluster item, not a coordinate; a cluster is never
     * empty.
     */
    public Cluster(final S latLng) {
        this.latLng = latLng.getLatLng();
        this.items.add(latLng);
    }

    public int size() {
        return items.size();
    }

    /**
     * The ID of this cluster
     * @return ID containing LAT/LON of the cluster and the size of cluster.
     */
    public String getId() {
        // The ID includes the item count, so it changes whenever an item is added; latitude 52.5,
        // longitude 13.4 with 3 items gives "52.5/13.4/3".
        return latLng.latitude + "/" + latLng.longitude + "/" + items.size();
    }

    /**
     * The geocoordinates of this cluster
     * @return LatLng object holding geocoordinates
     */
    public LatLng getLatLng() {
        return latLng;
    }

    /**
     * The geocoordinates of this cluster
     * @return latitude of the cluster
     */
    public double getLat() {
        return latLng.latitude;
    }

    /**
     * The geocoordinates of this cluster
     * @return longitude of the cluster
     */
    public double getLng() {
        return latLng.longitude;
    }

    /**
     * Returns the item at a given position
     * @param index the position of the item
     * @return item instance
     */
    public S get(int index){
        return items.get(index);
    }

    /**
     * Returns all items contained in this cluster
     * @return list of items
     */
    public List<S> getItems(){
        // Returns the live list, so changes made by a caller alter this cluster and its ID.
        return items;
    }


    /**
     * Package-private, so only code in this package can grow a cluster.
     */
    void add(final S latLng) {
        items.add(latLng);
    }


}
