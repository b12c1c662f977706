/*
 * Supplies the create and get-by-number requests that the retry loops send.
 */
package ru.melnenia.periphery.drivers.lifepaysbp.api

internal interface CreateAndGetRequestWrapper<TResult: ApiCreatedTransaction> {

    suspend fun buildCreateRequest(): ApiRequest<TResult>

    suspend fun buildGetRequest(number: String): ApiRequest<TResult>

}
