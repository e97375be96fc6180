package com.taltatia.zenrorix.searchv2.domain.mapper;

import android.database.Cursor;

import com.taltatia.zenrorix.searchv2.domain.model.GroupedSearchSuggestion;

import java.util.List;

import k.v.c.j_2;

/** Convenience method to call [GroupedSearchSuggestionToCursorMapper.map] in Kotlin. */
public final class GroupedSearchSuggestionToCursorMapperKt {

    /**
     * A new mapper is built on every call, so nothing carries over between conversions.
     */
    public static final Cursor toCursor(List<GroupedSearchSuggestion> $this$toCursor) {
        j_2.d($this$toCursor, "$this$toCursor");
        return new GroupedSearchSuggestionToCursorMapper().map($this$toCursor);
    }
}
