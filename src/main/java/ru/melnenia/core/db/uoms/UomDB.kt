package ru.melnenia.core.db.uoms

import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.IEntityDB

/**
 * Stored entity; by default entityString is empty and the row can be archived.
 */
data class UomDB(
    override var guid: String,
    override var entityString: String = "",
    override var createdAt: OffsetDateTime?,
    override var updatedAt: OffsetDateTime?,
    override var deletedAt: OffsetDateTime?,
    override var isExemptFromArchiving: Boolean = false
): IEntityDB
