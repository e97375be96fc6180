package com.taltatia.api.global_account.data.model;

import com.taltatia.api.global_account.domain.model.Dataset;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class DatasetNetworkModelKt {

    public static final Dataset toDomain(DatasetNetworkModel datasetModel) {
        ZonedDateTime lastUpdatedTime;
        Intrinsics.checkNotNullParameter(datasetModel, "$this$toDomain");
        String name = datasetModel.getName();
        Iterable<RecordNetworkModel> networkRecords = datasetModel.getRecords();
        // The list is presized to the record count when the records form a Collection, and to 10
        // otherwise.
        ArrayList<Map<String, Object>> records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(networkRecords, 10));
        for (RecordNetworkModel record : networkRecords) {
            records.add(RecordNetworkModelKt.toDomain(record));
        }
        String lastUpdated = datasetModel.getLastUpdated();
        if (lastUpdated != null) {
            DateTimeFormatter formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;
            Intrinsics.checkNotNullExpressionValue(formatter, "formatter");
            // A string that is not in ISO zoned form, for example one with no offset, throws a
            // parse exception that aborts the whole conversion. A null string gives a null time
            // instead.
            lastUpdatedTime = formatter.parse(lastUpdated, ZonedDateTime.FROM);
        } else {
            lastUpdatedTime = null;
        }
        return new Dataset(name, records, lastUpdatedTime);
    }

}
