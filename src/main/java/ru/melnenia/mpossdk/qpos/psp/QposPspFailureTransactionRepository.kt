/*
 * Persists at most one failed QPOS transaction as a Gson JSON string in private shared
 * preferences, so it outlives the process until it is cleared.
 */
package ru.melnenia.mpossdk.qpos.psp

import android.content.Context

import com.google.gson.Gson

import ru.melnenia.mpossdk.psp.PspFailureTransactionRepository

internal class QposPspFailureTransactionRepository(
    context: Context
) : PspFailureTransactionRepository {

    /**
     * There is a single key, so storing a new failure replaces the previous one.
     */
    private val LAST_FAILURE_TRANSACTION_KEY = "last_failure_transaction"

    private val preferences = context.applicationContext
        .getSharedPreferences("qpos_psp_repo", Context.MODE_PRIVATE)

    /**
     * Returns null when nothing is stored; otherwise the stored JSON is parsed again on every
     * access.
     */
    override val lastFailureTransaction: QposPspFailureTransaction?
        get() = preferences.getString(LAST_FAILURE_TRANSACTION_KEY, null)
            ?.toFailureTransaction()

    fun setLastFailureTransaction(failureTransaction: QposPspFailureTransaction) {
        // apply() writes to disk asynchronously, but the in-memory preferences update at once, so
        // a following read sees the new value.
        preferences.edit()
            .putString(LAST_FAILURE_TRANSACTION_KEY, failureTransaction.convertToString())
            .apply()
    }

    override fun clearLastFailureTransaction() {
        preferences.edit()
            .remove(LAST_FAILURE_TRANSACTION_KEY)
            .apply()
    }

    /**
     * Gson maps fields by name, so renaming fields here makes previously stored entries come back
     * with missing values.
     */
    private fun QposPspFailureTransaction.convertToString(): String = Gson().toJson(this)

    private fun String.toFailureTransaction(): QposPspFailureTransaction =
        Gson().fromJson(this, QposPspFailureTransaction::class.java)

}
