/*
 * Asks the app for an on-screen signature only when this is enabled and the card verification
 * result requires a signature, waiting at most the configured timeout. If the callback fails, the
 * terminal transaction is broken and disconnected, and the failure surfaces as a service error: a
 * timeout becomes SIGNATURE_TIMEOUT and anything else CANCEL_SIGNATURE.
 */
package ru.melnenia.mpossdk

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import ru.melnenia.mpossdk.TerminalFinishingExecutor.Strategy
import ru.melnenia.mpossdk.common.CVMResult

internal class SignatureRequestingExecutor(
        private val signOnScreen: Boolean,
        private val signOnScreenCallback: (suspend () -> ByteArray)?,
        private val errorFactory: TransactionServiceErrorFactory,
        private val timeouts: TransactionServiceTimeouts,
        private val terminalFinishingExecutor: TerminalFinishingExecutor,
        private val coroutineContext: CoroutineContext,
        private val logger: Logger
) {

    suspend fun requestSignatureIfNeed(cvmResult: CVMResult): ByteArray? {
        // Returns null, meaning no signature, when on-screen signing is off or the result does not
        // require one.
        if (!signOnScreen || cvmResult != CVMResult.SIGNATURE_REQUIRED) return null

        // Signing is enabled and required, but no callback was supplied.
        if (signOnScreenCallback == null) throw IllegalStateException()
        logger.log("<< CALLBACK | signOnScreenCallback()")
        return try {
            val signature = withContext(coroutineContext) {
                withTimeout(timeouts.signOnScreenUserAction) {
                    signOnScreenCallback.invoke()
                }
            }
            signature
        } catch (throwable: Throwable) {
            terminalFinishingExecutor.execute(Strategy.BREAK_TRANSACTION_AND_DISCONNECT)
            // The timeout branch must come first because TimeoutCancellationException is a
            // subclass of CancellationException.
            throw when (throwable) {
                is TimeoutCancellationException -> errorFactory.create(TransactionServiceError.SIGNATURE_TIMEOUT)
                is CancellationException -> errorFactory.create(TransactionServiceError.CANCEL_SIGNATURE)
                else -> errorFactory.create(TransactionServiceError.CANCEL_SIGNATURE)
            }
        }
    }
}
