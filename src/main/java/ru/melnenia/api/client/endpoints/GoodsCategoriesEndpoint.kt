/*
 * Wraps the injected IGoodsCategoriesEndpoint for an organisation's goods categories. It covers
 * the usual create, read, patch-based update and delete. Listing has two forms: list, filtered by
 * a rootOnly flag, and listSubcategories for the children of one category. Both forms take
 * QueryParameters as a map.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject
import ru.melnenia.api.client.endpoints.retrofit.IGoodsCategoriesEndpoint
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.utils.JsonPatchService
import ru.melnenia.api.models.goods.GoodsCategory
import ru.melnenia.lint.annotations.PublicApi

/**
 * Эндпоинт для работы с группами товаров и услуг
 *
 * @see [IGoodsCategoriesEndpoint]
 */
@PublicApi
class GoodsCategoriesEndpoint @Inject constructor(
    internal val endpoint: IGoodsCategoriesEndpoint,
    internal val jsonPatchService: JsonPatchService
) {

    /**
     * @see [IGoodsCategoriesEndpoint.create]
     */
    suspend fun create(
        orgGuid: String,
        goodsCategory: GoodsCategory,
        presentation: Presentation = Presentation.FULL
    ): GoodsCategory {
        // Unlike the other create wrappers, this passes the category body before the presentation.
        return endpoint.create(orgGuid, goodsCategory, presentation)
    }

    /**
     * @see [IGoodsCategoriesEndpoint.read]
     */
    suspend fun read(
        orgGuid: String,
        categoryGuid: String,
        presentation: Presentation = Presentation.FULL
    ): GoodsCategory {
        // The presentation defaults to FULL.
        return endpoint.read(orgGuid, categoryGuid, presentation)
    }

    /**
     * @see [IGoodsCategoriesEndpoint.update]
     */
    suspend fun update(
        orgGuid: String,
        categoryGuid: String,
        source: GoodsCategory,
        target: GoodsCategory
    ): Boolean {
        // JsonPatchService turns the source/target pair into patch operations, so only the
        // computed difference is sent, not the whole category.
        return endpoint.update(orgGuid, categoryGuid, jsonPatchService.createPatchOperations(source, target))
    }

    /**
     * @see [IGoodsCategoriesEndpoint.delete]
     */
    suspend fun delete(orgGuid: String, categoryGuid: String): Boolean {
        // The interface's Boolean is returned as is.
        return endpoint.delete(orgGuid, categoryGuid)
    }

    /**
     * @see [IGoodsCategoriesEndpoint.list]
     */
    suspend fun list(orgGuid: String, rootOnly: Boolean = true, params: QueryParameters): Page<GoodsCategory> {
        // rootOnly defaults to true but comes before the required params. A caller who wants the
        // default must therefore pass params by name, for example list(org, params = p).
        return endpoint.list(orgGuid, rootOnly, params.getParametersMap())
    }

    /**
     * @see [IGoodsCategoriesEndpoint.listSubcategories]
     */
    suspend fun listSubcategories(orgGuid: String, categoryGuid: String, params: QueryParameters): Page<GoodsCategory> {
        // Names a parent categoryGuid and has no rootOnly flag, unlike list.
        return endpoint.listSubcategories(orgGuid, categoryGuid, params.getParametersMap())
    }
}
