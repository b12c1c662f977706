/*
 * Wraps a network service and several local storages behind one repository, with most network and
 * storage work running on the IO dispatcher. Onboarding screens are fetched, their images are
 * downloaded, and only screens with a stored image are returned, all under one timeout. Market
 * products, categories and tags are fetched together by fetchMarketData and written to
 * MarketStorage, and the market getters only read that storage, so they return whatever the last
 * successful fetch stored. Onboarding, legal entity and app version loading turn failures into
 * null, an empty list or cleared storage. Profile, market fetch and mark check calls let
 * exceptions reach the caller.
 */
package ru.melnenia.libraries.api.operations.repository

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import retrofit2.HttpException

import ru.melnenia.libraries.api.operations.data.LastAppVersionInfoStorage
import ru.melnenia.libraries.api.operations.data.MarketStorage
import ru.melnenia.libraries.api.operations.data.OperationsApiStorage
import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration
import ru.melnenia.libraries.api.operations.model.market.CategoryMarket
import ru.melnenia.libraries.api.operations.model.market.MarketProductsFilters
import ru.melnenia.libraries.api.operations.model.market.ProductMarket
import ru.melnenia.libraries.api.operations.model.market.TagMarket
import ru.melnenia.libraries.api.operations.model.onboarding.OnboardingScreen
import ru.melnenia.libraries.api.operations.model.signup.BranchType
import ru.melnenia.libraries.api.operations.service.OperationsService
import ru.melnenia.libraries.api.operations.service.request.CheckMarksRequest
import ru.melnenia.libraries.api.operations.service.request.CreateProfileRequest
import ru.melnenia.libraries.api.operations.service.response.appversion.AppVersionInfo
import ru.melnenia.libraries.api.operations.service.response.appversion.AppVersionInfoResponse
import ru.melnenia.libraries.api.operations.service.response.appversion.toAppVersionInfo
import ru.melnenia.libraries.api.operations.service.response.marks.CheckMarksResponse
import ru.melnenia.libraries.api.operations.service.response.signup.ProfileInfo
import ru.melnenia.libraries.api.operations.service.response.signup.toLegalEntity
import ru.melnenia.libraries.api.operations.service.response.market.toCategoryMarket
import ru.melnenia.libraries.api.operations.service.response.market.toProductMarket
import ru.melnenia.libraries.api.operations.service.response.market.toTagMarket
import ru.melnenia.libraries.api.operations.utils.OnboardingImageDownloader

internal class OperationsRepositoryImpl @Inject constructor(
    private val service: OperationsService,
    private val operationsApiStorage: OperationsApiStorage,
    private val marketStorage: MarketStorage,
    private val lastAppVersionInfoStorage: LastAppVersionInfoStorage,
    private val imageDownloader: Provider<OnboardingImageDownloader>,
    private val configuration: LifePosApiOperationsConfiguration
) : OperationsRepository {

    private companion object {
        /**
         * Queries shorter than this are answered with an empty list without a network request.
         */
        const val MIN_LEGAL_ENTITY_QUERY_LENGTH = 2;

        const val MARKET_PRODUCTS_FILTERS_IDS_SEPARATOR = ","
    }

    override suspend fun getOnboardingScreens(): List<OnboardingScreen>? =
        withContext(Dispatchers.IO) {
            runCatching {
                // The timeout covers both the screen request and the image downloads. If it
                // expires, the thrown timeout exception is caught by runCatching, so the method
                // returns null rather than a partial list.
                withTimeout(configuration.onboardingLoadingMaxDurationInMillis) {
                    val onboardingScreens = service.fetchOnboardingScreens(
                        configuration.profile.plainText
                    )
                    // The returned URIs are matched back to the screens by position, so the
                    // downloader must keep the input order, with null marking an image that was
                    // not stored.
                    val filesUris = imageDownloader.get().downloadAndStoreImages(
                        onboardingScreens.map { it.url }
                    )
                    val result = mutableListOf<OnboardingScreen>()
                    // With three screens where only the second download yields null, the result
                    // holds two screens, carrying the first and third texts. mapIndexed is used
                    // only for its side effect on result.
                    filesUris.mapIndexed { index, uri ->
                        if (uri != null)
                            result.add(
                                OnboardingScreen(
                                    imagePath = uri,
                                    text = onboardingScreens[index].text
                                )
                            )
                    }
                    return@withTimeout result
                }
            }.getOrNull()
        }

    override suspend fun getLegalEntities(
        query: String?,
        branchType: BranchType,
        count: Int
    ) =
        withContext(Dispatchers.IO) {
            runCatching {
                // A null or blank query, or one such as "a" below the minimum length, gives null,
                // which becomes an empty list. Request failures also end as an empty list, so
                // callers cannot tell "no matches" from an error.
                if (query.isNullOrBlank() || query.length < MIN_LEGAL_ENTITY_QUERY_LENGTH) {
                    null
                } else {
                    service.fetchLegalEntities(
                        query = query,
                        branchType = branchType?.plainText,
                        count = count
                    ).map {
                        it.toLegalEntity()
                    }
                }
            }.getOrNull() ?: emptyList()
        }

    /**
     * Storage reads and writes for the token are moved onto the IO dispatcher.
     */
    override suspend fun getAccessToken() = withContext(Dispatchers.IO) {
        operationsApiStorage.getAccessToken()
    }

    override suspend fun setAccessToken(accessToken: String?) = withContext(Dispatchers.IO) {
        operationsApiStorage.setAccessToken(accessToken)
    }

    /**
     * Runs on the caller's dispatcher with no error handling, so service failures propagate. Only
     * the new profile GUID is returned from the response.
     */
    override suspend fun createProfile(
        name: String,
        authorizationToken: String,
        email: String?,
        juridicalName: String?,
        juridicalAddress: String?,
        inn: String?,
        kpp: String?,
        metaData: HashMap<String, String>?
    ) =
        service.createProfile(
            createProfileRequest = CreateProfileRequest(
                name = name,
                email = email,
                juridicalName = juridicalName,
                juridicalAddress = juridicalAddress,
                inn = inn,
                kpp = kpp,
                metaData = metaData
            ),
            authorizationToken = authorizationToken
        ).profileGuid

    override suspend fun getProfileInfo(profileGuid: String, authorizationToken: String): ProfileInfo? =
        service.getProfileInfo(
            profileGuid = profileGuid,
            authorizationToken = authorizationToken
        ).run {
            // HTTP 200 returns the parsed body, which may itself be null. HTTP 204 means there is
            // no profile info and yields null. Any other status is thrown as an HttpException
            // built from this response.
            when (code()) {
                200 -> return body()

                204 -> return null

                else -> throw HttpException(this)
            }
        }

    override suspend fun fetchMarketData(filters: MarketProductsFilters?, query: String?) {
        withContext(Dispatchers.IO) {
            // Null filters, or null filter fields, are sent as empty values so the request is
            // effectively unfiltered. A missing items list maps to an empty list.
            val products = service.getMarketProducts(
                profile = configuration.profile.plainText,
                query = query,
                categoryIds = filters?.categoryId.orEmpty(),
                subcategoryIds = filters?.subcategoryId.orEmpty(),
                tagIds = filters?.tagIds.orEmpty()
            ).items?.map {
                it.toProductMarket()
            } ?: listOf()

            // Categories and tags are fetched without filters, one request after another, after
            // the products request.
            val categories = service.getCategoriesProducts().items?.map {
                it.toCategoryMarket()
            } ?: listOf()

            val tags = service.getTagProducts().items?.map {
                it.toTagMarket()
            } ?: listOf()

            // Storage is written only after all three requests succeed. If any request throws, the
            // earlier cached data stays and the exception reaches the caller.
            marketStorage.products = products
            marketStorage.categories = categories
            marketStorage.tags = tags
        }
    }

    /**
     * No network call is made here. The list is whatever fetchMarketData last stored.
     */
    override suspend fun getMarketProducts(): List<ProductMarket> {
        return marketStorage.products
    }

    override suspend fun getMarketCategories(): List<CategoryMarket> {
        return marketStorage.categories
    }

    override suspend fun getMarketTags(): List<TagMarket> {
        return marketStorage.tags
    }

    /**
     * Linear scan of the cached products that returns the first product with a matching id, or
     * null if none matches.
     */
    override suspend fun getMarketProductByIdOrNull(productId: Long): ProductMarket? {
        return getMarketProducts()
            .firstOrNull { it.id == productId }
    }

    /**
     * Filters the cached products, so the result is empty until fetchMarketData has stored
     * products.
     */
    override suspend fun getMarketProductsByCategoryId(categoryId: Long): List<ProductMarket> {
        return getMarketProducts().filter { it.categoryId == categoryId }
    }

    override suspend fun getMarketProductsBySubCategoryId(subCategoryId: Long): List<ProductMarket> {
        return getMarketProducts().filter { it.subcategoryId == subCategoryId }
    }

    override suspend fun fetchLastAppVersionInfo() {
        withContext(Dispatchers.IO) {
            runCatching {
                // Stores the info of a default response; on failure the stored info is cleared
                val appVersionInfoResponse = AppVersionInfoResponse()

                // If building or storing the info throws, getOrElse below stores null, so a later
                // getLastAppVersionInfo returns null.
                lastAppVersionInfoStorage.setAppVersionInfo(appVersionInfoResponse.toAppVersionInfo())
            }.getOrElse {
                lastAppVersionInfoStorage.setAppVersionInfo(null)
            }
        }
    }

    /**
     * Reads only what fetchLastAppVersionInfo last stored.
     */
    override suspend fun getLastAppVersionInfo(): AppVersionInfo? {
        return lastAppVersionInfoStorage.getAppVersionInfo()
    }

    override suspend fun getCheckMarksResponse(
        orgGUID: String,
        outletGUID: String,
        body: CheckMarksRequest,
    ): CheckMarksResponse {
        // Forwarded directly, with no dispatcher switch or error handling, so service exceptions
        // reach the caller.
        return service.getCheckMarksResponse(orgGUID, outletGUID, body)
    }
}
