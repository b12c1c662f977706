/*
 * Fetches an organization's subscription products through IProductsEndpoint and passes
 * QueryParameters as a flat map. The result is a plain List rather than a Page, so no paging data
 * comes back to the caller.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject
import ru.melnenia.api.client.endpoints.retrofit.IProductsEndpoint
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.models.products.SubscriptionProduct
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ProductsEndpoint @Inject internal constructor(
    internal val endpoint: IProductsEndpoint
) {
    suspend fun list(orgGuid: String, params: QueryParameters): List<SubscriptionProduct> {
        return endpoint.getProducts(orgGuid, params.getParametersMap())
    }
}
