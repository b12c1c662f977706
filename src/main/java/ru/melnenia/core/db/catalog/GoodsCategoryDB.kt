/*
 * Room table of goods categories, where each row is keyed by guid and may point to a parent row
 * through parent_category_guid, forming a tree. A set deleted_at marks the row as deleted without
 * removing it, and the DAO's list queries filter on it.
 */
package ru.melnenia.core.db.catalog

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.IEntityDB

/**
 * The index on parent_category_guid backs the DAO queries that list one parent's children.
 */
@Entity(
    tableName = "goods_categories",
    indices = [
        Index("parent_category_guid")
    ]
)
data class GoodsCategoryDB(
    @PrimaryKey
    override var guid: String,
    @ColumnInfo(name = "parent_category_guid")
    var parentCategoryGuid: String?,
    var name: String,
    @ColumnInfo(index = true)
    override var entityString: String = "",
    @ColumnInfo(name = "created_at", index = true)
    override var createdAt: OffsetDateTime?,
    @ColumnInfo(name = "updated_at", index = true)
    override var updatedAt: OffsetDateTime?,
    @ColumnInfo(name = "deleted_at", index = true, defaultValue = "NULL")
    override var deletedAt: OffsetDateTime?,
    @ColumnInfo(name = "is_exempt_from_archiving", index = true, defaultValue = "FALSE")
    override var isExemptFromArchiving: Boolean = false
) : IEntityDB
