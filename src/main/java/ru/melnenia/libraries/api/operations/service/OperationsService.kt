/*
 * Describes the HTTP endpoints as a Retrofit interface of suspend functions, each mapped to a GET
 * or POST path with path, query, header and body arguments. Paths that begin with a slash resolve
 * from the host root and drop any path on the base URL, while the others are appended to it. Each
 * call returns the parsed body directly, so a non-2xx status throws, except getProfileInfo, whose
 * Response wrapper leaves status handling to the caller.
 */
package ru.melnenia.libraries.api.operations.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.melnenia.libraries.api.operations.service.request.CheckMarksRequest
import ru.melnenia.libraries.api.operations.service.request.CreateProfileRequest
import ru.melnenia.libraries.api.operations.service.response.market.CategoryMarketResponse
import ru.melnenia.libraries.api.operations.service.response.market.MarketPage
import ru.melnenia.libraries.api.operations.service.response.market.ProductMarketResponse
import ru.melnenia.libraries.api.operations.service.response.market.TagMarketResponse
import ru.melnenia.libraries.api.operations.service.response.marks.CheckMarksResponse
import ru.melnenia.libraries.api.operations.service.response.onboarding.OnboardingScreenResponse
import ru.melnenia.libraries.api.operations.service.response.signup.CreateProfileResponse
import ru.melnenia.libraries.api.operations.service.response.signup.LegalEntityShortResponse
import ru.melnenia.libraries.api.operations.service.response.signup.ProfileInfo

interface OperationsService {

    /**
     * A null query or branchType is left out of the URL, while count is always sent.
     */
    @GET("external-catalog/v1/legal-entities")
    suspend fun fetchLegalEntities(
        @Query("query") query: String?,
        @Query("branchType") branchType: String?,
        @Query("count") count: Int
    ): List<LegalEntityShortResponse>

    @GET("/config-Android/v1/profiles/{profile}/screens")
    suspend fun fetchOnboardingScreens(
        @Path("profile") profile: String?
    ): List<OnboardingScreenResponse>

    /**
     * Each list value repeats its parameter, so categoryIds [1, 2] gives
     * category_id=1&category_id=2, and an empty list adds nothing.
     */
    @GET("/market-Android/v1/profiles/{profile_name}/products")
    suspend fun getMarketProducts(
        @Path("profile_name") profile: String,
        @Query("query") query: String?,
        @Query("category_id") categoryIds: List<Long>,
        @Query("subcategory_id") subcategoryIds: List<Long>,
        @Query("tag_id") tagIds: List<Long>
    ): MarketPage<ProductMarketResponse>

    @GET("/market/v1/tags")
    suspend fun getTagProducts(): MarketPage<TagMarketResponse>

    @GET("/market/v1/categories")
    suspend fun getCategoriesProducts(): MarketPage<CategoryMarketResponse>

    /**
     * The outlet GUID is substituted just before the literal ":check-marks" suffix, and both GUIDs
     * are URL-encoded.
     */
    @POST("/v1/fiscalization/orgs/{org_guid}/outlets/{outlet_guid}:check-marks")
    suspend fun getCheckMarksResponse(
        @Path("org_guid") orgGUID: String,  // Path параметр для org_guid
        @Path("outlet_guid") outletGUID: String,  // Path параметр для outlet_guid
        @Body body: CheckMarksRequest
    ): CheckMarksResponse

    /**
     * The token is sent verbatim as the Authorization header, so any scheme prefix must already be
     * in it.
     */
    @GET("onboarding-android/v1/profiles/{profile_guid}")
    suspend fun getProfileInfo(
        @Path("profile_guid") profileGuid: String,
        @Header("Authorization") authorizationToken: String
    ): Response<ProfileInfo>

    @POST("onboarding-android/v1/profiles")
    suspend fun createProfile(
        @Body createProfileRequest: CreateProfileRequest,
        @Header("Authorization") authorizationToken: String
    ): CreateProfileResponse

}
