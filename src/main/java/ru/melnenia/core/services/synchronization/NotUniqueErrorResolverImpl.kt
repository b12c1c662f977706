/*
 * Reconciles a local entity that the server rejected as not unique with the record the server
 * already holds. resolve branches on the entity's runtime type and looks up the server record by a
 * natural key: terminal id, fiscal drive number, or registrar guid plus document number. It
 * replaces the local row with that server copy, then repoints dependent local records
 * (transactions, fiscal documents, sale sessions) from the local guid to the server guid. Any
 * failure is logged to telemetry and rethrown.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.models.Selection
import ru.melnenia.api.models.acquiring.BankTerminal
import ru.melnenia.api.models.acquiring.QuickPaymentsTerminal
import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.fiscalization.FiscalDocumentBase
import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.api.models.fiscalization.IReceiptFiscalDocument
import ru.melnenia.core.repository.FiscalDocumentsRepository
import ru.melnenia.core.repository.FiscalRegistrarsRepository
import ru.melnenia.core.repository.SaleSessionsRepository
import ru.melnenia.core.repository.TerminalsRepository
import ru.melnenia.core.repository.TransactionsRepository
import ru.melnenia.core.storage.Prefs
import ru.melnenia.telemetry.Telemetry

class NotUniqueErrorResolverImpl @Inject constructor(
    private val _fiscalRegistrarsRepository: FiscalRegistrarsRepository,
    private val _fiscalDocumentsRepository: FiscalDocumentsRepository,
    private val _saleSessionsRepository: SaleSessionsRepository,
    private val _terminalsRepository: TerminalsRepository,
    private val _transactionsRepository: TransactionsRepository,
    private val _prefs: Prefs,
    private val _apiClient: ApiClient,
    private val _telemetry: Telemetry,
) : NotUniqueErrorResolver {
    /**
     * source is used only in the telemetry events. In every branch the local row is deleted before
     * the server copy is saved, and dependents are relinked last. The relinking uses
     * localCopy.guid, read from the in-memory object, so it still works after the delete.
     */
    override suspend fun <T : ILifeCycleAware> resolve(localCopy: T, source: T?) {
        try {
            // With no current organization, the method returns before any lookup, and nothing is
            // logged.
            val organizationGuid = _prefs.currentOrganizationGuid ?: return

            when (localCopy) {
                is QuickPaymentsTerminal -> {
                    val terminalsApi = _apiClient.terminals
                    // The terminal id is sent as a free-text query, so the server may return
                    // several matches.
                    val params = QueryParameters(
                        query = localCopy.terminalId,
                        presentation = Presentation.COMPACT,
                        selection = Selection.ALL
                    )
                    val result = terminalsApi.listQuickPaymentsTerminals(
                        orgGuid = organizationGuid,
                        params = params
                    )
                    // Only the first match is used. An empty result makes first() throw
                    // NoSuchElementException, and an item of another type makes the cast throw
                    // ClassCastException; both reach the generic catch below.
                    val terminal = result.items.first() as QuickPaymentsTerminal

                    _terminalsRepository.delete(localCopy)
                    _terminalsRepository.saveServerCopyOfEntity(entities = listOf(terminal))

                    // Transactions are found by the old local guid, because the server copy
                    // carries its own guid.
                    val transactions = _transactionsRepository
                        .listQuickPaymentsTransactionsForTerminalGuid(
                            terminalGuid = localCopy.guid
                        )
                    // apply mutates each transaction in place and returns it, so the list holds
                    // the same objects, now pointing at the server terminal.
                    val updatedTransactions = transactions.map { transaction ->
                        transaction.apply {
                            quickPaymentsTerminal = Reference(
                                terminal.guid,
                                terminal.javaClass
                            )
                        }
                    }

                    // A single update call persists all the relinked transactions together.
                    _transactionsRepository.update(items = updatedTransactions)
                }

                is BankTerminal -> {
                    val terminalsApi = _apiClient.terminals
                    val params = QueryParameters(
                        query = localCopy.terminalId,
                        presentation = Presentation.COMPACT,
                        selection = Selection.ALL
                    )
                    val result = terminalsApi.listBankTerminals(
                        orgGuid = organizationGuid,
                        params = params
                    )
                    // This mirrors the quick-payments branch. Only the lookup method, the
                    // transaction query and the relinked field differ.
                    val terminal = result.items.first() as BankTerminal

                    _terminalsRepository.delete(localCopy)
                    _terminalsRepository.saveServerCopyOfEntity(entities = listOf(terminal))

                    val transactions = _transactionsRepository
                        .listBankTransactionsForTerminalGuid(
                            terminalGuid = localCopy.guid
                        )
                    val updatedTransactions = transactions.map { transaction ->
                        transaction.apply {
                            bankTerminal = Reference(
                                terminal.guid,
                                terminal.javaClass
                            )
                        }
                    }

                    // The bank transactions now reference the server terminal's guid instead of
                    // the deleted local one.
                    _transactionsRepository.update(items = updatedTransactions)
                }

                is FiscalRegistrar -> {
                    val fiscalRegistrarsApi = _apiClient.fiscalRegistrars
                    val params = QueryParameters(
                        query = localCopy.fiscalDriveNumber,
                        presentation = Presentation.COMPACT,
                        selection = Selection.ALL
                    )
                    val result = fiscalRegistrarsApi.list(
                        orgGuid = organizationGuid,
                        params = params
                    )
                    // The same first-match rule applies here: an empty or mistyped result throws
                    // and is logged by the generic catch.
                    val registrar = result.items.first() as FiscalRegistrar

                    _fiscalRegistrarsRepository.delete(localCopy)
                    _fiscalRegistrarsRepository.saveServerCopyOfEntity(entities = listOf(registrar))

                    // Documents are selected by the server registrar's fiscal drive number, not by
                    // the local registrar's guid.
                    val docs = _fiscalDocumentsRepository
                        .listDocumentsOfRegistrarWithFiscalDriveNumber(
                            fiscalDriveNumber = registrar.fiscalDriveNumber
                        )
                    val updatedDocs = docs.map { doc ->
                        if (doc is FiscalDocumentBase<*, *>) {
                            doc.apply {
                                fiscalRegistrar = Reference(
                                    registrar.guid,
                                    registrar.javaClass
                                )
                            }
                        } else doc
                    }

                    _fiscalDocumentsRepository.update(items = updatedDocs)
                }

                is FiscalDocumentBase<*, *> -> {
                    // A document with no registrar reference is skipped silently, because the
                    // server lookup needs the registrar guid.
                    val fiscalRegistrarGuid = localCopy.fiscalRegistrar?.guid ?: return

                    val fiscalDocumentsApi = _apiClient.fiscalDocs
                    val params = QueryParameters(
                        presentation = Presentation.COMPACT,
                        selection = Selection.ALL
                    )
                    // The number set holds only the local document's number, so the server filters
                    // by registrar and number together.
                    val result = fiscalDocumentsApi.list(
                        orgGuid = organizationGuid,
                        registrarGuid = fiscalRegistrarGuid,
                        params = params,
                        number = hashSetOf(localCopy.number)
                    )
                    // As in the other branches, an empty result or a non-IFiscalDocument item
                    // throws here.
                    val doc = result.items.first() as IFiscalDocument

                    _fiscalDocumentsRepository.delete(localCopy)
                    _fiscalDocumentsRepository.saveServerCopyOfEntity(entities = listOf(doc))

                    // Найти сессии, где указан этот локальный чек и обновить ссылку на серверный чек.
                    when (doc) {
                        is IReceiptFiscalDocument -> {
                            // Only receipt documents are relinked in sale sessions. Any other
                            // document type is replaced but leaves no references to update.
                            val saleSessions = _saleSessionsRepository
                                .readByFiscalDocument(fiscalDocumentGuid = localCopy.guid)
                            val updatedSaleSessions = saleSessions.map { session ->
                                session.apply {
                                    // A null list stays null, and null entries are kept. Only
                                    // entries whose guid equals the local guid are swapped. For
                                    // example, [local A, B] becomes [server S, B].
                                    fiscalDocuments = fiscalDocuments?.map {
                                        if (it?.guid == localCopy.guid) {
                                            Reference(
                                                doc.guid,
                                                doc.javaClass
                                            )
                                        } else it
                                    }
                                }
                            }

                            // Sessions are saved even when none of their entries changed, since
                            // the query already limited them to the local guid.
                            _saleSessionsRepository.update(items = updatedSaleSessions)
                        }

                        else -> {
                            // ignore
                        }
                    }
                }

                else -> {
                    //ignore
                }
            }
        } catch (e: ApiException) {
            // For API errors, the server-provided message and the error code's enum name are
            // logged. If e.error is null, both fields are null.
            _telemetry.logEvent(
                SynchronizationEvents.SynchronizationForItemFailure(
                    target = localCopy,
                    source = source,
                    errorMessage = e.error?.message,
                    errorCode = e.error?.code?.name
                )
            )

            // The exception is rethrown after logging, so the caller still sees the failure.
            throw e
        } catch (e: Exception) {
            // This catch covers the remaining exceptions, including the ones from first() and the
            // casts. The exception's simple class name serves as the error code.
            _telemetry.logEvent(
                SynchronizationEvents.SynchronizationForItemFailure(
                    target = localCopy,
                    source = source,
                    errorMessage = e.message,
                    errorCode = e.javaClass.simpleName
                )
            )

            // The original exception propagates unchanged.
            throw e
        }
    }
}
