/*
 * Supplies the status request that awaitResult sends on each poll.
 */
package ru.melnenia.periphery.drivers.lifepaysbp.api

internal interface GetStatusRequestWrapper {
    suspend fun buildGetStatusRequest(): ApiRequest<ApiTransactionStatus>
}
