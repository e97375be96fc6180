/*
 * Two tables map each StoreFilterType ordinal to a fixed case number from 1 to 6. This keeps the
 * switches in PortalApiImpl.getMallsAndStores tied to constants, not to enum order. Table 0 serves
 * the radius overload and table 1 the bounding-box overload.
 */
package com.taltatia.api.portal.data;

import com.taltatia.api.portal.domain.model.StoreFilterType;

public final class PortalApiImpl$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each array is sized to the current number of constants. A constant left out of the table
        // keeps the value 0, which falls to the default branch and throws
        // NoWhenBranchMatchedException.
        int[] mapping0 = new int[StoreFilterType.values().length];
        $EnumSwitchMapping$0 = mapping0;
        mapping0[StoreFilterType.NONE.ordinal()] = 1;
        $EnumSwitchMapping$0[StoreFilterType.PUBLISHER.ordinal()] = 2;
        $EnumSwitchMapping$0[StoreFilterType.MALL.ordinal()] = 3;
        $EnumSwitchMapping$0[StoreFilterType.STORE.ordinal()] = 4;
        $EnumSwitchMapping$0[StoreFilterType.BROCHURE.ordinal()] = 5;
        $EnumSwitchMapping$0[StoreFilterType.RETAILER.ordinal()] = 6;
        int[] mapping1 = new int[StoreFilterType.values().length];
        $EnumSwitchMapping$1 = mapping1;
        mapping1[StoreFilterType.NONE.ordinal()] = 1;
        $EnumSwitchMapping$1[StoreFilterType.PUBLISHER.ordinal()] = 2;
        $EnumSwitchMapping$1[StoreFilterType.MALL.ordinal()] = 3;
        $EnumSwitchMapping$1[StoreFilterType.STORE.ordinal()] = 4;
        $EnumSwitchMapping$1[StoreFilterType.BROCHURE.ordinal()] = 5;
        $EnumSwitchMapping$1[StoreFilterType.RETAILER.ordinal()] = 6;
    }
}
