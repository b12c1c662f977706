/*
 * Declares, as suspend functions, how callers get operations data: an access token they set and
 * read, app version info, market products, categories and tags, marking-code checks, onboarding
 * screens, legal-entity search, and profile lookup and creation. fetchMarketData is the only
 * market member that takes filters or a query, and it returns nothing, while the market getters
 * take no filter arguments. The profile calls take their authorization token as an argument,
 * separately from setAccessToken.
 */
package ru.melnenia.libraries.api.operations.repository

import java.util.HashMap

import ru.melnenia.libraries.api.operations.model.market.CategoryMarket
import ru.melnenia.libraries.api.operations.model.market.MarketProductsFilters
import ru.melnenia.libraries.api.operations.model.market.ProductMarket
import ru.melnenia.libraries.api.operations.model.market.TagMarket
import ru.melnenia.libraries.api.operations.model.onboarding.OnboardingScreen
import ru.melnenia.libraries.api.operations.model.signup.BranchType
import ru.melnenia.libraries.api.operations.model.signup.LegalEntityShort
import ru.melnenia.libraries.api.operations.service.request.CheckMarksRequest
import ru.melnenia.libraries.api.operations.service.response.appversion.AppVersionInfo
import ru.melnenia.libraries.api.operations.service.response.marks.CheckMarksResponse
import ru.melnenia.libraries.api.operations.service.response.signup.ProfileInfo

interface OperationsRepository {

    suspend fun setAccessToken(accessToken: String?)

    suspend fun getAccessToken(): String?

    suspend fun getLastAppVersionInfo(): AppVersionInfo?

    suspend fun fetchLastAppVersionInfo()

    /**
     * Both arguments default to null, so a bare call passes neither a filter nor a query.
     */
    suspend fun fetchMarketData(filters: MarketProductsFilters? = null, query: String? = null)

    suspend fun getMarketProducts(): List<ProductMarket>

    suspend fun getMarketProductsByCategoryId(categoryId: Long): List<ProductMarket>

    suspend fun getMarketProductsBySubCategoryId(subCategoryId: Long): List<ProductMarket>

    suspend fun getMarketCategories(): List<CategoryMarket>

    suspend fun getMarketTags(): List<TagMarket>

    suspend fun getMarketProductByIdOrNull(productId: Long): ProductMarket?

    suspend fun getCheckMarksResponse(
        orgGUID: String,
        outletGUID: String,
        body: CheckMarksRequest
    ): CheckMarksResponse

    /**
     * The return type is a nullable list, so callers must handle null as well as an empty list.
     */
    suspend fun getOnboardingScreens(): List<OnboardingScreen>?

    suspend fun getLegalEntities(
        query: String? = null,
        branchType: BranchType,
        count: Int
    ): List<LegalEntityShort>


    suspend fun getProfileInfo(profileGuid: String, authorizationToken: String): ProfileInfo?

    suspend fun createProfile(
        name: String,
        authorizationToken: String,
        email: String?,
        juridicalName: String?,
        juridicalAddress: String?,
        inn: String?,
        kpp: String?,
        metaData: HashMap<String, String>? = null
    ): String

}
