/*
 * Supplies GroupedSearchSuggestionToCursorMapper instances to Dagger. create returns one shared
 * factory held in InstanceHolder, while get builds a new mapper on every call.
 */
package com.taltatia.zenrorix.searchv2.domain.mapper;

import dagger.internal.Factory;

public final class GroupedSearchSuggestionToCursorMapper_Factory implements Factory<GroupedSearchSuggestionToCursorMapper> {
  @Override
  public GroupedSearchSuggestionToCursorMapper get() {
    return newInstance();
  }

  public static GroupedSearchSuggestionToCursorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupedSearchSuggestionToCursorMapper newInstance() {
    return new GroupedSearchSuggestionToCursorMapper();
  }

  /**
   * INSTANCE is created when InstanceHolder is first loaded, which happens on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final GroupedSearchSuggestionToCursorMapper_Factory INSTANCE = new GroupedSearchSuggestionToCursorMapper_Factory();
  }
}
