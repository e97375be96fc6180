package com.taltatia.zenrorix.api.suggested_publishers;

/**
 * Publishers suggested to favour; bound in the graph, called by nothing in this version.
 */
public interface SuggestedPublishersApi {
}
