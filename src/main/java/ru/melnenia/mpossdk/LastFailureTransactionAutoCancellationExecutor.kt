/*
 * Cancels a stored failed transaction by sending a PSP cancel command, retrying as long as the
 * user asks. execute reads the last failure transaction from the repository and runs the cancel
 * command, and success clears the record. If the command fails with an MposException, the user is
 * asked through the callback under a timeout and the status is set back to CONFIGURING. The user's
 * answer then either clears the record or starts another round, which re-reads the repository.
 */
package ru.melnenia.mpossdk

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import ru.melnenia.mpossdk.FailureAutoCancellationDecision.CLEAR_AUTO_CANCELLATION
import ru.melnenia.mpossdk.FailureAutoCancellationDecision.REPEAT_AUTO_CANCELLATION
import ru.melnenia.mpossdk.ProcessingStatus.CONFIGURING
import ru.melnenia.mpossdk.TerminalFinishingExecutor.Strategy.NOT_FINISHING
import ru.melnenia.mpossdk.TransactionServiceError.CANCEL_FAILURE_AUTO_CANCELLATION_DECISION
import ru.melnenia.mpossdk.TransactionServiceError.FAILURE_AUTO_CANCELLATION_DECISION_TIMEOUT
import ru.melnenia.mpossdk.psp.PspCommandFactory
import ru.melnenia.mpossdk.psp.PspFailureTransaction
import ru.melnenia.mpossdk.psp.PspFailureTransactionRepository

internal class LastFailureTransactionAutoCancellationExecutor(
    private val failureAutoCancellationCallback: FailureAutoCancellationCallback?,
    private val errorFactory: TransactionServiceErrorFactory,
    private val pspCommandFactory: PspCommandFactory,
    private val pspCommandExecutor: PspCommandExecutor,
    private val pspFailureTransactionRepository: PspFailureTransactionRepository,
    private val callbackCaller: StatusUpdatedCallbackCaller,
    private val timeouts: TransactionServiceTimeouts,
    private val coroutineContext: CoroutineContext,
    private val logger: Logger,
) {

    /**
     * Returns at once when no failure transaction is stored. Otherwise it loops until the command
     * succeeds or the user chooses to clear. Errors from the decision step propagate to the caller
     * and the record is kept.
     */
    suspend fun execute(sessionToken: SessionToken) {
        autoCancellation@ while (true) {
            // Re-read every round, so the loop ends once the repository no longer holds a record.
            val lastFailureTransaction = pspFailureTransactionRepository.lastFailureTransaction
                ?: return

            runCatching {
                val command = pspCommandFactory.cancelLastFailureTransactionIfNeed(
                    token = sessionToken,
                )
                val terminalFinishingStrategy = NOT_FINISHING
                pspCommandExecutor.execute(
                    command = command,
                    terminalFinishingStrategy = terminalFinishingStrategy,
                )
            }.onFailure { autoCancellationException ->
                if (autoCancellationException is MposException) {
                    val decision = getUserDecisionAboutFailureAutoCancellation(
                        failureTransaction = lastFailureTransaction,
                        autoCancellationException = autoCancellationException,
                    )
                    // Status returns to CONFIGURING after the user has answered, before the record
                    // is cleared or the command is repeated.
                    callbackCaller.call(CONFIGURING)
                    when (decision) {
                        CLEAR_AUTO_CANCELLATION -> {
                            pspFailureTransactionRepository.clearLastFailureTransaction()
                        }

                        REPEAT_AUTO_CANCELLATION -> {
                            // Skips the break below and starts a new round that sends the command
                            // again; this non-local continue is allowed because runCatching and
                            // onFailure are inline.
                            continue@autoCancellation
                        }
                    }
                } else {
                    // Any failure other than an MposException leaves execute as an
                    // IllegalStateException, wrapped unless it already is one; the stored record
                    // stays.
                    throw when (autoCancellationException) {
                        is IllegalStateException -> autoCancellationException
                        else -> IllegalStateException(autoCancellationException)
                    }
                }
            }.onSuccess {
                pspFailureTransactionRepository.clearLastFailureTransaction()
            }
            // Reached after success or CLEAR; a REPEAT never gets here.
            break@autoCancellation
        }
    }

    private suspend fun getUserDecisionAboutFailureAutoCancellation(
        failureTransaction: PspFailureTransaction,
        autoCancellationException: MposException,
    ): FailureAutoCancellationDecision {
        // Without a callback no decision can be made, so a failed cancellation ends execute with
        // IllegalStateException and keeps the record.
        if (failureAutoCancellationCallback == null) {
            throw IllegalStateException()
        }

        logger.log(
            """
            |<< CALLBACK | failureAutoCancellationCallback(
            |autoCancellationException: ${autoCancellationException.toLog()}, 
            |transactionType: ${failureTransaction.transactionType.name},
            |amount: ${failureTransaction.amount},
            |registeredAt: ${failureTransaction.registeredAt}
            |)""".trimMargin()
        )

        // The callback runs in the injected context, bounded by the user action timeout; with
        // 30000 ms, no answer after 30 s yields the timeout error.
        return runCatching {
            @Suppress("DEPRECATION")
            withContext(coroutineContext) {
                withTimeout(
                    timeMillis = timeouts.failureAutoCancellationUserAction,
                ) {
                    failureAutoCancellationCallback!!
                        .invoke(
                            autoCancellationException,
                            failureTransaction.transactionType,
                            failureTransaction.amount,
                            failureTransaction.registeredAt,
                        )
                }
            }
        }.getOrElse {
            // TimeoutCancellationException must be checked first because it is itself a
            // CancellationException; every other failure, other cancellation included, maps to the
            // cancel decision error.
            throw when (it) {
                is TimeoutCancellationException -> errorFactory.create(
                    error = FAILURE_AUTO_CANCELLATION_DECISION_TIMEOUT,
                )
                is CancellationException -> errorFactory.create(
                    error = CANCEL_FAILURE_AUTO_CANCELLATION_DECISION,
                )
                else -> errorFactory.create(
                    error = CANCEL_FAILURE_AUTO_CANCELLATION_DECISION,
                )
            }
        }
    }
}
