/*
 * Sends a product request from the market: on the IO dispatcher, execute reads the current outlet
 * and employee, picks a source tag from the configured profile, joins the product and optional
 * price names, and passes one UserRequestParameters to the API client's requests.create, returning
 * its RequestResult.
 */
package ru.melnenia.core.interactors.periphery

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.models.LegalEntity
import ru.melnenia.api.models.requests.RequestResult
import ru.melnenia.api.models.requests.UserRequestParameters
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration
import ru.melnenia.libraries.api.operations.model.Profile
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class RequestMarketProductInteractor @Inject constructor(
    private val apiClient: ApiClient,
    private val configuration: LifePosApiOperationsConfiguration,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
) {

    suspend fun execute(
        productName: String,
        priceName: String?,
    ): RequestResult = withContext(Dispatchers.IO) {
        // requireNotNull throws IllegalArgumentException when no outlet is current, as it does for
        // the employee below, so both must be set before calling.
        val currentOutlet = requireNotNull(getCurrentOutletInteractor.execute())
        // The legal entity may be only a reference without details
        val legalEntity = currentOutlet.legalEntity as? LegalEntity
        val employee = requireNotNull(getCurrentEmployeeInteractor.execute())
        // Any profile other than the three listed yields null, which listOfNotNull drops, so
        // products then holds only the product name.
        val source = when (configuration.profile) {
            Profile.LPR -> SOURCE_LPOS_APP_MARKET
            Profile.VTB -> SOURCE_VTB_APP_MARKET
            Profile.ALFA_CASH -> SOURCE_ALFA_APP_MARKET
            else -> null
        }
        // Example: productName "Scanner" with priceName "1000" gives "Scanner + 1000"; a null,
        // empty or whitespace-only priceName keeps "Scanner".
        val resultProductName = if (!priceName.isNullOrBlank()) {
            String.format(FORMAT_PRODUCT_NAME_WITH_AMOUNT, productName, priceName)
        } else {
            productName
        }
        // companyInn stays null when the outlet's legal entity is only a reference.
        val targetObject = UserRequestParameters(
            companyInn = legalEntity?.inn,
            name = employee.name,
            phone = employee.phone,
            products = listOfNotNull(resultProductName, source),
            requestTitle = REQUEST_TITLE,
        )
        apiClient.requests.create(targetObject)
    }

    private companion object {
        const val FORMAT_PRODUCT_NAME_WITH_AMOUNT = "%s + %s"
        const val REQUEST_TITLE =  "Заявка из Маркета"
        const val SOURCE_VTB_APP_MARKET = "VTB_APP_MARKET"
        const val SOURCE_LPOS_APP_MARKET = "LPOS_APP_MARKET"
        const val SOURCE_ALFA_APP_MARKET = "ALFA_APP_MARKET"
    }

}
