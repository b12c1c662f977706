/*
 * Requests a summary shift report from PAYDroid with the same send-then-await flow as the other
 * report operations, using the same print-totals request type as the full report. The deferred is
 * finished by complete or completeExceptionally once the base class handles the activity result.
 */
package ru.melnenia.periphery.drivers.paydroid.operation

import kotlinx.coroutines.CompletableDeferred

import ru.galtatra.opensdk.BaseResponse
import ru.galtatra.opensdk.ITransAPI
import ru.galtatra.opensdk.PrintTotalMsg
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.drivers.paydroid.factory.OutputFactory
import ru.melnenia.periphery.models.paymentterminals.PTSummaryShiftReport

internal class MakeSummaryShiftReportOperation(
    requestId: String,
    val payDroidRequest: PrintTotalMsg.Request,
    api: ITransAPI
) : PayDroidOperation(
    requestId, api
) {
    private val completableDeferred = CompletableDeferred<PTSummaryShiftReport>()

    suspend fun start(): PTSummaryShiftReport {
        sendRequestToPAYDroid(payDroidRequest)
        return completableDeferred.await()
    }

    override fun complete(resp: BaseResponse) {
        val summaryShiftReport = OutputFactory().createPTSummaryShiftReport(resp)
        completableDeferred.complete(summaryShiftReport)
    }

    override fun completeExceptionally(exception: PaymentTerminalExceptionBase) {
        // под этим кодом пришел ошибочный результат с итоговым отчетом, потому что операций не было
        if (exception.code == "-15")
            completableDeferred.complete(PTSummaryShiftReport("Нет операций для печати отчета"))
        else
            completableDeferred.completeExceptionally(exception)
    }
}
