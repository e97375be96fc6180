package com.taltatia.zenrorix.abtest;

import androidx.room.Dao;
import androidx.room.Query;

import com.taltatia.zenrorix.util.BaseDao;

import java.util.List;

/**
 * Room DAO of the experiments table; ExperimentDao_Impl is its generated implementation.
 */
@Dao
public interface ExperimentDao extends BaseDao<ExperimentEntity> {

    @Query("SELECT * FROM experiments WHERE provider = :providerName")
    List<ExperimentEntity> getExperimentsFor(String providerName);
}
