/*
 * Maps create, read, update, delete and list for an organisation's legal entities onto the
 * injected ILegalEntitiesEndpoint. Create and read use the full presentation by default. Update
 * sends patch operations derived by JsonPatchService from a source and a target entity. List hands
 * its QueryParameters on as a map.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject
import ru.melnenia.api.client.endpoints.retrofit.ILegalEntitiesEndpoint
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.utils.JsonPatchService
import ru.melnenia.api.models.LegalEntity
import ru.melnenia.lint.annotations.PublicApi

/**
 * Эндпоинт для работ с юридическими лицами
 *
 * @see [ILegalEntitiesEndpoint]
 */
@PublicApi
class LegalEntitiesEndpoint @Inject constructor(
    internal val endpoint: ILegalEntitiesEndpoint,
    internal val jsonPatchService: JsonPatchService
) {

    /**
     * @see [ILegalEntitiesEndpoint.create]
     */
    suspend fun create(orgGuid: String, legalEntity: LegalEntity, presentation: Presentation = Presentation.FULL): LegalEntity {
        // The presentation, FULL by default, is forwarded before the legal entity body.
        return endpoint.create(orgGuid, presentation, legalEntity)
    }

    /**
     * @see [ILegalEntitiesEndpoint.read]
     */
    suspend fun read(orgGuid: String, entityGuid: String, presentation: Presentation = Presentation.FULL): LegalEntity {
        // entityGuid identifies the entity within orgGuid.
        return endpoint.read(orgGuid, entityGuid, presentation)
    }

    /**
     * @see [ILegalEntitiesEndpoint.update]
     */
    suspend fun update(orgGuid: String, entityGuid: String, source: LegalEntity, target: LegalEntity): Boolean {
        // Only the operations JsonPatchService computes from source and target reach the
        // interface, so source should match the stored entity.
        return endpoint.update(orgGuid, entityGuid, jsonPatchService.createPatchOperations(source, target))
    }

    /**
     * @see [ILegalEntitiesEndpoint.delete]
     */
    suspend fun delete(orgGuid: String, entityGuid: String): Boolean {
        // The interface's Boolean is returned unchanged.
        return endpoint.delete(orgGuid, entityGuid)
    }

    /**
     * @see [ILegalEntitiesEndpoint.list]
     */
    suspend fun list(orgGuid: String, params: QueryParameters): Page<LegalEntity> {
        // params goes through getParametersMap before the call.
        return endpoint.list(orgGuid, params.getParametersMap())
    }
}
