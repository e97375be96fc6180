package com.taltatia.api.global_account.domain.model;

import com.taltatia.data.serializer.json.JsonSerializer;

import java.util.Iterator;
import java.util.Map;

import k.i_2;
import k.r.g_2;
import k.v.c.j_2;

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
        j_2.d(name, "name");
        j_2.d(version, "version");
        j_2.d(value, "value");
        // The keys "name", "version" and "value" must match the ones getValue reads and
        // RecordNetworkModelKt writes.
        return g_2.H(new i_2<>("name", name), new i_2<>("version", version), new i_2<>("value", value));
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
    public static final <T> T getValue(Dataset $this$getValue, String name, String version, Class<T> type) {
        j_2.d($this$getValue, "$this$getValue");
        j_2.d(name, "name");
        j_2.d(version, "version");
        j_2.d(type, "type");
        Iterator<Map<String, Object>> it = $this$getValue.getRecords$lib_global_account_api_release().iterator();
        T result = null;
        Map<String, Object> record = null;
        while (it.hasNext()) {
            Map<String, Object> candidate = it.next();
            // Only the first record that matches both name and version and has a non-null value
            // counts. Later duplicates are ignored, and a match whose value is null is skipped.
            if (j_2.b(candidate.get("name"), name) && j_2.b(candidate.get("version"), version) && candidate.get("value") != null) {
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
