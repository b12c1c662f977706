/*
 * Loads the subscription plans of one product for the organization stored in preferences, running
 * the API request on the IO dispatcher.
 */
package ru.melnenia.core.interactors.plans

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.models.products.SubscriptionPlan
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class LoadPlansInteractor @Inject constructor(
    private val _apiClient: ApiClient,
    private val _prefs: Prefs
) {

    suspend fun execute(): List<SubscriptionPlan> = withContext(Dispatchers.IO) {
        // With no stored organization guid the call fails with IllegalArgumentException before any
        // request is made.
        val organizationGuid = _prefs.currentOrganizationGuid
            ?: throw IllegalArgumentException("Required value was null.")
        // When no product has the matching code, or that product's plans are null, an empty list
        // is returned instead.
        _apiClient.products.list(
            orgGuid = organizationGuid,
            params = QueryParameters()
        ).firstOrNull { it.code == LIFE_POS_PRODUCT_CODE }
            ?.plans
            .orEmpty()
    }

    private companion object {
        @Deprecated("")
        const val LIFE_POS_PRODUCT_CODE = "lifepos"
    }
}
