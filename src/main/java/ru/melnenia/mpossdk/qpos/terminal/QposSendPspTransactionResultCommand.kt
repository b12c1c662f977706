/*
 * Sends the PSP's online result TLV to the terminal and suspends until the terminal reports the
 * transaction result. Any batch data received before then is returned as
 * QposTerminalFinalAdviceData.
 */
package ru.melnenia.mpossdk.qpos.terminal

import com.dspread.xpos.QPOSService
import ru.melnenia.mpossdk.qpos.QposPspTransactionResultForTerminal
import ru.melnenia.mpossdk.qpos.QposTerminalFinalAdviceData
import ru.melnenia.mpossdk.terminal.TransactionModeTerminalCommand

internal class QposSendPspTransactionResultCommand(
    params: QposCommandParams,
    private val transactionResult: QposPspTransactionResultForTerminal,
) : TransactionModeTerminalCommand<QposTerminalFinalAdviceData>, QposCommandParams by params {

    override suspend fun execute(): QposTerminalFinalAdviceData = invokeQposServiceMethod(
        action = {
            qposService.sendOnlineProcessResult(transactionResult.tlvOfResult)
        },
        listener = { continuation ->
            var batchData: String? = null
            object : ErrorCatchingQposListener<QposTerminalFinalAdviceData>(
                continuation,
                qposErrorFactory,
            ) {
                override fun onRequestIsServerConnected() {
                    // Answers the terminal's connectivity query with true every time.
                    qposService.isServerConnected(true)
                }

                /**
                 * batchData lives inside the listener lambda, so each execute starts from null. A
                 * later batch callback overwrites an earlier one.
                 */
                override fun onRequestBatchData(tlv: String?) {
                    batchData = tlv
                }

                /**
                 * Resumes for every result without inspecting it, approved or not. If no batch
                 * callback came, the advice data holds an empty string. This parameter shadows the
                 * constructor's transactionResult.
                 */
                override fun onRequestTransactionResult(transactionResult: QPOSService.TransactionResult?) {
                    continuation.resume(
                        QposTerminalFinalAdviceData(batchData.orEmpty())
                    )
                }
            }
        },
    )
}
