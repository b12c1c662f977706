/*
 * Moves every admin-area request onto the IO dispatcher, so callers may suspend from any context,
 * including the main thread. Each method forwards its argument to IAdminAreaApi unchanged and
 * returns that API's response as-is.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.api

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.melnenia.features.registrarautoregistrationadminarea.api.request.FiscalizationDataRequest
import ru.melnenia.features.registrarautoregistrationadminarea.api.request.ProductionDataRequest
import ru.melnenia.features.registrarautoregistrationadminarea.api.response.ProductionDataResponse
import ru.melnenia.features.registrarautoregistrationadminarea.api.response.RegistrationInfoResponse
import ru.melnenia.features.registrarautoregistrationadminarea.api.response.RegistrationStatusResponse

/**
 * The endpoint keeps no state of its own, so its methods can be called in any order and
 * concurrently.
 */
class AdminAreaEndpoint @Inject constructor(private val adminAreaApi: IAdminAreaApi) {
    suspend fun sendFactoryData(request: ProductionDataRequest): ProductionDataResponse =
            withContext(Dispatchers.IO) {
                adminAreaApi.sendFactoryData(request)
            }

    /**
     * regCode is forwarded without validation or trimming.
     */
    suspend fun getRegistrationInfo(regCode: String): RegistrationInfoResponse =
            withContext(Dispatchers.IO) {
                adminAreaApi.getRegistrationInfo(regCode)
            }

    suspend fun getRegistrationStatus(regCode: String): RegistrationStatusResponse =
            withContext(Dispatchers.IO) {
                adminAreaApi.getRegistrationStatus(regCode)
            }

    /**
     * An exception thrown by the API call leaves withContext and reaches the caller unchanged.
     */
    suspend fun sendFiscalizationData(request: FiscalizationDataRequest): RegistrationStatusResponse = withContext(Dispatchers.IO) {
        adminAreaApi.sendFiscalizationData(request)
    }
}
