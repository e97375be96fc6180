package com.taltatia.api.global_account.data.model;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.api.global_account.domain.model.Dataset;

import java.util.ArrayList;
import java.util.Map;

import k.r.g_2;
import k.v.c.j_2;

import n.c.a.t;
import n.c.a.v.b;

public final class DatasetNetworkModelKt {

    /**
     * Converts a network dataset to the domain Dataset, turning each record into a
     * name/version/value map and parsing the last-update text when it is present.
     */
    public static final Dataset toDomain(DatasetNetworkModel $this$toDomain) {
        t lastUpdatedTime;
        j_2.d($this$toDomain, "$this$toDomain");
        String name = $this$toDomain.getName();
        Iterable networkRecords = $this$toDomain.getRecords();
        ArrayList<Map<String, Object>> records = new ArrayList<>(g_2.c(networkRecords, 10));
        // Records keep their network order, so getValue, which takes the first match, sees them in
        // the server's order.
        for (RecordNetworkModel record : (Iterable<RecordNetworkModel>) networkRecords) {
            records.add(RecordNetworkModelKt.toDomain(record));
        }
        String lastUpdated = $this$toDomain.getLastUpdated();
        // A missing last-update value stays null instead of being parsed.
        if (lastUpdated != null) {
            b formatter = b.l;
            MediaSessionCompat.Q0(formatter, "formatter");
            lastUpdatedTime = formatter.h(lastUpdated, t.d);
        } else {
            lastUpdatedTime = null;
        }
        return new Dataset(name, records, lastUpdatedTime);
    }

}
