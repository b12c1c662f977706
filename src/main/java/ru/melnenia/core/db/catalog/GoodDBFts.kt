/*
 * Declares an external-content FTS4 index over goods, where Room keeps guid and name in sync and
 * rowid equals the goods rowid.
 */
package ru.melnenia.core.db.catalog

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4
import androidx.room.PrimaryKey

/**
 * FTS — для полнотекстового поиска
 */
@Entity(tableName = "goods_fts")
@Fts4(
    contentEntity = GoodDB::class,
)
data class GoodDBFts(
    @PrimaryKey
    @ColumnInfo(name = "rowid")
    var rowId: Long,
    var guid: String,
    var name: String,
)
