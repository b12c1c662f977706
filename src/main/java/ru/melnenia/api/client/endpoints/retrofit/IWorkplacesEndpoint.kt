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
import ru.melnenia.api.models.workplaces.Workplace

/**
 * Рабочие места
 */
interface IWorkplacesEndpoint {
    /**
     * @param params параметры выборки
     */
    @GET("/v6/orgs/{org_guid}/workplaces")
    suspend fun list(
        @Path("org_guid") orgGuid: String,
        @QueryMap params: Map<String, String>
    ): Page<Workplace>

    /**
     * Получение рабочего места по идентификатору
     *
     * @param workplaceGuid идентификатор рабочего места
     */
    @GET("/v6/orgs/{org_guid}/workplaces/{workplace_guid}")
    suspend fun read(
        @Path("org_guid") orgGuid: String,
        @Path("workplace_guid") workplaceGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): Workplace

    /**
     * Обновление рабочего места
     *
     * @param workplaceGuid идентификатор рабочего места
     */
    @PATCH("/v6/orgs/{org_guid}/workplaces/{workplace_guid}")
    suspend fun update(
        @Path("org_guid") orgGuid: String,
        @Path("workplace_guid") workplaceGuid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * Удаление рабочего места
     *
     * @param workplaceGuid идентификатор рабочего места
     */
    @DELETE("/v6/orgs/{org_guid}/workplaces/{workplace_guid}")
    suspend fun delete(
        @Path("org_guid") orgGuid: String,
        @Path("workplace_guid") workplaceGuid: String
    ): Boolean

    /**
     * Добавление рабочего места
     */
    @POST("/v6/orgs/{org_guid}/workplaces")
    suspend fun create(
        @Path("org_guid") orgGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
        @Body workplace: Workplace
    ): Workplace

}
