/*
 * Generic data-access contract over rows of type T. It covers single and batch create, lookup by
 * guid, batch update, delete, four paged listings and a date-based archive call.
 */
package ru.melnenia.core.db.base

import org.threeten.bp.OffsetDateTime

interface IDao<T> {

    suspend fun create(item: T): Long

    suspend fun createMany(items: List<T>): List<Long>

    /**
     * Null when no row has the guid.
     */
    suspend fun read(guid: String): T?

    suspend fun update(items: List<T>): Int

    suspend fun delete(item: T): Int

    /**
     * The four list methods page by offset and limit and differ only in sort key and direction.
     * For example, offset 20 with limit 10 asks for the third page of ten.
     */
    suspend fun listAliveOrderedByCreatedAtDesc(offset: Int, limit: Int): List<T>

    suspend fun listAliveOrderedByCreatedAtAsc(offset: Int, limit: Int): List<T>

    suspend fun listAliveOrderedByUpdatedAtDesc(offset: Int, limit: Int): List<T>

    suspend fun listAliveOrderedByUpdatedAtAsc(offset: Int, limit: Int): List<T>

    suspend fun archiveOutdatedEntities(tillDate: OffsetDateTime)
}
