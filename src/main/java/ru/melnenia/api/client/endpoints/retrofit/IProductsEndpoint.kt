/*
 * Declares one Retrofit suspend call that fetches an organisation's subscription products as a
 * plain list, with extra query pairs taken from params.
 */
package ru.melnenia.api.client.endpoints.retrofit

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import ru.melnenia.api.models.products.SubscriptionProduct

internal interface IProductsEndpoint {
    @GET("/v6/orgs/{org_guid}/profile/subscriptions/products")
    suspend fun getProducts(
        @Path("org_guid") orgGuid: String,
        @QueryMap params: Map<String, String>
    ): List<SubscriptionProduct>
}
