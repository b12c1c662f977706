/*
 * Declares one Retrofit suspend call that lists an organisation's roles as a Page, with every
 * query pair taken from params.
 */
package ru.melnenia.api.client.endpoints.retrofit

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.models.roles.Role

internal interface IRolesEndpoint {
    @GET("/v6/orgs/{org_guid}/roles")
    suspend fun list(
        @Path("org_guid") orgGuid: String,
        @QueryMap params: Map<String, String>
    ): Page<Role>

}
