/*
 * Contract for fetching one transaction with the given credentials and parameters.
 */
package ru.melnenia.mpossdk

interface GetTransactionService {

    suspend fun getTransaction(
        credentials: Credentials,
        getTransactionParameters: GetTransactionParameters
    ): Transaction

}
