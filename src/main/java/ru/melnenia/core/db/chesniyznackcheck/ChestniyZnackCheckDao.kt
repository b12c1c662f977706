/*
 * Keeps at most one check record per positionGuid, with suspend Room calls to save, read and
 * remove it.
 */
package ru.melnenia.core.db.chesniyznackcheck

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ChestniyZnackCheckDao {

    /**
     * A new check for the same position replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(item: ChestniyZnakCheckDB): Long

    /**
     * A null positionGuid matches no row under SQL equality, so this returns null and the delete
     * below removes nothing.
     */
    @Query("SELECT * FROM ChestniyZnakCheckDB WHERE positionGuid = :positionGuid")
    suspend fun getChestniyZnakDBByPosition(positionGuid: String?): ChestniyZnakCheckDB?

    @Query("DELETE FROM ChestniyZnakCheckDB WHERE positionGuid = :positionGuid")
    suspend fun deleteZnakByPosition(positionGuid: String?)
}
