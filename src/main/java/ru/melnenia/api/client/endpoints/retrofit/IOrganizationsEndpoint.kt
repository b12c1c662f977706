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
import ru.melnenia.api.models.organization.Organization

/**
 * Endpoint to get access and manipulate to organization
 *
 */
interface IOrganizationsEndpoint {
    /**
     * @param params various params for organization list
     * @return Page through found matches
     */
    @GET("/v6/orgs")
    suspend fun list(@QueryMap params: Map<String, String>): Page<Organization>

    /**
     * @param orgGuid organization guid
     * @param presentation entity representation
     * @return for a given organization
     */
    @GET("/v6/orgs/{org_guid}")
    suspend fun read(
        @Path("org_guid") orgGuid: String,
        @Query("presentation") presentation: Presentation = FULL
    ): Organization

    /**
     * Create a new organization
     * @param organization to store
     * @param presentation entity representation
     * @return the created organization
     */
    @POST("/v6/orgs")
    suspend fun create(
        @Body organization: Organization,
        @Query("presentation") presentation: Presentation = FULL
    ): Organization

    /**
     * Update a given organization
     * @param orgGuid  organization guid
     * @param patchOperations patchOperations JSON patch document to edit organization parameter
     * @return update result
     */
    @PATCH("/v6/orgs/{org_guid}")
    suspend fun update(
        @Path("org_guid") orgGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * @param orgGuid organization guid for deletion
     * @return deletion result
     */
    @DELETE("/v6/orgs/{org_guid}")
    suspend fun delete(@Path("org_guid") orgGuid: String): Boolean
}
