/*
 * Binds an organization's legal entities to Retrofit calls rooted at
 * /v6/orgs/{org_guid}/legal-entities, with entity_guid picking one entity for read, update and
 * delete. Reads and creates return a LegalEntity in the requested presentation, FULL unless told
 * otherwise. List returns a Page built from the query map, and update and delete return a Boolean
 * decoded from the response body.
 */
package ru.melnenia.api.client.endpoints.retrofit

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import ru.melnenia.api.client.models.JsonPatchOperation
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.Presentation.FULL
import ru.melnenia.api.models.LegalEntity

interface ILegalEntitiesEndpoint {

    @GET("/v6/orgs/{org_guid}/legal-entities")
    suspend fun list(
        @Path("org_guid") orgGuid: String,
        @QueryMap params: Map<String, String>
    ): Page<LegalEntity>

    @GET("/v6/orgs/{org_guid}/legal-entities/{entity_guid}")
    suspend fun read(
        @Path("org_guid") orgGuid: String,
        @Path("entity_guid") entityGuid: String,
        @Query("presentation") presentation: Presentation = FULL
    ): LegalEntity

    @POST("/v6/orgs/{org_guid}/legal-entities")
    suspend fun create(
        @Path("org_guid") orgGuid: String,
        @Query("presentation") presentation: Presentation = FULL,
        @Body legalEntity: LegalEntity
    ): LegalEntity

    @PATCH("/v6/orgs/{org_guid}/legal-entities/{entity_guid}")
    suspend fun update(
        @Path("org_guid") orgGuid: String,
        @Path("entity_guid") entityGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * A failed response throws HttpException from the suspend call, so the Boolean is read only
     * from successful responses.
     */
    @DELETE("/v6/orgs/{org_guid}/legal-entities/{entity_guid}")
    suspend fun delete(
        @Path("org_guid") orgGuid: String,
        @Path("entity_guid") entityGuid: String
    ): Boolean
}
