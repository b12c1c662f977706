/*
 * Common shape of stored entities: a guid, three timestamps, the serialized entity string and the
 * archiving-exemption flag.
 */
package ru.melnenia.core.db.base

import org.threeten.bp.OffsetDateTime

interface IEntityDB {
    var guid: String
    var createdAt: OffsetDateTime?
    var updatedAt: OffsetDateTime?
    var deletedAt: OffsetDateTime?

    var entityString: String

    var isExemptFromArchiving: Boolean
}
