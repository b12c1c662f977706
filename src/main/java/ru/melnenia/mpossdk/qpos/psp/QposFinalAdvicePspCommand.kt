/*
 * Sends the terminal's final advice for an operation to the PSP and turns the reply into a result
 * or an exception. The parameter map holds a fresh uuid, a JSON dol wrapping the terminal TLV
 * data, the terminal serial and the operation number, and is passed with the session token through
 * the params factory. The request goes through a Retrofit proxy of the nested API. A success gives
 * SUCCESS whatever the body holds, a DEFAULT failure gives FAILURE, and the other failure types
 * throw.
 */
package ru.melnenia.mpossdk.qpos.psp

import com.google.gson.Gson
import retrofit2.http.Body
import retrofit2.http.POST
import ru.melnenia.mpossdk.Logger
import ru.melnenia.mpossdk.OperationNumber
import ru.melnenia.mpossdk.SessionToken
import ru.melnenia.mpossdk.common.TerminalSerialNumber
import ru.melnenia.mpossdk.psp.FinalAdviceStatus
import ru.melnenia.mpossdk.psp.PspApiFactory
import ru.melnenia.mpossdk.psp.PspCommand
import ru.melnenia.mpossdk.psp.PspError
import ru.melnenia.mpossdk.psp.PspFinalAdviceResult
import ru.melnenia.mpossdk.psp.PspRequest
import ru.melnenia.mpossdk.psp.PspResponse
import ru.melnenia.mpossdk.psp.PspResult
import ru.melnenia.mpossdk.psp.auth.PspRequestParamsFactory
import ru.melnenia.mpossdk.qpos.QposErrorFactory
import ru.melnenia.mpossdk.qpos.QposTerminalFinalAdviceData
import java.util.UUID

internal class QposFinalAdvicePspCommand(
    private val token: SessionToken,
    private val serialNumber: TerminalSerialNumber,
    private val operationNumber: OperationNumber,
    private val terminalFinalAdviceData: QposTerminalFinalAdviceData,
    private val pspApiFactory: PspApiFactory,
    private val pspRequestParamsFactory: PspRequestParamsFactory,
    private val qposErrorFactory: QposErrorFactory,
    private val logger: Logger
) : PspCommand<PspFinalAdviceResult> {

    interface API {
        @POST("payment/finaladvice_dspread_emv")
        suspend fun finalAdvice(@Body params: Map<String, String>): PspResponse<Any?>
    }

    override suspend fun execute(): PspFinalAdviceResult {
        // Generated on each execute call, so running the same command twice sends two different
        // uuid values.
        val uuid = UUID.randomUUID().toString()
        val requestParams = pspRequestParamsFactory.createRequestParams(token, mapOf(
            "uuid" to uuid,
            "dol" to createDol(),
            "did" to serialNumber.serial,
            "number" to operationNumber.number
        ))
        // The proxy is built on every call, and only a reference to finalAdvice is handed over, so
        // PspRequest decides when the HTTP call runs.
        val request = PspRequest(pspApiFactory.create(API::class.java)::finalAdvice, requestParams)

        logger.log("PSP << final advice")
        val result = request.send()
        logger.log("PSP >> $result")

        when (result) {
            is PspResult.Success -> {
                return PspFinalAdviceResult(
                    FinalAdviceStatus.SUCCESS
                )
            }
            is PspResult.Failure -> {
                when (result.error.type) {
                    // HTTP and exception failures raise the unknown-result error instead of
                    // returning FAILURE, so callers must catch it apart from a plain failed
                    // advice.
                    PspError.Type.HTTP_ERROR, PspError.Type.EXCEPTION -> {
                        throw qposErrorFactory.createUnknownResultError(result.error)
                    }

                    PspError.Type.SESSION_TIMEOUT -> {
                        throw qposErrorFactory.createCommonError(result.error)
                    }

                    // DEFAULT is the only failure type that returns normally rather than throwing.
                    PspError.Type.DEFAULT -> {
                        return PspFinalAdviceResult(
                            FinalAdviceStatus.FAILURE
                        );
                    }
                }
            }
        }
    }

    /**
     * Gson serialises a one-entry map, so a tlv of "ABC" becomes the string {"tlv":"ABC"}, sent as
     * the value of dol.
     */
    private fun createDol() = Gson().toJson(mapOf(
        "tlv" to terminalFinalAdviceData.tlv
    ))
}
