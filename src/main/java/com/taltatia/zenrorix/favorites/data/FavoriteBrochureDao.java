/*
 * Declares the Room queries on the favoriteResult table, where each row ties one brochure page to
 * a saved favorite through favoriteId, brochureId and page. Lookups, counts and deletes are keyed
 * either by favoriteId or by brochureId together with page. Insert, delete and update of single
 * rows come from BaseDao, and updateAll writes many rows in one call.
 */
package com.taltatia.zenrorix.favorites.data;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.taltatia.zenrorix.util.BaseDao;

import java.util.List;

@Dao
public interface FavoriteBrochureDao extends BaseDao<FavoriteBrochureDatabaseModel> {

    @Query("SELECT * FROM favoriteResult WHERE favoriteId = :favoriteId")
    List<FavoriteBrochureDatabaseModel> getBrochuresForFavorite(final long favoriteId);

    /**
     * Counts rows across every favorite and every page, so a brochure saved on two pages gives 2.
     */
    @Query("SELECT COUNT(*) FROM favoriteResult WHERE brochureId = :brochureId")
    int getBrochureFavoritesCountForBrochureId(final long brochureId);

    @Query("SELECT brochureId FROM favoriteResult WHERE brochureId IN (:brochureIds)")
    List<Long> filterFavoriteBrochures(final List<Long> brochureIds);

    @Query("SELECT * FROM favoriteResult WHERE brochureId = :brochureId AND page = :page")
    List<FavoriteBrochureDatabaseModel> getBrochuresForBrochureIdAndPage(final long brochureId, final int page);

    @Query("SELECT brochureId FROM favoriteResult WHERE favoriteId = :favoriteId")
    List<Long> getBrochureIdsForFavorite(final long favoriteId);

    @Query("DELETE FROM favoriteResult")
    void clearAll();

    @Query("DELETE FROM favoriteResult WHERE favoriteId = :favoriteId")
    void deleteForFavorite(final long favoriteId);

    @Query("DELETE FROM favoriteResult WHERE brochureId = :brochureId AND page = :page")
    void deleteBrochureFavorite(final long brochureId, final int page);

    @Update
    void updateAll(FavoriteBrochureDatabaseModel[] favoriteBrochures);
}
