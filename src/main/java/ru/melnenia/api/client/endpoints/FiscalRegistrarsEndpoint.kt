/*
 * Gives suspend create, read, update, delete and list calls for an organisation's fiscal
 * registrars, each delegating to the injected IFiscalRegistrarEndpoint. Create and read ask for
 * the full presentation unless told otherwise. Update replaces sending the whole registrar with
 * patch operations computed by JsonPatchService. List passes its QueryParameters on as a map.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject
import ru.melnenia.api.client.endpoints.retrofit.IFiscalRegistrarEndpoint
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.utils.JsonPatchService
import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.lint.annotations.PublicApi

/**
 * Эндпоинт для работы с регистраторами ОФД
 *
 * @see [IFiscalRegistrarEndpoint]
 */
@PublicApi
class FiscalRegistrarsEndpoint @Inject constructor(
    internal val endpoint: IFiscalRegistrarEndpoint,
    internal val jsonPatchService: JsonPatchService
) {

    /**
     * @see [IFiscalRegistrarEndpoint.create]
     */
    suspend fun create(
        orgGuid: String,
        fiscalRegistrar: FiscalRegistrar,
        presentation: Presentation = Presentation.FULL
    ): FiscalRegistrar {
        // The presentation sits between orgGuid and the registrar in the forwarded call.
        return endpoint.create(orgGuid, presentation, fiscalRegistrar)
    }

    /**
     * @see [IFiscalRegistrarEndpoint.read]
     */
    suspend fun read(
        orgGuid: String,
        registrarGuid: String,
        presentation: Presentation = Presentation.FULL
    ): FiscalRegistrar {
        // The default is FULL; a caller passing another Presentation gets whatever form the
        // interface returns for it.
        return endpoint.read(orgGuid, registrarGuid, presentation)
    }

    /**
     * @see [IFiscalRegistrarEndpoint.update]
     */
    suspend fun update(
        orgGuid: String,
        registrarGuid: String,
        source: FiscalRegistrar,
        target: FiscalRegistrar
    ): Boolean {
        // The operations come from comparing source with target. Passing the same object as both
        // leaves nothing for the computed patch to describe.
        return endpoint.update(orgGuid, registrarGuid, jsonPatchService.createPatchOperations(source, target))
    }

    /**
     * @see [IFiscalRegistrarEndpoint.delete]
     */
    suspend fun delete(orgGuid: String, registrarGuid: String): Boolean {
        // The Boolean from the interface is returned unchanged.
        return endpoint.delete(orgGuid, registrarGuid)
    }

    /**
     * @see [IFiscalRegistrarEndpoint.list]
     */
    suspend fun list(orgGuid: String, params: QueryParameters): Page<FiscalRegistrar> {
        // params is flattened to a map before the call.
        return endpoint.list(orgGuid, params.getParametersMap())
    }
}
