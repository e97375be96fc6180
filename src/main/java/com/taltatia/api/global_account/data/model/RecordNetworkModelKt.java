package com.taltatia.api.global_account.data.model;

import java.util.Map;

import k.i_2;
import k.r.g_2;
import k.v.c.j_2;

public final class RecordNetworkModelKt {

    /**
     * Builds the same three keys as createDatasetRecord, so getValue finds records the same way
     * whichever of the two made them.
     */
    public static final Map<String, Object> toDomain(RecordNetworkModel $this$toDomain) {
        j_2.d($this$toDomain, "$this$toDomain");
        return g_2.H(new i_2<>("name", $this$toDomain.getName()), new i_2<>("version", $this$toDomain.getVersion()), new i_2<>("value", $this$toDomain.getValue()));
    }

}
