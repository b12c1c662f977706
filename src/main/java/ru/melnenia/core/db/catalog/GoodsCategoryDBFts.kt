/*
 * FTS4 table over goods_categories as its content entity, mirroring guid and name and sharing its
 * rowid so searches can join back.
 */
package ru.melnenia.core.db.catalog

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4
import androidx.room.PrimaryKey

@Fts4(contentEntity = GoodsCategoryDB::class)
@Entity(tableName = "goods_categories_fts")
data class GoodsCategoryDBFts(
    @ColumnInfo(name = "rowid")
    @PrimaryKey
    var rowId: Long,
    var guid: String,
    var name: String
)
