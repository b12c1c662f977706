/*
 * Closes the day on the SoftPOS side. start builds a CLOSE_DAY request typed to
 * CloseShiftResponse, sends it with the current token and then invalidates that token in the auth
 * operation. The response content is never read, and cancel aborts the request while it is in
 * flight.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents

import ru.melnenia.periphery.drivers.m4banksoftpos.auth.AuthOperation
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.Cancellable
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.SoftPosIntentOperation
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.SoftPosIntentRequestFactory
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.Credentials
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.OperationType
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.requests.CloseShiftRequestParams
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses.CloseShiftResponse
import ru.melnenia.periphery.models.paymentterminals.PTSummaryShiftReport

internal class CloseShiftOperation(
    private val _authOperation: AuthOperation,
    private val _requestFactory: SoftPosIntentRequestFactory) : SoftPosIntentOperation<PTSummaryShiftReport>(),
    Cancellable {
    override suspend fun start(): PTSummaryShiftReport {
        val request = _requestFactory.createRequest<CloseShiftRequestParams, CloseShiftResponse>(
            OperationType.CLOSE_DAY,
            CloseShiftResponse::class.java
        )

        val token = _authOperation.getToken()
        val credentials = Credentials(token)
        val params = CloseShiftRequestParams(credentials)

        // The returned response is discarded, so only whether this call returns or throws matters
        // here.
        executeRequest(request, params)
        // This runs only after executeRequest returns. If that call throws, the invalidation is
        // skipped and the token stays current.
        _authOperation.invalidateCurrentToken()

        return PTSummaryShiftReport("")
    }

    override fun cancel() {
        cancelExecutingRequest()
    }
}
