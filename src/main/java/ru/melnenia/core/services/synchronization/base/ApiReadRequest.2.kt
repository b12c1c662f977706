/*
 * Refreshes individual synchronized entities by reading each one again from the remote API, with
 * one nested subclass per entity kind. Each subclass supplies apiMethod, a suspend lambda that
 * fetches the entity by guid in the COMPACT presentation for the organization stored in prefs.
 * read hands that lambda to callReadApiRequest on the target. orgGuid is looked up on every call,
 * so an organization must be selected before any read runs.
 */
package ru.melnenia.core.services.synchronization.base

import javax.inject.Inject
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.models.acquiring.ITerminalBase
import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.api.models.deals.DirectCorrectionSaleSession
import ru.melnenia.api.models.deals.DirectSaleSession
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.ReversalCorrectionSaleSession
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.storage.Prefs

sealed class ApiReadRequest<T : ILifeCycleAware>(protected val prefs: Prefs) : IApiReadRequest<T> {

    /**
     * The getter runs on each access. With no current organization guid it throws
     * IllegalStateException with no message, so every apiMethod fails at that point.
     */
    protected val orgGuid get() = prefs.currentOrganizationGuid ?: throw IllegalStateException()
    /**
     * Receives the local entity and returns the server's copy. Of the input, only guid is used,
     * plus sale.guid for sessions.
     */
    protected abstract val apiMethod: suspend (T) -> T

    override suspend fun read(target: T): T = target.callReadApiRequest(apiMethod)

    class FiscalDocumentsRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient
    ) : ApiReadRequest<IFiscalDocument>(prefs) {
        // API_WILD_CARD fills the second argument, so only orgGuid and the document's own guid
        // come from state.
        override val apiMethod: suspend (IFiscalDocument) -> IFiscalDocument = { doc ->
            apiClient.fiscalDocs.readFiscalDocument(orgGuid, API_WILD_CARD, doc.guid, Presentation.COMPACT)
        }
    }

    class FiscalRegistrarsRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient
    ) : ApiReadRequest<FiscalRegistrar>(prefs) {
        override val apiMethod: suspend (FiscalRegistrar) -> FiscalRegistrar = { reg ->
            apiClient.fiscalRegistrars.read(orgGuid, reg.guid, Presentation.COMPACT)
        }
    }

    class OutletsRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient
    ) : ApiReadRequest<Outlet>(prefs) {
        override val apiMethod: suspend (Outlet) -> Outlet = { outlet ->
            apiClient.outlets.read(orgGuid, outlet.guid, Presentation.COMPACT)
        }
    }

    class SaleSessions @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient
    ) : ApiReadRequest<ISaleSession>(prefs) {
        /**
         * Sessions need both the owning sale's guid and their own. The when picks the endpoint
         * from the runtime type, checked in order. Any other ISaleSession implementation makes
         * error throw IllegalStateException with "Unknown Sale Session type".
         */
        override val apiMethod: suspend (ISaleSession) -> ISaleSession = { session ->
            when (session) {
                is DirectSaleSession -> {
                    apiClient.saleSessions.readDirectSaleSession(
                        orgGuid,
                        session.sale.guid,
                        session.guid,
                        Presentation.COMPACT
                    )
                }
                is DirectCorrectionSaleSession -> {
                    apiClient.saleSessions.readDirectCorrectionSaleSession(
                        orgGuid,
                        session.sale.guid,
                        session.guid,
                        Presentation.COMPACT
                    )
                }
                is ReversalSaleSession -> {
                    apiClient.saleSessions.readReversalSaleSession(
                        orgGuid,
                        session.sale.guid,
                        session.guid,
                        Presentation.COMPACT
                    )
                }
                is ReversalCorrectionSaleSession -> {
                    apiClient.saleSessions.readReversalCorrectionSaleSession(
                        orgGuid,
                        session.sale.guid,
                        session.guid,
                        Presentation.COMPACT
                    )
                }
                else -> error("Unknown Sale Session type")
            }
        }
    }

    class SalesRequest @Inject constructor(prefs: Prefs, apiClient: ApiClient) : ApiReadRequest<Sale>(prefs) {
        override val apiMethod: suspend (Sale) -> Sale = { sale ->
            apiClient.sales.read(orgGuid, sale.guid, Presentation.COMPACT)
        }
    }

    class TerminalsRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient
    ) : ApiReadRequest<ITerminalBase>(prefs) {
        override val apiMethod: suspend (ITerminalBase) -> ITerminalBase = { terminal ->
            apiClient.terminals.readTerminal(orgGuid, terminal.guid, Presentation.COMPACT)
        }
    }

    class TransactionsRequest @Inject constructor(
        prefs: Prefs,
        private val apiClient: ApiClient
    ) : ApiReadRequest<ITransactionBase>(prefs), IApiReadByGuidRequest<ITransactionBase> {
        /**
         * Both the object-based path and read(guid) go through callReadTransaction, so the two
         * issue the same request.
         */
        override val apiMethod: suspend (ITransactionBase) -> ITransactionBase = { trx ->
            callReadTransaction(trx.guid)
        }

        /**
         * Like fiscal documents, the call passes API_WILD_CARD as the second argument, leaving
         * guid as the only entity-specific input.
         */
        private suspend fun callReadTransaction(guid: String): ITransactionBase {
            return apiClient.transactions.readTransaction(
                orgGuid,
                API_WILD_CARD,
                guid,
                Presentation.COMPACT
            )
        }

        /**
         * Implements IApiReadByGuidRequest for callers that hold only a guid. The return type is
         * nullable, but callReadTransaction returns a non-null value, so this method never yields
         * null itself. Failures from the client propagate as exceptions.
         */
        override suspend fun read(guid: String): ITransactionBase? = callReadTransaction(guid)
    }

    companion object {
        /**
         * Shared by the fiscal document and transaction reads as their second argument.
         */
        const val API_WILD_CARD = "*"
    }

}
