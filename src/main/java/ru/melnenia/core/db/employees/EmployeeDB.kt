package ru.melnenia.core.db.employees

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.IEntityDB

/**
 * The employee JSON is kept in entityString. pinCodeHash has its own column, so sign-in by PIN
 * finds the row without parsing the JSON.
 */
@Entity(tableName = "employeedb", indices = [Index("pinCodeHash")])
data class EmployeeDB(
    @PrimaryKey
    override var guid: String,
    override var entityString: String = "",
    override var createdAt: OffsetDateTime?,
    override var updatedAt: OffsetDateTime?,
    override var deletedAt: OffsetDateTime?,
    override var isExemptFromArchiving: Boolean = false,
    var pinCodeHash: String? = null
) : IEntityDB
