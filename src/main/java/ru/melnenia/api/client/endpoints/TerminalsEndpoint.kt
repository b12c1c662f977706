/*
 * Wraps ITerminalsEndpoint for two kinds of terminal in an organization, bank terminals and quick
 * payments terminals. Each kind gets create, read, update, delete and list calls, and two more
 * calls return either kind through their shared ITerminalBase type. Reads, creates, deletes and
 * lists are passed straight through. Updates first build patch operations from a source and target
 * object with jsonPatchService, so only those operations reach the endpoint. List calls convert
 * QueryParameters to a map with getParametersMap, and every call is a suspend function.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject

import ru.melnenia.api.client.endpoints.retrofit.ITerminalsEndpoint
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.utils.JsonPatchService
import ru.melnenia.api.models.acquiring.BankTerminal
import ru.melnenia.api.models.acquiring.ITerminalBase
import ru.melnenia.api.models.acquiring.QuickPaymentsTerminal
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class TerminalsEndpoint @Inject constructor(
	internal val endpoint: ITerminalsEndpoint,
	internal val jsonPatchService: JsonPatchService
) {

	/**
	 * Here the body goes before presentation, the reverse of the other endpoint wrappers, because
	 * the call follows the ITerminalsEndpoint signature; presentation defaults to FULL.
	 */
	suspend fun createBankTerminal(orgGuid: String, bankTerminal: BankTerminal, presentation: Presentation = Presentation.FULL): BankTerminal {
		return endpoint.createBankTerminal(orgGuid, bankTerminal, presentation)
	}

	suspend fun readBankTerminal(orgGuid: String, terminalGuid: String, presentation: Presentation = Presentation.FULL): BankTerminal {
		return endpoint.readBankTerminal(orgGuid, terminalGuid, presentation)
	}

	suspend fun updateBankTerminal(orgGuid: String, terminalGuid: String, source: BankTerminal, target: BankTerminal): Boolean {
		// The endpoint gets only the operations computed from source and target, not the target
		// object itself.
		return endpoint.updateBankTerminal(orgGuid, terminalGuid, jsonPatchService.createPatchOperations(source, target))
	}

	suspend fun deleteBankTerminal(orgGuid: String, terminalGuid: String): Boolean {
		return endpoint.deleteBankTerminal(orgGuid, terminalGuid)
	}

	suspend fun listBankTerminals(orgGuid: String, params: QueryParameters): Page<BankTerminal> {
		return endpoint.listBankTerminals(orgGuid, params.getParametersMap())
	}

	suspend fun createQuickPaymentsTerminal(orgGuid: String, quickPaymentsTerminal: QuickPaymentsTerminal, presentation: Presentation = Presentation.FULL): QuickPaymentsTerminal {
		return endpoint.createQuickPaymentsTerminal(orgGuid, quickPaymentsTerminal, presentation)
	}

	suspend fun readQuickPaymentsTerminal(orgGuid: String, terminalGuid: String, presentation: Presentation = Presentation.FULL): QuickPaymentsTerminal {
		return endpoint.readQuickPaymentsTerminal(orgGuid, terminalGuid, presentation)
	}

	suspend fun updateQuickPaymentsTerminal(orgGuid: String, terminalGuid: String, source: QuickPaymentsTerminal, target: QuickPaymentsTerminal): Boolean {
		return endpoint.updateQuickPaymentsTerminal(orgGuid, terminalGuid, jsonPatchService.createPatchOperations(source, target))
	}

	suspend fun deleteQuickPaymentsTerminal(orgGuid: String, terminalGuid: String): Boolean {
		return endpoint.deleteQuickPaymentsTerminal(orgGuid, terminalGuid)
	}

	suspend fun listQuickPaymentsTerminals(orgGuid: String, params: QueryParameters): Page<QuickPaymentsTerminal> {
		return endpoint.listQuickPaymentsTerminals(orgGuid, params.getParametersMap())
	}

	/**
	 * Returns terminals of both kinds typed as ITerminalBase, so callers needing fields of
	 * BankTerminal or QuickPaymentsTerminal must check the runtime type.
	 */
	suspend fun list(orgGuid: String, params: QueryParameters): Page<ITerminalBase> {
		return endpoint.list(orgGuid, params.getParametersMap())
	}

	/**
	 * Reads one terminal of either kind without the caller naming the kind; presentation defaults
	 * to FULL as in the typed reads.
	 */
	suspend fun readTerminal(orgGuid: String, terminalGuid: String, presentation: Presentation = Presentation.FULL): ITerminalBase {
		return endpoint.readTerminal(orgGuid, terminalGuid, presentation)
	}
}
