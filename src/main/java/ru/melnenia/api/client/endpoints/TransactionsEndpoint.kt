/*
 * Wraps ITransactionsEndpoint for transactions that belong to a terminal inside an organization.
 * Every call takes orgGuid and then terminalGuid before any transaction id. Bank and quick
 * payments transactions each get create, read, update, delete and list calls, and two more calls
 * return either kind as ITransactionBase. Updates send only the patch operations jsonPatchService
 * builds from a source and target object, while lists send QueryParameters flattened by
 * getParametersMap. Every call is a suspend function.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject

import ru.melnenia.api.client.endpoints.retrofit.ITransactionsEndpoint
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.utils.JsonPatchService
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class TransactionsEndpoint @Inject constructor(
	internal val endpoint: ITransactionsEndpoint,
	internal val jsonPatchService: JsonPatchService
) {

	/**
	 * Presentation defaults to FULL and is passed before the transaction body, the order the
	 * interface method takes.
	 */
	suspend fun createBankTransaction(orgGuid: String, terminalGuid: String, bankTransaction: BankTransaction, presentation: Presentation = Presentation.FULL): BankTransaction {
		return endpoint.createBankTransaction(orgGuid, terminalGuid, presentation, bankTransaction)
	}

	suspend fun readBankTransaction(orgGuid: String, terminalGuid: String, transactionGuid: String, presentation: Presentation = Presentation.FULL): BankTransaction {
		return endpoint.readBankTransaction(orgGuid, terminalGuid, transactionGuid, presentation)
	}

	/**
	 * The endpoint receives the computed operations, not the target object itself.
	 */
	suspend fun updateBankTransaction(orgGuid: String, terminalGuid: String, transactionGuid: String, source: BankTransaction, target: BankTransaction): Boolean {
		return endpoint.updateBankTransaction(orgGuid, terminalGuid, transactionGuid, jsonPatchService.createPatchOperations(source, target))
	}

	suspend fun deleteBankTransaction(orgGuid: String, terminalGuid: String, transactionGuid: String): Boolean {
		return endpoint.deleteBankTransaction(orgGuid, terminalGuid, transactionGuid)
	}

	/**
	 * Lists bank transactions of the one terminal named by terminalGuid, with params flattened
	 * into a query map.
	 */
	suspend fun listBankTransaction(orgGuid: String, terminalGuid: String, params: QueryParameters): Page<BankTransaction> {
		return endpoint.listBankTransaction(orgGuid, terminalGuid, params.getParametersMap())
	}

	suspend fun createQuickPayments(orgGuid: String, terminalGuid: String, quickPaymentsTransaction: QuickPaymentsTransaction, presentation: Presentation = Presentation.FULL): QuickPaymentsTransaction {
		return endpoint.createQuickPayments(orgGuid, terminalGuid, presentation, quickPaymentsTransaction)
	}

	suspend fun readQuickPayments(orgGuid: String, terminalGuid: String, transactionGuid: String, presentation: Presentation = Presentation.FULL): QuickPaymentsTransaction {
		return endpoint.readQuickPayments(orgGuid, terminalGuid, transactionGuid, presentation)
	}

	suspend fun updateQuickPaymentsTransaction(orgGuid: String, terminalGuid: String, transactionGuid: String, source: QuickPaymentsTransaction, target: QuickPaymentsTransaction): Boolean {
		// This public name ends in Transaction while the interface method it calls is
		// updateQuickPayments, so a search by one name misses the other.
		return endpoint.updateQuickPayments(orgGuid, terminalGuid, transactionGuid, jsonPatchService.createPatchOperations(source, target))
	}

	suspend fun deleteQuickPayments(orgGuid: String, terminalGuid: String, transactionGuid: String): Boolean {
		return endpoint.deleteQuickPayments(orgGuid, terminalGuid, transactionGuid)
	}

	suspend fun listQuickPayments(orgGuid: String, terminalGuid: String, params: QueryParameters): Page<QuickPaymentsTransaction> {
		return endpoint.listQuickPayments(orgGuid, terminalGuid, params.getParametersMap())
	}

	/**
	 * Mixes both transaction kinds under ITransactionBase; callers must check the runtime type to
	 * reach subtype fields.
	 */
	suspend fun list(orgGuid: String, terminalGuid: String, params: QueryParameters): Page<ITransactionBase> {
		return endpoint.list(orgGuid, terminalGuid, params.getParametersMap())
	}

	/**
	 * Reads one transaction of either kind, typed as ITransactionBase, with presentation
	 * defaulting to FULL.
	 */
	suspend fun readTransaction(orgGuid: String, terminalGuid: String, transactionGuid: String, presentation: Presentation = Presentation.FULL): ITransactionBase {
		return endpoint.readTransaction(orgGuid, terminalGuid, transactionGuid, presentation)
	}
}
