package com.taltatia.api.global_account.domain.model;

import com.taltatia.data.serializer.json.JsonSerializer;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Minimal API to interact with global account's generic dataset
 */
public final class DatasetKt {

    /**
     * One serializer is shared by all getValue calls to convert a stored value into the requested
     * type.
     */
    private static final JsonSerializer jsonSerializer = new JsonSerializer();

    /**
     * Creates a dataset record object containing name, version and value
     *
     * @param name the name of the record
     * @param version the version of the record
     * @param value the value of the record
     * @return a map to be used as a record of a dataset
     */
    public static final Map<String, Object> createDatasetRecord(String name, String version, Object value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(value, "value");
        // The keys "name", "version" and "value" must match the ones getValue reads and
        // RecordNetworkModelKt writes.
        return MapsKt.mapOf(new Pair<>("name", name), new Pair<>("version", version), new Pair<>("value", value));
    }

    /**
     * Finds a custom data value in the global account's dataset by name and version
     *
     * @param name the name to search for
     * @param version the version to search for
     * @param <T> the type of the value that is contained in the record information
     * @param type the class type of the value that is contained in the record information
     * @return the value of the record if found, null otherwise
     */
    public static final <T> T getValue(Dataset dataset, String name, String version, Class<T> type) {
        Intrinsics.checkNotNullParameter(dataset, "$this$getValue");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(type, "type");
        Iterator<Map<String, Object>> it = dataset.getRecords().iterator();
        T result = null;
        Map<String, Object> record = null;
        while (it.hasNext()) {
            Map<String, Object> candidate = it.next();
            // Only the first record that matches both name and version and has a non-null value
            // counts. Later duplicates are ignored, and a match whose value is null is skipped.
            if (Intrinsics.areEqual(candidate.get("name"), name) && Intrinsics.areEqual(candidate.get("version"), version) && candidate.get("value") != null) {
                record = candidate;
                break;
            }
        }
        if (record != null) {
            // The value goes through the serializer rather than a cast, so it need not already be
            // an instance of type.
            result = jsonSerializer.map(record.get("value"), type);
        }
        // Null when no record matches, or when the serializer yields null.
        return result;
    }

}
