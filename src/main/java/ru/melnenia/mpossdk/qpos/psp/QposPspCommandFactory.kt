/*
 * Builds the QPOS-specific PSP commands for transactions, final advice, cancellation of the last
 * failed transaction, TPK retrieval and config data. Each command gets the shared API factory,
 * request-params factory, error factory and logger passed in at construction. The transaction and
 * cancellation commands both receive the same failure-transaction repository instance.
 * getConfigData picks between a debug command and a PSP-backed command based on the mutable
 * debugConfigParams field, which useDebugGetConfigDataCommand and usePspGetConfigDataCommand
 * switch. The choice is made when the command is created, so switching affects only commands built
 * afterwards.
 */
package ru.melnenia.mpossdk.qpos.psp

import ru.melnenia.mpossdk.Logger
import ru.melnenia.mpossdk.OperationNumber
import ru.melnenia.mpossdk.SessionToken
import ru.melnenia.mpossdk.TransactionParameters
import ru.melnenia.mpossdk.common.TerminalSerialNumber
import ru.melnenia.mpossdk.psp.FileDownloader
import ru.melnenia.mpossdk.psp.PspApiFactory
import ru.melnenia.mpossdk.psp.PspCancelFailureTransactionResult
import ru.melnenia.mpossdk.psp.PspCommand
import ru.melnenia.mpossdk.psp.PspCommandFactory
import ru.melnenia.mpossdk.psp.PspFinalAdviceResult
import ru.melnenia.mpossdk.psp.PspTransactionResult
import ru.melnenia.mpossdk.psp.SHA1HashComparator
import ru.melnenia.mpossdk.psp.TransactionFactory
import ru.melnenia.mpossdk.psp.auth.PspRequestParamsFactory
import ru.melnenia.mpossdk.qpos.QposDebugConfigDataPspCommand
import ru.melnenia.mpossdk.qpos.QposDebugConfigParams
import ru.melnenia.mpossdk.qpos.QposErrorFactory
import ru.melnenia.mpossdk.qpos.QposPspGetConfigDataParams
import ru.melnenia.mpossdk.qpos.QposTerminalFinalAdviceData
import ru.melnenia.mpossdk.terminal.PspConfigData
import ru.melnenia.mpossdk.terminal.PspGetConfigDataParams
import ru.melnenia.mpossdk.terminal.TPK
import ru.melnenia.mpossdk.terminal.TerminalFinalAdviceData
import ru.melnenia.mpossdk.terminal.TerminalTransactionData

/**
 * sdkVersion reaches only transaction and cancellation commands, and enableAutoCancellation
 * reaches only transaction commands.
 */
internal class QposPspCommandFactory(
    private val sdkVersion: String,
    private val pspApiFactory: PspApiFactory,
    private val pspRequestParamsFactory: PspRequestParamsFactory,
    private val failureTransactionRepository: QposPspFailureTransactionRepository,
    private val qposErrorFactory: QposErrorFactory,
    private val logger: Logger,
    private val enableAutoCancellation: Boolean
) : PspCommandFactory {

    // When set, config data is served from these debug params instead of the PSP
    private var debugConfigParams: QposDebugConfigParams? = null

    override fun transaction(
        token: SessionToken,
        serialNumber: TerminalSerialNumber,
        transactionParameters: TransactionParameters,
        terminalTransactionData: TerminalTransactionData,
        signature: ByteArray?
    ): PspCommand<PspTransactionResult> {
        // A fresh command and fresh helper objects are built on every call, so no per-transaction
        // state is shared between calls except the repository. The URL path is derived from the
        // transaction type together with the terminal's interaction method. The command also gets
        // up to 5 attempts for refund and cancellation and a 10,000 ms request delay.
        return QposTransactionPspCommand(
            transactionParameters = transactionParameters,
            apiUrlPathFactory = QposTransactionPspCommand.ApiUrlPathFactory(
                transactionType = transactionParameters.transactionType,
                interactionMethod = terminalTransactionData.interactionMethod
            ),
            requestParamsFactory = QposTransactionPspCommand.RequestParamsFactory(
                sdkVersion = sdkVersion,
                token = token,
                serialNumber = serialNumber,
                signature = signature,
                transactionParameters = transactionParameters,
                terminalTransactionData = terminalTransactionData,
                pspRequestParamsFactory = pspRequestParamsFactory,
                base64Encoder = QposTransactionPspCommand.DefaultBase64Encoder()
            ),
            pspApiFactory = pspApiFactory,
            transactionFactory = TransactionFactory(),
            failureTransactionRepository = failureTransactionRepository,
            failureTransactionFactory = QposTransactionPspCommand.FailureTransactionFactory(transactionParameters),
            qposErrorFactory = qposErrorFactory,
            logger = logger,
            availableAttemptsForRefundAndCancellation = 5,
            requestDelayIsMs = 10_000L,
            enableAutoCancellation = enableAutoCancellation
        )
    }

    override fun finalAdvice(
        token: SessionToken,
        serialNumber: TerminalSerialNumber,
        operationNumber: OperationNumber,
        terminalFinalAdviceData: TerminalFinalAdviceData
    ): PspCommand<PspFinalAdviceResult> {
        // Any TerminalFinalAdviceData that is not the QPOS implementation fails here with a
        // message-less IllegalStateException, so callers must pass QPOS terminal data.
        val qPosTerminalFinalAdviceData = terminalFinalAdviceData as? QposTerminalFinalAdviceData
            ?: throw IllegalStateException()
        return QposFinalAdvicePspCommand(
            token = token,
            serialNumber = serialNumber,
            operationNumber = operationNumber,
            terminalFinalAdviceData = qPosTerminalFinalAdviceData,
            pspApiFactory = pspApiFactory,
            pspRequestParamsFactory = pspRequestParamsFactory,
            qposErrorFactory = qposErrorFactory,
            logger = logger
        )
    }

    override fun cancelLastFailureTransactionIfNeed(
        token: SessionToken
    ): PspCommand<PspCancelFailureTransactionResult> {
        // Unlike the other commands, this one gets no serial number; it works only from the token
        // and whatever the repository holds.
        return QposCancelLastFailureTransactionIfNeedPspCommand(
            sdkVersion = sdkVersion,
            token = token,
            pspRequestParamsFactory = pspRequestParamsFactory,
            pspApiFactory = pspApiFactory,
            failureTransactionRepository = failureTransactionRepository,
            qposErrorFactory = qposErrorFactory,
            logger = logger
        )
    }

    override fun getTpk(token: SessionToken, serialNumber: TerminalSerialNumber): PspCommand<TPK> {
        return QposGetTpkPspCommand(
            token = token,
            serialNumber = serialNumber,
            pspApiFactory = pspApiFactory,
            pspRequestParamsFactory = pspRequestParamsFactory,
            qposErrorFactory = qposErrorFactory,
            logger = logger
        )
    }

    override fun getConfigData(
        token: SessionToken,
        serialNumber: TerminalSerialNumber,
        params: PspGetConfigDataParams
    ): PspCommand<PspConfigData> {
        // Same rule as finalAdvice: only QposPspGetConfigDataParams are accepted, and any other
        // params type throws IllegalStateException.
        val qposParams = params as? QposPspGetConfigDataParams ?: throw IllegalStateException()
        // The mutable property is copied into a local so the null check and the constructor
        // argument use the same value; Kotlin cannot smart-cast the var property itself.
        val debugConfigParams = debugConfigParams
        return if (debugConfigParams != null) {
            // In debug mode the PSP is not contacted, and token and serialNumber are ignored.
            QposDebugConfigDataPspCommand(
                params = qposParams,
                debugConfigParams = debugConfigParams
            )
        } else {
            // Each call creates its own FileDownloader, using the logger's logging setting, and
            // its own SHA1HashComparator for checking downloaded files.
            QposGetConfigDataPspCommand(
                token = token,
                serialNumber = serialNumber,
                params = qposParams,
                pspApiFactory = pspApiFactory,
                pspRequestParamsFactory = pspRequestParamsFactory,
                qposErrorFactory = qposErrorFactory,
                fileDownloader = FileDownloader(logger.logging),
                sha1HashComparator = SHA1HashComparator(),
                logger = logger
            )
        }
    }

    /**
     * Takes effect on the next getConfigData call; commands already returned keep the mode they
     * were built with.
     */
    fun useDebugGetConfigDataCommand(debugConfigParams: QposDebugConfigParams) {
        this.debugConfigParams = debugConfigParams
    }

    /**
     * Returns to PSP-backed config data by clearing the debug params.
     */
    fun usePspGetConfigDataCommand() {
        this.debugConfigParams = null
    }

}
