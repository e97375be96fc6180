package com.taltatia.zenrorix.util;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import java.util.List;

/**
 * The writes every Room DAO of the app has for its entity T.
 */
public interface BaseDao<T> {

    @Insert
    long insert(T record);

    @Insert
    List<Long> insert(T... records);

    @Delete
    void delete(T record);

    @Update
    void update(T record);
}
