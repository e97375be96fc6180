package com.taltatia.zenrorix.api.mall_details;

import com.taltatia.zenrorix.api.malls_and_stores.response.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * A mall with the stores inside it.
 */
public class MallDetailsResponse {

    public List<Store> stores = new ArrayList<>();
}
