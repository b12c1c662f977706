/*
 * Room data access for the request cache. A request is inserted once, then one of two updates
 * records either its response or its error together with a new time and state. Reads and trimming
 * order rows by created, so the newest rows are the ones whose state was set most recently.
 */
package ru.melnenia.periphery.drivers.lifepaympos.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

@Dao
interface RequestCacheDao {


    /**
     * ABORT makes inserting an already cached requestId throw instead of replacing the existing
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(requestCache: RequestCache): Long


    /**
     * One duplicate id aborts the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAll(requestCacheList: List<RequestCache>)


    /**
     * Refreshes created as well, so a finished request counts as newer than ones that finished
     * earlier.
     */
    @Query(
        """UPDATE ${RequestCache.TABLE_NAME} SET 
            ${RequestCache.CREATED}=:created, 
            ${RequestCache.RESPONSE}=:ptTransaction, 
            ${RequestCache.STATE}=:state 
            WHERE ${RequestCache.REQUEST_ID}=:requestId"""
    )
    /**
     * Returns the number of changed rows, which is 0 when no row has this requestId.
     */
    fun update(
        requestId: String,
        created: Long,
        ptTransaction: PTTransaction,
        state: RequestCacheState = RequestCacheState.SUCCESS
    ): Int


    @Query(
        """UPDATE ${RequestCache.TABLE_NAME} SET 
            ${RequestCache.CREATED}=:created, 
            ${RequestCache.ERROR}=:error, 
            ${RequestCache.STATE}=:state 
            WHERE ${RequestCache.REQUEST_ID}=:requestId"""
    )
    /**
     * Overload picked by the parameter type; this one fills the error column and leaves the
     * response untouched.
     */
    fun update(
        requestId: String,
        created: Long,
        error: CommonPaymentTerminalException,
        state: RequestCacheState = RequestCacheState.ERROR
    ): Int



    @Query("DELETE FROM ${RequestCache.TABLE_NAME} WHERE ${RequestCache.REQUEST_ID}=:requestId")
    fun deleteByRequestId(requestId: String): Int

    @Query("DELETE FROM ${RequestCache.TABLE_NAME}")
    fun deleteAll()

    @Query("SELECT * FROM ${RequestCache.TABLE_NAME} WHERE ${RequestCache.REQUEST_ID}=:requestId")
    fun selectByRequestId(requestId: String): RequestCache?

    @Query("SELECT * FROM ${RequestCache.TABLE_NAME} ORDER BY ${RequestCache.CREATED} ASC")
    fun selectAll(): List<RequestCache>

    /**
     * Keeps the newest countOfLastRecords rows by created. For example, with 1005 rows and a count
     * of 1000, the 5 oldest rows are deleted.
     */
    @Query("DELETE FROM ${RequestCache.TABLE_NAME} WHERE ${RequestCache.REQUEST_ID} NOT IN (SELECT ${RequestCache.REQUEST_ID} FROM ${RequestCache.TABLE_NAME} ORDER BY ${RequestCache.CREATED} DESC LIMIT :countOfLastRecords)")
    fun deleteAllExceptLastRecords(countOfLastRecords: Int)



    /**
     * Newest first, unlike selectAll, which is oldest first.
     */
    @Query("SELECT * FROM ${RequestCache.TABLE_NAME} ORDER BY ${RequestCache.CREATED} DESC LIMIT :count")
    fun selectLastRecords(count: Int): List<RequestCache>


    @Query("SELECT count(*) FROM ${RequestCache.TABLE_NAME}")
    fun count(): Int

    /**
     * The state goes through the converter, so it is compared as its lower-case word.
     */
    @Query("SELECT count(*) FROM ${RequestCache.TABLE_NAME} WHERE ${RequestCache.STATE}=:state")
    fun countWithState(state: RequestCacheState): Int

}
