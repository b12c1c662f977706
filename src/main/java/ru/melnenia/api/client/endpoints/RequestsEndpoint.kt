/*
 * Submits requests through IRequestsEndpoint. The two create overloads differ only in their
 * parameter type, which is chosen at compile time, and each returns the data field of the response
 * rather than the response itself.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject
import ru.melnenia.api.client.endpoints.retrofit.IRequestsEndpoint
import ru.melnenia.api.models.requests.RequestParameters
import ru.melnenia.api.models.requests.RequestResult
import ru.melnenia.api.models.requests.UserRequestParameters
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class RequestsEndpoint @Inject internal constructor(
    private val endpoint: IRequestsEndpoint
) {
    suspend fun create(params: RequestParameters): RequestResult {
        return endpoint.create(params).data
    }

    suspend fun create(params: UserRequestParameters): RequestResult {
        return endpoint.create(params).data
    }
}
