/*
 * Declares Room queries on the favorite table. They cover single lookups by id or by type with
 * subject, value or publisherId, the matching counts, a list that can be observed or read once,
 * and a join to favoriteResult that finds the favorite holding a brochure. When several rows
 * match, the type-based single lookups return the one with the lowest id.
 */
package com.taltatia.zenrorix.favorites.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.taltatia.zenrorix.util.BaseDao;

import java.util.List;

@Dao
public interface FavoriteDao extends BaseDao<FavoriteDatabaseModel> {

    @Query("SELECT * FROM favorite WHERE id = :favoriteId LIMIT 1")
    FavoriteDatabaseModel getFavorite(final long favoriteId);

    @Query("SELECT * from favorite")
    LiveData<List<FavoriteDatabaseModel>> getAllLiveData();

    /**
     * Sorted newest first by id, unlike getAllLiveData, which has no ORDER BY and so no fixed
     * order.
     */
    @Query("SELECT * FROM favorite ORDER BY id DESC")
    List<FavoriteDatabaseModel> getAll();

    @Query("SELECT * FROM favorite WHERE type = :type AND subject = :subject ORDER BY id ASC LIMIT 1")
    FavoriteDatabaseModel getFavoriteByTypeAndSubject(final String type, final String subject);

    /**
     * SQLite's LIKE ignores case for ASCII letters by default, and a % or _ inside subject acts as
     * a wildcard rather than as a literal character.
     */
    @Query("SELECT * FROM favorite WHERE type = :type AND subject LIKE :subject ORDER BY id ASC LIMIT 1")
    FavoriteDatabaseModel getFavoriteByTypeAndSubjectCaseInsensitive(final String type, final String subject);

    @Query("SELECT * FROM favorite WHERE type = :type AND value = :value ORDER BY id ASC LIMIT 1")
    FavoriteDatabaseModel getFavoriteByTypeAndValue(final String type, final String value);

    @Query("SELECT * FROM favorite WHERE type = :type AND publisherId = :publisherId ORDER BY id ASC LIMIT 1")
    FavoriteDatabaseModel getFavoriteByTypeAndPublisherId(final String type, final long publisherId);

    /**
     * COUNT(*) folds every matching row into one result row, so ORDER BY and LIMIT 1 leave the
     * count unchanged; three matches return 3.
     */
    @Query("SELECT COUNT(*) FROM favorite WHERE type = :type AND subject = :subject ORDER BY id ASC LIMIT 1")
    int getFavoriteCountByTypeAndSubject(final String type, final String subject);

    @Query("SELECT COUNT(*) FROM favorite WHERE type = :type AND subject LIKE :subject ORDER BY id ASC LIMIT 1")
    int getFavoriteCountByTypeAndSubjectCaseInsensitive(final String type, final String subject);

    @Query("SELECT COUNT(*) FROM favorite WHERE type = :type AND value = :value ORDER BY id ASC LIMIT 1")
    int getFavoriteCountByTypeAndValue(final String type, final String value);

    @Query("SELECT COUNT(*) FROM favorite WHERE type = :type AND publisherId = :publisherId ORDER BY id ASC LIMIT 1")
    int getFavoriteCountByTypeAndPublisherId(final String type, final long publisherId);

    /**
     * With no ORDER BY, which favorite comes back when several link to the brochure is not fixed;
     * null is returned when none does.
     */
    @Query("SELECT * FROM favorite INNER JOIN favoriteResult ON favorite.id = favoriteResult.favoriteId WHERE brochureId = :brochureId LIMIT 1")
    FavoriteDatabaseModel getFavoriteForBrochureId(final long brochureId);

    @Query("DELETE FROM favorite")
    void clearAll();
}
