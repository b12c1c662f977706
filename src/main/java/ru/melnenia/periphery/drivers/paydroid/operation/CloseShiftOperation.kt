/*
 * Runs a settlement request through PAYDroid and suspends until the base class's result handling
 * turns the answer into a summary report. start sends the request, then waits on the deferred.
 * onResult later calls complete or completeExceptionally, and either one ends that wait.
 */
package ru.melnenia.periphery.drivers.paydroid.operation

import kotlinx.coroutines.CompletableDeferred

import ru.galtatra.opensdk.BaseResponse
import ru.galtatra.opensdk.ITransAPI
import ru.galtatra.opensdk.SettleMsg
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.drivers.paydroid.factory.OutputFactory
import ru.melnenia.periphery.models.paymentterminals.PTSummaryShiftReport

internal class CloseShiftOperation(
    requestId: String,
    val payDroidRequest: SettleMsg.Request,
    api: ITransAPI
) : PayDroidOperation(
    requestId, api
) {
    private val completableDeferred = CompletableDeferred<PTSummaryShiftReport>()

    suspend fun start(): PTSummaryShiftReport {
        sendRequestToPAYDroid(payDroidRequest)
        return completableDeferred.await()
    }

    /**
     * The report text comes from the response, or is empty when the response carries none.
     */
    override fun complete(resp: BaseResponse) {
        val summaryShiftReport = OutputFactory().createPTSummaryShiftReport(resp)
        completableDeferred.complete(summaryShiftReport)
    }

    override fun completeExceptionally(exception: PaymentTerminalExceptionBase) {
        // под этим кодом пришел ошибочный результат успешного закрытия смены
        if (exception.code == "-59")
            completableDeferred.complete(PTSummaryShiftReport("Сверка итогов выполнена"))
        else
            completableDeferred.completeExceptionally(exception)
    }
}
