/*
 * Turns one network record into the same three-key map (name, version, value) that
 * DatasetKt.createDatasetRecord builds, so getValue can match records by name and version.
 */
package com.taltatia.api.global_account.data.model;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RecordNetworkModelKt {

    public static final Map<String, Object> toDomain(RecordNetworkModel record) {
        Intrinsics.checkNotNullParameter(record, "$this$toDomain");
        return MapsKt.mapOf(new Pair<>("name", record.getName()), new Pair<>("version", record.getVersion()), new Pair<>("value", record.getValue()));
    }

}
