/*
 * Turns a suggestion list into a Cursor through a new GroupedSearchSuggestionToCursorMapper on
 * each call.
 */
@file:JvmName("GroupedSearchSuggestionToCursorMapperKt")

package com.taltatia.zenrorix.searchv2.domain.mapper

import android.database.Cursor
import com.taltatia.zenrorix.searchv2.domain.model.GroupedSearchSuggestion

fun List<GroupedSearchSuggestion>.toCursor(): Cursor = GroupedSearchSuggestionToCursorMapper().map(this)
