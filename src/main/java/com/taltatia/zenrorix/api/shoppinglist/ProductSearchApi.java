package com.taltatia.zenrorix.api.shoppinglist;

/**
 * Product search for the shopping list; bound in the graph, called by nothing in this version.
 */
public interface ProductSearchApi {
}
