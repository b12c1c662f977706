/*
 * Fetches a session key and its check value for the terminal serial from the PSP and returns them
 * as a TPK. The request carries only the serial plus whatever the params factory adds for the
 * token. A success must carry both sk and kcv, and a failure throws a common error whose code may
 * come from the reply body.
 */
package ru.melnenia.mpossdk.qpos.psp

import retrofit2.http.Body
import retrofit2.http.POST
import ru.melnenia.mpossdk.Logger
import ru.melnenia.mpossdk.SessionToken
import ru.melnenia.mpossdk.common.TerminalSerialNumber
import ru.melnenia.mpossdk.psp.PspApiFactory
import ru.melnenia.mpossdk.psp.PspCommand
import ru.melnenia.mpossdk.psp.PspRequest
import ru.melnenia.mpossdk.psp.PspResponse
import ru.melnenia.mpossdk.psp.PspResult
import ru.melnenia.mpossdk.psp.auth.PspRequestParamsFactory
import ru.melnenia.mpossdk.qpos.QposErrorFactory
import ru.melnenia.mpossdk.qpos.QposGetTpkError
import ru.melnenia.mpossdk.terminal.TPK

internal class QposGetTpkPspCommand(
    private val token: SessionToken,
    private val serialNumber: TerminalSerialNumber,

    private val pspApiFactory: PspApiFactory,
    private val pspRequestParamsFactory: PspRequestParamsFactory,

    private val qposErrorFactory: QposErrorFactory,
    private val logger: Logger,
) : PspCommand<TPK> {
    private interface API {
        @POST("reader/dspreadFirmwareSessionKey")
        suspend fun getTpk(@Body params: Map<String, String>): PspResponse<PspData>
    }

    /**
     * Gson fills these fields from the JSON body, so any field absent from the reply stays null.
     */
    private class PspData {
        var kcv: String? = null
        var sk: String? = null
        /**
         * Read only on failure, as text that is parsed into the error code below.
         */
        var errorCode: String? = null
    }

    override suspend fun execute(): TPK {
        val requestParams = pspRequestParamsFactory.createRequestParams(token, mapOf(
            "did" to serialNumber.serial
        ))
        val request = PspRequest(pspApiFactory.create(API::class.java)::getTpk, requestParams)

        logger.log("PSP << getTPK(...)")
        val result = request.send()
        logger.log("PSP >> $result")

        when (result) {
            is PspResult.Success -> {
                val sk = result.data.sk
                val kcv = result.data.kcv
                // A missing or blank key or check value throws PSP_TPK_INCORRECT, so a TPK is
                // never built from empty data, and past this check both values are non-null.
                if (sk.isNullOrBlank() || kcv.isNullOrBlank()) {
                    throw qposErrorFactory.create(QposGetTpkError.PSP_TPK_INCORRECT)
                }
                return TPK(
                    key = sk,
                    kcv = kcv
                )
            }
            is PspResult.Failure -> {
                // The body code wins only when it parses to a positive number: "57" gives 57,
                // while "0", "-3", "abc" or a null errorCode keep result.error.code.
                throw qposErrorFactory.createCommonError(result.error.copyWithCode(
                    result.data?.errorCode?.toIntOrNull()
                        ?.takeIf { it > 0 }
                        ?: result.error.code
                ))
            }
        }
    }
}
