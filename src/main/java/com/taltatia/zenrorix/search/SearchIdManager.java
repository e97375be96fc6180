package com.taltatia.zenrorix.search;

/**
 * Interface for logic regarding the generation of searchIds
 *
 */
public interface SearchIdManager {

    void generateAndSetSearchId();

    String getSearchId();

    String generateAndGetSearchId();
}
