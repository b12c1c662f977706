/*
 * Returns a bank transaction by its guid, preferring the repository's local copy and falling back
 * to the server. The whole lookup runs on the IO dispatcher, so the repository read and the
 * network call stay off the caller's thread. A fetched transaction is saved to the repository as a
 * server copy before it is returned, so later calls with the same guid can be answered locally.
 */
package ru.melnenia.core.interactors.transactions

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.core.R
import ru.melnenia.core.exceptions.GenericLocalizableException
import ru.melnenia.core.repository.TransactionsRepository
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetBankTransactionInteractor @Inject constructor(
    private val _transactionsRepository: TransactionsRepository,
    private val _apiClient: ApiClient,
    private val _prefs: Prefs
) {

    suspend fun execute(bankTransactionGuid: String): BankTransaction {
        return withContext(Dispatchers.IO) {
            val localTransaction = _transactionsRepository.readBankTransaction(bankTransactionGuid)
            // Prefs are read only on a miss, so a cached transaction is returned even when no
            // current organization is set. Without an organization, a miss throws
            // no_organization_error out of execute.
            if (localTransaction != null) {
                return@withContext localTransaction
            } else {
                // Not cached locally: fetch from the server and store the server copy
                val currentOrganizationGuid =
                    _prefs.currentOrganizationGuid ?: throw GenericLocalizableException(R.string.no_organization_error)

                val remoteTransaction =
                    _apiClient.transactions.readBankTransaction(
                        currentOrganizationGuid,
                        "*",
                        bankTransactionGuid
                    )

                // saveServerCopyOfEntity is given a one-element list, and the result of apply is
                // not used.
                listOf(remoteTransaction).apply {
                    _transactionsRepository.saveServerCopyOfEntity(this)
                }

                return@withContext remoteTransaction
            }
        }
    }
}
