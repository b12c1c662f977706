/*
 * Declares how the PSP commands for a terminal session are built: getting config data and a TPK,
 * cancelling a leftover failed transaction, sending a transaction and sending its final advice.
 * Every method takes the session token and returns a PspCommand typed by its result.
 */
package ru.melnenia.mpossdk.psp

import ru.melnenia.mpossdk.OperationNumber
import ru.melnenia.mpossdk.SessionToken
import ru.melnenia.mpossdk.TransactionParameters
import ru.melnenia.mpossdk.common.TerminalSerialNumber
import ru.melnenia.mpossdk.terminal.PspConfigData
import ru.melnenia.mpossdk.terminal.PspGetConfigDataParams
import ru.melnenia.mpossdk.terminal.TPK
import ru.melnenia.mpossdk.terminal.TerminalFinalAdviceData
import ru.melnenia.mpossdk.terminal.TerminalTransactionData

internal interface PspCommandFactory {
    fun getConfigData(token: SessionToken, serialNumber: TerminalSerialNumber, params: PspGetConfigDataParams): PspCommand<PspConfigData>
    fun getTpk(token: SessionToken, serialNumber: TerminalSerialNumber): PspCommand<TPK>
    fun cancelLastFailureTransactionIfNeed(token: SessionToken): PspCommand<PspCancelFailureTransactionResult>
    /**
     * The signature is nullable, so a transaction command can be built without one.
     */
    fun transaction(token: SessionToken, serialNumber: TerminalSerialNumber, transactionParameters: TransactionParameters, terminalTransactionData: TerminalTransactionData, signature: ByteArray?): PspCommand<PspTransactionResult>
    fun finalAdvice(token: SessionToken, serialNumber: TerminalSerialNumber, operationNumber: OperationNumber, terminalFinalAdviceData: TerminalFinalAdviceData): PspCommand<PspFinalAdviceResult>
}
