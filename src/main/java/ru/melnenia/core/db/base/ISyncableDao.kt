/*
 * Extends IDao for syncable rows with a paged listing in updatedLocallyTime order and an update
 * that takes a date and returns a count.
 */
package ru.melnenia.core.db.base

import org.threeten.bp.OffsetDateTime

interface ISyncableDao<T>: IDao<T> {
    suspend fun listAliveOrderedByUpdatedLocallyTimeAsc(offset: Int, limit: Int): List<T>

    suspend fun updateLocallyTimeIfNecessary(offsetDateTime: OffsetDateTime): Int
}
