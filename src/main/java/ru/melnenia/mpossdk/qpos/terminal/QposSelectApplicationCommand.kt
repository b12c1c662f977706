/*
 * Selects the EMV application at applicationIndex during a transaction. It then suspends until the
 * terminal asks for online processing and turns that TLV into a PSP request through
 * pspRequestFactory. If the terminal reports a transaction result first, the command fails with an
 * error built from that result.
 */
package ru.melnenia.mpossdk.qpos.terminal

import com.dspread.xpos.QPOSService
import java.util.Hashtable
import ru.melnenia.mpossdk.terminal.StartTransactionResponse
import ru.melnenia.mpossdk.terminal.TransactionModeTerminalCommand

internal class QposSelectApplicationCommand(
    params: QposCommandParams,
    private val applicationIndex: Int,
    private val pspRequestFactory: QposStartTransactionResponsePspRequestFactory,
) : TransactionModeTerminalCommand<StartTransactionResponse.PspRequest>, QposCommandParams by params {

    override suspend fun execute() = invokeQposServiceMethod(
        action = {
            qposService.selectEmvApp(applicationIndex)
        },
        listener = { continuation ->
            object : ErrorCatchingQposListener<StartTransactionResponse.PspRequest>(
                continuation,
                qposErrorFactory,
            ) {
                override fun onRequestIsServerConnected() {
                    // Answers the terminal's connectivity query with true every time.
                    qposService.isServerConnected(true)
                }

                override fun onRequestOnlineProcess(tlv: String?) {
                    // The TLV is stored in a Hashtable under "tlv" with DoTradeResult.ICC. Null
                    // becomes an empty string because Hashtable rejects null values.
                    val request = try {
                        pspRequestFactory.create(
                            doTradeResult = QPOSService.DoTradeResult.ICC,
                            decodeData = Hashtable(mapOf("tlv" to tlv.orEmpty())),
                        )
                    } catch (e: Throwable) {
                        // A factory failure goes out through the continuation instead of being
                        // thrown from the SDK callback. The return stops the continuation from
                        // also being resumed.
                        continuation.throwException(e)
                        return
                    }
                    continuation.resume(request)
                }

                override fun onRequestTransactionResult(result: QPOSService.TransactionResult?) {
                    // Any result arriving here, whatever its value, is passed to the error
                    // factory. Success therefore comes only through onRequestOnlineProcess.
                    continuation.throwException(qposErrorFactory.create(result))
                }
            }
        },
    )
}
