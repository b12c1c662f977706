/*
 * Gives callers suspend access to IOFDApi and runs each request on Dispatchers.IO, so the calling
 * dispatcher is not blocked. Results and exceptions from the API reach the caller unchanged.
 */
package ru.melnenia.features.registrarautoregistration.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.features.registrarautoregistration.api.request.ProductionDataRequest
import ru.melnenia.features.registrarautoregistration.api.response.ProductionDataResponse
import ru.melnenia.features.registrarautoregistration.api.response.RegistrationInfoResponse
import ru.melnenia.features.registrarautoregistration.api.response.RegistrationStatusResponse

class OFDEndpoint @Inject constructor(
    private val _ofdApi: IOFDApi,
) {

    suspend fun sendProductionData(request: ProductionDataRequest): ProductionDataResponse {
        // withContext returns the result, or rethrows the failure, in the caller's original
        // context once the request completes.
        return withContext(Dispatchers.IO) {
            _ofdApi.sendProductionData(request)
        }
    }

    suspend fun getRegistrationInfo(regCode: String): RegistrationInfoResponse {
        return withContext(Dispatchers.IO) {
            _ofdApi.getRegistrationInfo(regCode)
        }
    }

    suspend fun getRegistrationStatus(regCode: String): RegistrationStatusResponse {
        return withContext(Dispatchers.IO) {
            _ofdApi.getRegistrationStatus(regCode)
        }
    }
}
