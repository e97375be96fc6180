package com.taltatia.zenrorix.api.malls_and_stores.response;

import java.util.ArrayList;
import java.util.List;

public class MallsAndStoresResponse {

    private List<Store> stores;
    private List<Mall> malls;

    /** Never null: a response without stores gives an empty list. */
    public List<Store> getStores() {
        return stores == null ? new ArrayList<>() : stores;
    }

    /** Never null: a response without malls gives an empty list. */
    public List<Mall> getMalls() {
        return malls == null ? new ArrayList<>() : malls;
    }
}
