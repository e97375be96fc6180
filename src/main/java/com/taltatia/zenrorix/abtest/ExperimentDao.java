package com.taltatia.zenrorix.abtest;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Room DAO of the experiments table; ExperimentDao_Impl is its generated implementation.
 */
@Dao
public interface ExperimentDao {

    @Insert
    long insert(ExperimentEntity entity);

    @Insert
    List<Long> insert(ExperimentEntity... entity);

    @Delete
    void delete(ExperimentEntity entity);

    @Update
    void update(ExperimentEntity entity);

    @Query("SELECT * FROM experiments WHERE provider = :providerName")
    List<ExperimentEntity> getExperimentsFor(String providerName);
}
