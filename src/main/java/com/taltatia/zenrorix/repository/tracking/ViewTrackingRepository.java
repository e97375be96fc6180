package com.taltatia.zenrorix.repository.tracking;

/**
 * Where views of content are reported to the user tracking API; bound in the graph, called by
 * nothing in this version.
 */
public interface ViewTrackingRepository {
}
