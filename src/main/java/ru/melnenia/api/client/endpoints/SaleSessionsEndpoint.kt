/*
 * Exposes the sale sessions of a deal, addressed by orgGuid and dealGuid, as suspend calls on
 * ISaleSessionsEndpoint. Each of the four session kinds (direct, direct correction, reversal and
 * reversal correction) has its own typed create, read, update, delete and restore methods. List
 * and the untyped read return any kind through the ISaleSession interface. Updates never send a
 * whole session: JsonPatchService first turns a source and a target snapshot into patch
 * operations. Apart from that step, each method only reshapes its arguments and forwards them.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject
import ru.melnenia.api.client.endpoints.retrofit.ISaleSessionsEndpoint
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.utils.JsonPatchService
import ru.melnenia.api.models.deals.DirectCorrectionSaleSession
import ru.melnenia.api.models.deals.DirectSaleSession
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.ReversalCorrectionSaleSession
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.SaleSessionType
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SaleSessionsEndpoint @Inject internal constructor(
    internal val endpoint: ISaleSessionsEndpoint,
    internal val jsonPatchService: JsonPatchService
) {
    //region DirectSaleSession
    suspend fun createDirectSaleSession(orgGuid: String, dealGuid: String, saleSession: DirectSaleSession): DirectSaleSession {
        // The session is sent as given, and the session the endpoint returns comes back typed as
        // DirectSaleSession.
        return endpoint.createDirectSaleSession(orgGuid, dealGuid, saleSession)
    }

    /**
     * Unlike the organization and outlet reads, presentation defaults to null rather than FULL,
     * and a null is forwarded unchanged to the retrofit call.
     */
    suspend fun readDirectSaleSession(orgGuid: String, dealGuid: String, sessionGuid: String, presentation: Presentation? = null): DirectSaleSession {
        return endpoint.readDirectSaleSession(orgGuid, dealGuid, sessionGuid, presentation)
    }

    suspend fun updateDirectSaleSession(orgGuid: String, dealGuid: String, sessionGuid: String, source: DirectSaleSession, target: DirectSaleSession): Boolean {
        // Operations are computed locally before any request is made. The endpoint receives only
        // those operations, never source or target.
        val operations = jsonPatchService.createPatchOperations(source, target)
        return endpoint.updateDirectSaleSession(orgGuid, dealGuid, sessionGuid, operations)
    }

    suspend fun deleteDirectSaleSession(orgGuid: String, dealGuid: String, sessionGuid: String): Boolean {
        // The endpoint's Boolean is returned as it is; nothing in this class throws or retries
        // when it is false.
        return endpoint.deleteDirectSaleSession(orgGuid, dealGuid, sessionGuid)
    }

    /**
     * Restore takes the same path arguments as delete and, like delete, reports its outcome only
     * as a Boolean.
     */
    suspend fun restoreDirectSaleSession(orgGuid: String, dealGuid: String, sessionGuid: String): Boolean {
        return endpoint.restoreDirectSaleSession(orgGuid, dealGuid, sessionGuid)
    }
    //endregion

    //region DirectCorrectionSaleSession
    suspend fun createDirectCorrectionSaleSession(orgGuid: String, dealGuid: String, saleSession: DirectCorrectionSaleSession): DirectCorrectionSaleSession {
        // Same shape as the direct-session methods above, with the correction type on both the
        // argument and the result.
        return endpoint.createDirectCorrectionSaleSession(orgGuid, dealGuid, saleSession)
    }

    suspend fun readDirectCorrectionSaleSession(orgGuid: String, dealGuid: String, sessionGuid: String, presentation: Presentation? = null): DirectCorrectionSaleSession {
        return endpoint.readDirectCorrectionSaleSession(orgGuid, dealGuid, sessionGuid, presentation)
    }

    suspend fun updateDirectCorrectionSaleSession(orgGuid: String, dealGuid: String, sessionGuid: String, source: DirectCorrectionSaleSession, target: DirectCorrectionSaleSession): Boolean {
        val operations = jsonPatchService.createPatchOperations(source, target)
        return endpoint.updateDirectCorrectionSaleSession(orgGuid, dealGuid, sessionGuid, operations)
    }

    suspend fun deleteDirectCorrectionSaleSession(orgGuid: String, dealGuid: String, sessionGuid: String): Boolean {
        return endpoint.deleteDirectCorrectionSaleSession(orgGuid, dealGuid, sessionGuid)
    }

    suspend fun restoreDirectCorrectionSaleSession(orgGuid: String, dealGuid: String, sessionGuid: String): Boolean {
        return endpoint.restoreDirectCorrectionSaleSession(orgGuid, dealGuid, sessionGuid)
    }
    //endregion

    //region ReversalSaleSession
    suspend fun createReversalSaleSession(orgGuid: String, dealGuid: String, saleSession: ReversalSaleSession): ReversalSaleSession {
        // Reversal sessions follow the same create, read, update, delete and restore pattern; only
        // the model type and the endpoint method change.
        return endpoint.createReversalSaleSession(orgGuid, dealGuid, saleSession)
    }

    suspend fun readReversalSaleSession(orgGuid: String, dealGuid: String, sessionGuid: String, presentation: Presentation? = null): ReversalSaleSession {
        return endpoint.readReversalSaleSession(orgGuid, dealGuid, sessionGuid, presentation)
    }

    suspend fun updateReversalSaleSession(orgGuid: String, dealGuid: String, sessionGuid: String, source: ReversalSaleSession, target: ReversalSaleSession): Boolean {
        val operations = jsonPatchService.createPatchOperations(source, target)
        return endpoint.updateReversalSaleSession(orgGuid, dealGuid, sessionGuid, operations)
    }

    suspend fun deleteReversalSaleSession(orgGuid: String, dealGuid: String, sessionGuid: String): Boolean {
        return endpoint.deleteReversalSaleSession(orgGuid, dealGuid, sessionGuid)
    }

    suspend fun restoreReversalSaleSession(orgGuid: String, dealGuid: String, sessionGuid: String): Boolean {
        return endpoint.restoreReversalSaleSession(orgGuid, dealGuid, sessionGuid)
    }
    //endregion

    //region ReversalCorrectionSaleSession
    suspend fun createReversalCorrectionSaleSession(orgGuid: String, dealGuid: String, saleSession: ReversalCorrectionSaleSession): ReversalCorrectionSaleSession {
        return endpoint.createReversalCorrectionSaleSession(orgGuid, dealGuid, saleSession)
    }

    suspend fun readReversalCorrectionSaleSession(orgGuid: String, dealGuid: String, sessionGuid: String, presentation: Presentation? = null): ReversalCorrectionSaleSession {
        return endpoint.readReversalCorrectionSaleSession(orgGuid, dealGuid, sessionGuid, presentation)
    }

    suspend fun updateReversalCorrectionSaleSession(orgGuid: String, dealGuid: String, sessionGuid: String, source: ReversalCorrectionSaleSession, target: ReversalCorrectionSaleSession): Boolean {
        val operations = jsonPatchService.createPatchOperations(source, target)
        return endpoint.updateReversalCorrectionSaleSession(orgGuid, dealGuid, sessionGuid, operations)
    }

    suspend fun deleteReversalCorrectionSaleSession(orgGuid: String, dealGuid: String, sessionGuid: String): Boolean {
        return endpoint.deleteReversalCorrectionSaleSession(orgGuid, dealGuid, sessionGuid)
    }

    suspend fun restoreReversalCorrectionSaleSession(orgGuid: String, dealGuid: String, sessionGuid: String): Boolean {
        return endpoint.restoreReversalCorrectionSaleSession(orgGuid, dealGuid, sessionGuid)
    }
    //endregion

    suspend fun list(orgGuid: String, dealGuid: String, createdAtFrom: String? = null, createdAtTo: String? = null,
        totalAmountFrom: Int? = null, totalAmountTo: Int? = null, totalQuantityFrom: Int? = null, totalQuantityTo: Int? = null,
        saleSessionType: SaleSessionType? = null, outletGuids: List<String>? = null, workplaceGuids: List<String>? = null,
        openedByGuids: List<String>? = null, transactionGuids: List<String>? = null, fiscalDocumentGuids: List<String>? = null,
        params: QueryParameters
    ): Page<ISaleSession> {
        // Every filter is forwarded by position, nulls included, so this order must match the
        // retrofit method's parameters exactly. Swapping two filters of the same type, such as
        // totalAmountFrom and totalQuantityFrom, would still compile but would filter on the wrong
        // field. Paging and other options arrive separately, from params as a map.
        return endpoint.list(orgGuid, dealGuid, createdAtFrom, createdAtTo, totalAmountFrom, totalAmountTo,
            totalQuantityFrom, totalQuantityTo, saleSessionType, outletGuids, workplaceGuids, openedByGuids,
            transactionGuids, fiscalDocumentGuids, params.getParametersMap())
    }

    /**
     * Returns the session as ISaleSession, so a caller that needs members of one kind must check
     * the concrete type. The typed read methods above each fix the kind in advance.
     */
    suspend fun read(orgGuid: String, dealGuid: String, sessionGuid: String): ISaleSession {
        return endpoint.read(orgGuid, dealGuid, sessionGuid)
    }
}
