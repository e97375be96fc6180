/*
 * DAO contract for ticker_request rows: the generic BaseDao operations plus removal by retailer,
 * full clearing and counting.
 */
package com.taltatia.zenrorix.favorites.data;

import com.taltatia.zenrorix.util.BaseDao;

public interface TickerRequestDao extends BaseDao<TickerRequestDatabaseModel> {
    void removeRetailerRequest(long retailerId);

    void clearAll();

    int getTickerCountForRetailerid(final long retailerId);
}
