/*
 * Exposes suspend create, read, update, delete and list calls for an organisation's goods,
 * delegating each one to the injected IGoodsEndpoint. Create and read default to the full
 * presentation. Update sends JsonPatchService operations computed from old and new Good values.
 * List takes an optional category plus QueryParameters, which it turns into a map.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject
import ru.melnenia.api.client.endpoints.retrofit.IGoodsEndpoint
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.utils.JsonPatchService
import ru.melnenia.api.models.goods.Good
import ru.melnenia.lint.annotations.PublicApi

/**
 * Эндпоинт для работы с товарами и услугами
 *
 * @see [IGoodsEndpoint]
 */
@PublicApi
class GoodsEndpoint @Inject constructor(
    internal val endpoint: IGoodsEndpoint,
    internal val jsonPatchService: JsonPatchService
) {

    /**
     * @see [IGoodsEndpoint.create]
     */
    suspend fun create(orgGuid: String, good: Good, presentation: Presentation = Presentation.FULL): Good {
        // The presentation defaults to FULL and is passed ahead of the good.
        return endpoint.create(orgGuid, presentation, good)
    }

    /**
     * @see [IGoodsEndpoint.read]
     */
    suspend fun read(orgGuid: String, goodGuid: String, presentation: Presentation = Presentation.FULL): Good {
        // Returns the Good in the requested presentation, FULL by default.
        return endpoint.read(orgGuid, goodGuid, presentation)
    }

    /**
     * @see [IGoodsEndpoint.update]
     */
    suspend fun update(orgGuid: String, goodGuid: String, source: Good, target: Good): Boolean {
        // source must be the good as it currently stands and target the desired version. The
        // operations built from them are all that is sent.
        return endpoint.update(orgGuid, goodGuid, jsonPatchService.createPatchOperations(source, target))
    }

    /**
     * @see [IGoodsEndpoint.delete]
     */
    suspend fun delete(orgGuid: String, goodGuid: String): Boolean {
        // The Boolean result comes straight from the interface.
        return endpoint.delete(orgGuid, goodGuid)
    }

    /**
     * @see [IGoodsEndpoint.list]
     */
    suspend fun list(orgGuid: String, categoryGuid: String?, params: QueryParameters): Page<Good> {
        // A null categoryGuid lists the goods of every category.
        return endpoint.list(orgGuid, categoryGuid, params.getParametersMap())
    }
}
