/*
 * Maps each kind of locally stored entity onto the REST calls that create, update or delete its
 * copy on the server, with every call scoped to the organization currently selected in Prefs. Each
 * nested class implements IApiUploadRequest for one entity family and chooses the typed ApiClient
 * endpoint by the entity's runtime subtype. Some endpoints sit under a parent resource, such as a
 * fiscal registrar, a sale or a terminal, whose guid is read from the entity before the call.
 * Create calls mostly ask for the compact presentation and return what the client returns. Update
 * calls pass the server guid with both the source and target objects, and update and delete return
 * the client's Boolean.
 */
package ru.melnenia.core.services.synchronization.base

import javax.inject.Inject
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.models.acquiring.BankTerminal
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.api.models.acquiring.ITerminalBase
import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.api.models.acquiring.QuickPaymentsTerminal
import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.api.models.deals.DirectCorrectionSaleSession
import ru.melnenia.api.models.deals.DirectSaleSession
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.ReversalCorrectionSaleSession
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.fiscalization.FiscalDocumentBase
import ru.melnenia.api.models.fiscalization.FiscalDocumentFiscalDriveClosingReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentOperatorConfirmation
import ru.melnenia.api.models.fiscalization.FiscalDocumentReRegistrationReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentReceipt
import ru.melnenia.api.models.fiscalization.FiscalDocumentReceiptOfCorrection
import ru.melnenia.api.models.fiscalization.FiscalDocumentRegistrationReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentSettlementReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentShiftClosingReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentShiftOpeningReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentStrictForm
import ru.melnenia.api.models.fiscalization.FiscalDocumentStrictFormOfCorrection
import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.storage.Prefs

sealed class ApiUploadRequest<T : ILifeCycleAware>(
    private val _prefs: Prefs,
    protected val _apiClient: ApiClient
) : IApiUploadRequest<T> {
    /**
     * Reads Prefs again on every access instead of caching the value, so switching organizations
     * takes effect on the next call. If no organization is selected, it throws
     * IllegalStateException while the call arguments are being built, before any network request
     * goes out.
     */
    protected val orgGuid: String
        get() = _prefs.currentOrganizationGuid ?: throw IllegalStateException()

    /**
     * Handles fiscal documents, which the server nests under both the organization and the
     * document's fiscal registrar. Create, update and delete each branch over the same eleven
     * concrete document types.
     */
    class FiscalDocumentsRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient
    ) : ApiUploadRequest<IFiscalDocument>(prefs, apiClient) {
        // Takes the registrar guid from the document itself, so the document must extend
        // FiscalDocumentBase and have a registrar set before upload. An entity of any other
        // IFiscalDocument type throws IllegalArgumentException here, before the type dispatch
        // runs.
        override suspend fun create(entity: IFiscalDocument): IFiscalDocument {
            val fiscalDocument =
                entity as? FiscalDocumentBase<*, *> ?: throw IllegalArgumentException()
            // A document without a fiscalRegistrar, or whose registrar has a null guid, fails with
            // IllegalStateException, and no request is sent.
            val fiscalRegistrarGuid = fiscalDocument.fiscalRegistrar?.guid
                ?: throw IllegalStateException()
            // The first matching branch wins. In the registration, re-registration, shift-closing
            // and shift-opening branches, presentation is named before the positional document
            // argument. Kotlin only accepts that when presentation really is the third parameter
            // of those methods, so changing their signatures means changing these calls too. A
            // type missing from the list ends in RuntimeException("Error").
            return when (fiscalDocument) {
                is FiscalDocumentFiscalDriveClosingReport -> _apiClient.fiscalDocs.createFiscalDriveClosingReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    fiscalDocument,
                    presentation = Presentation.COMPACT
                )
                is FiscalDocumentOperatorConfirmation -> _apiClient.fiscalDocs.createOperatorConfirmation(
                    orgGuid,
                    fiscalRegistrarGuid,
                    fiscalDocument,
                    presentation = Presentation.COMPACT
                )
                is FiscalDocumentRegistrationReport -> _apiClient.fiscalDocs.createRegistrationReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    presentation = Presentation.COMPACT,
                    fiscalDocument
                )
                is FiscalDocumentReRegistrationReport -> _apiClient.fiscalDocs.createReRegistrationReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    presentation = Presentation.COMPACT,
                    fiscalDocument
                )
                is FiscalDocumentSettlementReport -> _apiClient.fiscalDocs.createSettlementReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    fiscalDocument,
                    presentation = Presentation.COMPACT
                )
                is FiscalDocumentShiftClosingReport -> _apiClient.fiscalDocs.createShiftClosingReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    presentation = Presentation.COMPACT,
                    fiscalDocument
                )
                is FiscalDocumentShiftOpeningReport -> _apiClient.fiscalDocs.createShiftOpeningReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    presentation = Presentation.COMPACT,
                    fiscalDocument
                )
                is FiscalDocumentStrictForm -> _apiClient.fiscalDocs.createStrictForm(
                    orgGuid,
                    fiscalRegistrarGuid,
                    fiscalDocument,
                    presentation = Presentation.COMPACT
                )
                is FiscalDocumentStrictFormOfCorrection -> _apiClient.fiscalDocs.createStrictFormOfCorrection(
                    orgGuid,
                    fiscalRegistrarGuid,
                    fiscalDocument,
                    presentation = Presentation.COMPACT
                )
                is FiscalDocumentReceipt -> _apiClient.fiscalDocs.createReceipt(
                    orgGuid,
                    fiscalRegistrarGuid,
                    fiscalDocument,
                    presentation = Presentation.COMPACT
                )
                is FiscalDocumentReceiptOfCorrection -> _apiClient.fiscalDocs.createReceiptOfCorrection(
                    orgGuid,
                    fiscalRegistrarGuid,
                    fiscalDocument,
                    presentation = Presentation.COMPACT
                )
                else -> throw RuntimeException("Error")
            }
        }

        // Calls the update endpoint that matches the target's type. The source is then cast to
        // that same type, so a source and target of different document types fail with
        // ClassCastException instead of reaching the server. The guid argument is passed through
        // unchanged as the identifier of the document being updated.
        override suspend fun update(
            guid: String,
            source: IFiscalDocument,
            target: IFiscalDocument
        ): Boolean {
            // The registrar comes from the source, not the target. A target whose registrar
            // differs is therefore still sent to the source's registrar path.
            val sourceFiscalDocument =
                source as? FiscalDocumentBase<*, *> ?: throw IllegalArgumentException()
            val fiscalRegistrarGuid = sourceFiscalDocument.fiscalRegistrar?.guid
                ?: throw IllegalStateException()
            return when (target) {
                is FiscalDocumentFiscalDriveClosingReport -> _apiClient.fiscalDocs.updateFiscalDriveClosingReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    guid,
                    source as FiscalDocumentFiscalDriveClosingReport,
                    target
                )
                is FiscalDocumentOperatorConfirmation -> _apiClient.fiscalDocs.updateOperatorConfirmation(
                    orgGuid,
                    fiscalRegistrarGuid,
                    guid,
                    source as FiscalDocumentOperatorConfirmation,
                    target
                )
                is FiscalDocumentRegistrationReport -> _apiClient.fiscalDocs.updateRegistrationReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    guid,
                    source as FiscalDocumentRegistrationReport,
                    target
                )
                is FiscalDocumentReRegistrationReport -> _apiClient.fiscalDocs.updateReRegistrationReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    guid,
                    source as FiscalDocumentReRegistrationReport,
                    target
                )
                is FiscalDocumentSettlementReport -> _apiClient.fiscalDocs.updateSettlementReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    guid,
                    source as FiscalDocumentSettlementReport,
                    target
                )
                is FiscalDocumentShiftClosingReport -> _apiClient.fiscalDocs.updateShiftClosingReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    guid,
                    source as FiscalDocumentShiftClosingReport,
                    target
                )
                is FiscalDocumentShiftOpeningReport -> _apiClient.fiscalDocs.updateShiftOpeningReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    guid,
                    source as FiscalDocumentShiftOpeningReport,
                    target
                )
                is FiscalDocumentStrictForm -> _apiClient.fiscalDocs.updateStrictForm(
                    orgGuid,
                    fiscalRegistrarGuid,
                    guid,
                    source as FiscalDocumentStrictForm,
                    target
                )
                is FiscalDocumentStrictFormOfCorrection -> _apiClient.fiscalDocs.updateStrictFormOfCorrection(
                    orgGuid,
                    fiscalRegistrarGuid,
                    guid,
                    source as FiscalDocumentStrictFormOfCorrection,
                    target
                )
                is FiscalDocumentReceipt -> _apiClient.fiscalDocs.updateReceipt(
                    orgGuid,
                    fiscalRegistrarGuid,
                    guid,
                    source as FiscalDocumentReceipt,
                    target
                )
                is FiscalDocumentReceiptOfCorrection -> _apiClient.fiscalDocs.updateReceiptOfCorrection(
                    orgGuid,
                    fiscalRegistrarGuid,
                    guid,
                    source as FiscalDocumentReceiptOfCorrection,
                    target
                )
                else -> throw RuntimeException("Error")
            }
        }

        // Deletes by the entity's own guid under its registrar. The checks before the dispatch are
        // the same as in create, so the same exceptions apply.
        override suspend fun delete(entity: IFiscalDocument): Boolean {
            val fiscalDocument =
                entity as? FiscalDocumentBase<*, *> ?: throw IllegalArgumentException()
            val fiscalRegistrarGuid = fiscalDocument.fiscalRegistrar?.guid
                ?: throw IllegalStateException()
            // Dispatching on entity lets each branch use the smart-cast value directly. The result
            // is whatever Boolean the matching delete endpoint returns.
            return when (entity) {
                is FiscalDocumentFiscalDriveClosingReport -> _apiClient.fiscalDocs.deleteFiscalDriveClosingReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    entity.guid
                )
                is FiscalDocumentOperatorConfirmation -> _apiClient.fiscalDocs.deleteOperatorConfirmation(
                    orgGuid,
                    fiscalRegistrarGuid,
                    entity.guid
                )
                is FiscalDocumentRegistrationReport -> _apiClient.fiscalDocs.deleteRegistrationReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    entity.guid
                )
                is FiscalDocumentReRegistrationReport -> _apiClient.fiscalDocs.deleteReRegistrationReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    entity.guid
                )
                is FiscalDocumentSettlementReport -> _apiClient.fiscalDocs.deleteSettlementReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    entity.guid
                )
                is FiscalDocumentShiftClosingReport -> _apiClient.fiscalDocs.deleteShiftClosingReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    entity.guid
                )
                is FiscalDocumentShiftOpeningReport -> _apiClient.fiscalDocs.deleteShiftOpeningReport(
                    orgGuid,
                    fiscalRegistrarGuid,
                    entity.guid
                )
                is FiscalDocumentStrictForm -> _apiClient.fiscalDocs.deleteStrictForm(
                    orgGuid,
                    fiscalRegistrarGuid,
                    entity.guid
                )
                is FiscalDocumentStrictFormOfCorrection -> _apiClient.fiscalDocs.deleteStrictFormOfCorrection(
                    orgGuid,
                    fiscalRegistrarGuid,
                    entity.guid
                )
                is FiscalDocumentReceipt -> _apiClient.fiscalDocs.deleteReceipt(
                    orgGuid,
                    fiscalRegistrarGuid,
                    entity.guid
                )
                is FiscalDocumentReceiptOfCorrection -> _apiClient.fiscalDocs.deleteReceiptOfCorrection(
                    orgGuid,
                    fiscalRegistrarGuid,
                    entity.guid
                )
                else -> throw RuntimeException("Error")
            }
        }
    }

    /**
     * Registrars need only the organization guid, so each operation delegates straight to one
     * ApiClient method without any type dispatch.
     */
    class FiscalRegistrarsRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient
    ) : ApiUploadRequest<FiscalRegistrar>(prefs, apiClient) {
        /**
         * Asks for the compact presentation and returns the registrar that the client returns.
         */
        override suspend fun create(entity: FiscalRegistrar): FiscalRegistrar =
            _apiClient.fiscalRegistrars.create(
                orgGuid,
                entity,
                presentation = Presentation.COMPACT
            )

        /**
         * Sends the server guid, the source and the target together. How the two objects are
         * compared is left to the client.
         */
        override suspend fun update(
            guid: String,
            source: FiscalRegistrar,
            target: FiscalRegistrar
        ): Boolean =
            _apiClient.fiscalRegistrars.update(orgGuid, guid, source, target)

        /**
         * Deletes by the entity's own guid within the current organization.
         */
        override suspend fun delete(entity: FiscalRegistrar): Boolean =
            _apiClient.fiscalRegistrars.delete(orgGuid, entity.guid)
    }

    /**
     * Outlets have a single concrete type and are scoped only by organization, so each method is a
     * direct delegation.
     */
    class OutletsRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient
    ) : ApiUploadRequest<Outlet>(prefs, apiClient) {
        /**
         * Unlike the update and delete calls here, create requests the compact presentation.
         */
        override suspend fun create(entity: Outlet): Outlet =
            _apiClient.outlets.create(orgGuid, entity, presentation = Presentation.COMPACT)

        /**
         * The guid, source and target are passed through unchanged to the outlets update endpoint.
         */
        override suspend fun update(guid: String, source: Outlet, target: Outlet): Boolean =
            _apiClient.outlets.update(orgGuid, guid, source, target)

        /**
         * Uses the entity's guid as the identifier of the outlet to remove.
         */
        override suspend fun delete(entity: Outlet): Boolean =
            _apiClient.outlets.delete(orgGuid, entity.guid)
    }

    /**
     * Sale sessions live under their sale, so every call needs entity.sale.guid as well as the
     * organization. Four session kinds are supported: direct, direct correction, reversal and
     * reversal correction. Any other ISaleSession fails with IllegalStateException through
     * error().
     */
    class SaleSessions @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient
    ) : ApiUploadRequest<ISaleSession>(prefs, apiClient) {
        /**
         * This is the only create in the file that passes no presentation argument, so it uses the
         * client's default.
         */
        override suspend fun create(entity: ISaleSession): ISaleSession =
            when (entity) {
                is DirectSaleSession ->
                    _apiClient.saleSessions.createDirectSaleSession(
                        orgGuid,
                        entity.sale.guid,
                        entity
                    )
                is DirectCorrectionSaleSession ->
                    _apiClient.saleSessions.createDirectCorrectionSaleSession(
                        orgGuid,
                        entity.sale.guid,
                        entity
                    )
                is ReversalSaleSession ->
                    _apiClient.saleSessions.createReversalSaleSession(
                        orgGuid,
                        entity.sale.guid,
                        entity
                    )
                is ReversalCorrectionSaleSession ->
                    _apiClient.saleSessions.createReversalCorrectionSaleSession(
                        orgGuid,
                        entity.sale.guid,
                        entity
                    )
                else -> error("Unknown Sale Session type")
            }

        /**
         * Copies server guids from source into target, which changes target in place, and then
         * dispatches on the source's type. Here target is the value cast, the opposite of the
         * fiscal, terminal and transaction updates. A target of another kind therefore throws
         * ClassCastException. The sale guid in the path comes from the source.
         */
        override suspend fun update(guid: String, source: ISaleSession, target: ISaleSession): Boolean {
            // This runs before the API call so that the target sent to the server already carries
            // the action and purpose guids held by the source. Moving it after the call would
            // leave those guids out of the update.
            applyIdsFromBackendToTarget(source, target)

            return when (source) {
                is DirectSaleSession ->
                    _apiClient.saleSessions.updateDirectSaleSession(
                        orgGuid,
                        source.sale.guid,
                        guid,
                        source,
                        target as DirectSaleSession
                    )
                is DirectCorrectionSaleSession ->
                    _apiClient.saleSessions.updateDirectCorrectionSaleSession(
                        orgGuid,
                        source.sale.guid,
                        guid,
                        source,
                        target as DirectCorrectionSaleSession
                    )
                is ReversalSaleSession ->
                    _apiClient.saleSessions.updateReversalSaleSession(
                        orgGuid,
                        source.sale.guid,
                        guid,
                        source,
                        target as ReversalSaleSession
                    )
                is ReversalCorrectionSaleSession ->
                    _apiClient.saleSessions.updateReversalCorrectionSaleSession(
                        orgGuid,
                        source.sale.guid,
                        guid,
                        source,
                        target as ReversalCorrectionSaleSession
                    )
                else -> error("Unknown Sale Session type")
            }
        }

        /**
         * Deletes by the session's guid under its sale's guid. The four-way dispatch is the same
         * as in create and update.
         */
        override suspend fun delete(entity: ISaleSession): Boolean = when (entity) {
            is DirectSaleSession ->
                _apiClient.saleSessions.deleteDirectSaleSession(
                    orgGuid,
                    entity.sale.guid,
                    entity.guid
                )
            is DirectCorrectionSaleSession ->
                _apiClient.saleSessions.deleteDirectCorrectionSaleSession(
                    orgGuid,
                    entity.sale.guid,
                    entity.guid
                )
            is ReversalSaleSession ->
                _apiClient.saleSessions.deleteReversalSaleSession(
                    orgGuid,
                    entity.sale.guid,
                    entity.guid
                )
            is ReversalCorrectionSaleSession ->
                _apiClient.saleSessions.deleteReversalCorrectionSaleSession(
                    orgGuid,
                    entity.sale.guid,
                    entity.guid
                )
            else -> error("Unknown Sale Session type")
        }

        /**
         * Переносит Guid операций и их назначений из source в соответствующие объекты target.
         * Назначение получает Guid, только если в target ровно одно назначение с той же позицией.
         */
        private fun applyIdsFromBackendToTarget(source: ISaleSession, target: ISaleSession) {
            // Copies a guid only when the source has one. If the target has no actions, or no
            // money action, the safe-call chain skips the assignment silently. A null source guid
            // leaves the target's guid as it is.
            source.actions?.moneyAction?.guid?.let { moneyActionGuid ->
                target.actions?.moneyAction?.guid = moneyActionGuid
            }
            // Follows the same rule as for the money action: a non-null source guid overwrites the
            // target's, and a missing action on either side does nothing.
            source.actions?.shippingAction?.guid?.let { shippingActionGuid ->
                target.actions?.shippingAction?.guid = shippingActionGuid
            }
            // Only the guid is carried over for this action. Unlike the money and shipping
            // actions, its purposes are not matched.
            source.actions?.nonPurposeMoneyAction?.guid?.let { nonPurposeMoneyActionGuid ->
                target.actions?.nonPurposeMoneyAction?.guid = nonPurposeMoneyActionGuid
            }
            // Matches purposes by position guid, never by index, so the order of purposes in the
            // target does not matter. For example, if a source purpose with position P and guid S
            // meets a target with exactly one purpose for P, that purpose gets S. Two or more
            // target purposes for P get nothing, and none means no change. If several source
            // purposes share P, each one assigns in turn, so the last one wins.
            source.actions?.moneyAction?.purposes?.forEach { sourceMoneyActionPurpose ->
                target.actions?.moneyAction?.purposes?.filter {
                    // filter builds a new list, but its elements are the same objects held in the
                    // target, which is why the assignment below reaches the target.
                    it.position.guid == sourceMoneyActionPurpose.position.guid
                }?.let { filteredList ->
                    if (filteredList.size == 1) {
                        // This guard stops an ambiguous match from giving the same server guid to
                        // several target purposes.
                        filteredList.first().guid = sourceMoneyActionPurpose.guid
                    }
                }
            }
            // Shipping purposes follow the same rules as money purposes: the match is by position
            // guid, and a guid is assigned only when exactly one target purpose matches.
            source.actions?.shippingAction?.purposes?.forEach { sourceShippingActionPurpose ->
                target.actions?.shippingAction?.purposes?.filter {
                    it.position.guid == sourceShippingActionPurpose.position.guid
                }?.let { filteredList ->
                    if (filteredList.size == 1) {
                        // As with money purposes, this changes the target's own purpose object.
                        filteredList.first().guid = sourceShippingActionPurpose.guid
                    }
                }
            }
        }
    }

    /**
     * Sales are scoped only by organization, and each operation delegates to the matching sales
     * endpoint.
     */
    class SalesRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient
    ) : ApiUploadRequest<Sale>(prefs, apiClient) {
        /**
         * Requests the compact presentation of the created sale and returns the client's result.
         */
        override suspend fun create(entity: Sale): Sale =
            _apiClient.sales.create(
                orgGuid,
                entity,
                presentation = Presentation.COMPACT
            )

        /**
         * The guid, source and target are forwarded as given, with no id copying like the one done
         * for sale sessions.
         */
        override suspend fun update(
            guid: String,
            source: Sale,
            target: Sale
        ): Boolean =
            _apiClient.sales.update(orgGuid, guid, source, target)

        /**
         * Removes the sale identified by the entity's guid.
         */
        override suspend fun delete(entity: Sale): Boolean =
            _apiClient.sales.delete(orgGuid, entity.guid)
    }

    /**
     * Handles bank terminals and quick-payments terminals. Each method chooses the endpoint by
     * runtime type and throws a RuntimeException without a message for any other ITerminalBase.
     */
    class TerminalsRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient
    ) : ApiUploadRequest<ITerminalBase>(prefs, apiClient) {
        /**
         * Each branch asks for the compact presentation of the created terminal.
         */
        override suspend fun create(entity: ITerminalBase): ITerminalBase =
            when (entity) {
                is BankTerminal ->
                    _apiClient.terminals.createBankTerminal(
                        orgGuid,
                        entity,
                        presentation = Presentation.COMPACT
                    )
                is QuickPaymentsTerminal ->
                    _apiClient.terminals.createQuickPaymentsTerminal(
                        orgGuid,
                        entity,
                        presentation = Presentation.COMPACT
                    )
                else -> throw RuntimeException()
            }

        /**
         * Dispatches on the target's type and casts the source to match. A bank source paired with
         * a quick-payments target, or the other way round, throws ClassCastException.
         */
        override suspend fun update(
            guid: String,
            source: ITerminalBase,
            target: ITerminalBase
        ): Boolean =
            when (target) {
                is BankTerminal ->
                    _apiClient.terminals.updateBankTerminal(
                        orgGuid,
                        guid,
                        source as BankTerminal,
                        target
                    )
                is QuickPaymentsTerminal ->
                    _apiClient.terminals.updateQuickPaymentsTerminal(
                        orgGuid,
                        guid,
                        source as QuickPaymentsTerminal,
                        target
                    )
                else -> throw RuntimeException()
            }

        /**
         * Passes only the organization and the terminal's guid. The smart cast picks the endpoint.
         */
        override suspend fun delete(entity: ITerminalBase): Boolean =
            when (entity) {
                is BankTerminal -> _apiClient.terminals.deleteBankTerminal(
                    orgGuid,
                    entity.guid
                )
                is QuickPaymentsTerminal -> _apiClient.terminals.deleteQuickPaymentsTerminal(
                    orgGuid,
                    entity.guid
                )
                else -> throw RuntimeException()
            }
    }

    /**
     * Transactions are nested under their terminal, so every call first resolves the guid of the
     * linked bank or quick-payments terminal. It throws IllegalStateException when that link or
     * its guid is null.
     */
    class TransactionsRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient
    ) : ApiUploadRequest<ITransactionBase>(prefs, apiClient) {
        /**
         * The terminal guid is read from the transaction being created, so the terminal link must
         * be set before upload.
         */
        override suspend fun create(entity: ITransactionBase): ITransactionBase =
            when (entity) {
                is BankTransaction ->
                    _apiClient.transactions.createBankTransaction(
                        orgGuid,
                        entity.bankTerminal?.guid ?: throw IllegalStateException(),
                        entity,
                        presentation = Presentation.COMPACT
                    )
                is QuickPaymentsTransaction ->
                    _apiClient.transactions.createQuickPayments(
                        orgGuid,
                        entity.quickPaymentsTerminal?.guid ?: throw IllegalStateException(),
                        entity,
                        presentation = Presentation.COMPACT
                    )
                else -> throw RuntimeException()
            }

        /**
         * Dispatches on the target's type, but takes the terminal guid from the source after
         * casting it. A source of the other transaction kind throws ClassCastException, and a
         * source with no terminal throws IllegalStateException.
         */
        override suspend fun update(
            guid: String,
            source: ITransactionBase,
            target: ITransactionBase
        ): Boolean =
            when (target) {
                is BankTransaction ->
                    _apiClient.transactions.updateBankTransaction(
                        orgGuid,
                        (source as BankTransaction).bankTerminal?.guid
                            ?: throw IllegalStateException(),
                        guid,
                        source,
                        target
                    )
                is QuickPaymentsTransaction ->
                    _apiClient.transactions.updateQuickPaymentsTransaction(
                        orgGuid,
                        (source as QuickPaymentsTransaction).quickPaymentsTerminal?.guid
                            ?: throw IllegalStateException(),
                        guid,
                        source,
                        target
                    )
                else -> throw RuntimeException()
            }

        /**
         * Deletes the transaction by its guid under the terminal it references. Without that
         * terminal link, no request is made and IllegalStateException is thrown.
         */
        override suspend fun delete(entity: ITransactionBase): Boolean =
            when (entity) {
                is BankTransaction -> _apiClient.transactions.deleteBankTransaction(
                    orgGuid,
                    entity.bankTerminal?.guid ?: throw IllegalStateException(),
                    entity.guid
                )
                is QuickPaymentsTransaction -> _apiClient.transactions.deleteQuickPayments(
                    orgGuid,
                    entity.quickPaymentsTerminal?.guid ?: throw IllegalStateException(),
                    entity.guid
                )
                else -> throw RuntimeException()
            }
    }
}
