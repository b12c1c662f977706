/*
 * Gives the Room queries for the request cache table: inserting, looking up by requestId, reading
 * the newest rows, storing a response, deleting and counting. Inserts never overwrite an existing
 * requestId, and sorting by created drives both reading and trimming.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RequestCacheDao {

    /**
     * With IGNORE, a row whose requestId already exists is skipped and Room returns -1 instead of
     * a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(requestCache: RequestCache): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(requestCacheList: List<RequestCache>)

    @Query("SELECT * FROM ${RequestCache.TABLE_NAME}")
    fun selectAll(): List<RequestCache>

    @Query("SELECT * FROM ${RequestCache.TABLE_NAME} WHERE ${RequestCache.REQUEST_ID} = :requestId LIMIT 1")
    fun selectByRequestId(requestId: String): RequestCache?

    @Query("SELECT * FROM ${RequestCache.TABLE_NAME} ORDER BY ${RequestCache.CREATED} DESC LIMIT :count")
    fun selectLastRecords(count: Int): List<RequestCache>

    /**
     * Resets created along with the response, so an answered request sorts as the newest row;
     * returns the number of changed rows, which is 0 for an unknown requestId.
     */
    @Query("UPDATE ${RequestCache.TABLE_NAME} SET ${RequestCache.CREATED} = :created, ${RequestCache.RESPONSE} = :response WHERE ${RequestCache.REQUEST_ID} = :requestId")
    fun update(requestId: String, created: Long, response: String): Int

    @Query("DELETE FROM ${RequestCache.TABLE_NAME} WHERE ${RequestCache.REQUEST_ID} = :requestId")
    fun deleteByRequestId(requestId: String): Int

    /**
     * Keeps the countOfLastRecords rows with the newest created values and deletes the rest; for
     * example, with 1005 rows and a limit of 1000, the 5 oldest go.
     */
    @Query("DELETE FROM ${RequestCache.TABLE_NAME} WHERE ${RequestCache.REQUEST_ID} NOT IN (SELECT ${RequestCache.REQUEST_ID} FROM ${RequestCache.TABLE_NAME} ORDER BY ${RequestCache.CREATED} DESC LIMIT :countOfLastRecords)")
    fun deleteAllExceptLastRecords(countOfLastRecords: Int)

    @Query("DELETE FROM ${RequestCache.TABLE_NAME}")
    fun deleteAll()

    /**
     * Counts rows by requestId, which is the primary key and so is never null.
     */
    @Query("SELECT COUNT(${RequestCache.REQUEST_ID}) FROM ${RequestCache.TABLE_NAME}")
    fun count(): Int
}
