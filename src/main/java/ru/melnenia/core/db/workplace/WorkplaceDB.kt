package ru.melnenia.core.db.workplace

import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.IEntityDB

/**
 * number defaults to 0; as with UomDB, rows start archivable with an empty entityString.
 */
data class WorkplaceDB(
    override var guid: String,
    var number: Int = 0,
    override var entityString: String = "",
    override var createdAt: OffsetDateTime?,
    override var updatedAt: OffsetDateTime?,
    override var deletedAt: OffsetDateTime?,
    override var isExemptFromArchiving: Boolean = false
) : IEntityDB
