/*
 * Declares the Retrofit calls for listing, reading, creating, patching and deleting an
 * organization's employees, each path rooted at /v6/orgs/{org_guid}/employees. Reads and creates
 * ask for the FULL presentation unless the caller picks another. Updates send a list of JSON Patch
 * operations, and both update and delete return a Boolean.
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
import ru.melnenia.api.models.employees.Employee

interface IEmployeesEndpoint {
    /**
     * Each entry of params becomes one query parameter, so an empty map adds nothing to the query
     * string.
     */
    @GET("/v6/orgs/{org_guid}/employees")
    suspend fun list(
        @Path("org_guid") orgGuid: String,
        @QueryMap params: Map<String, String>
    ): Page<Employee>

    @GET("/v6/orgs/{org_guid}/employees/{employee_guid}")
    suspend fun read(
        @Path("org_guid") orgGuid: String,
        @Path("employee_guid") employeeGuid: String,
        @Query("presentation") presentation: Presentation = FULL
    ): Employee

    @POST("/v6/orgs/{org_guid}/employees")
    suspend fun create(
        @Path("org_guid") orgGuid: String,
        @Query("presentation") presentation: Presentation = FULL,
        @Body employee: Employee
    ): Employee

    @PATCH("/v6/orgs/{org_guid}/employees/{employee_guid}")
    suspend fun update(
        @Path("org_guid") orgGuid: String,
        @Path("employee_guid") employeeGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    @DELETE("/v6/orgs/{org_guid}/employees/{employee_guid}")
    suspend fun delete(
        @Path("org_guid") orgGuid: String,
        @Path("employee_guid") employeeGuid: String
    ): Boolean
}
