/*
 * Extends IEntityDB with updatedLocallyTime and isNotSyncedBecauseParentIsArchived, the columns
 * the sync migrations add.
 */
package ru.melnenia.core.db.base

import org.threeten.bp.OffsetDateTime

interface ISyncableEntityDB: IEntityDB {
    var updatedLocallyTime: OffsetDateTime?
    var isNotSyncedBecauseParentIsArchived: Boolean
}
