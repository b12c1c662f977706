package ru.melnenia.core.db.outlets

import org.threeten.bp.OffsetDateTime
import ru.melnenia.core.db.base.ISyncableEntityDB

/**
 * Callers may leave out entityString and both flags; they default to an empty string and false.
 */
data class OutletDB(
    override var guid: String,
    override var entityString: String = "",
    override var createdAt: OffsetDateTime?,
    override var updatedAt: OffsetDateTime?,
    override var deletedAt: OffsetDateTime?,
    override var isExemptFromArchiving: Boolean = false,
    override var updatedLocallyTime: OffsetDateTime?,
    override var isNotSyncedBecauseParentIsArchived: Boolean = false,
) : ISyncableEntityDB
