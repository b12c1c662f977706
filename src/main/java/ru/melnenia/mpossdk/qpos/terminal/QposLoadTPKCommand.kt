/*
 * Sends the TPK to the terminal with udpateWorkKey and suspends until a final update result
 * arrives. Only UPDATE_SUCCESS stores the KCV in QposRepository, where
 * QposGetTerminalInformationCommand reads it.
 */
package ru.melnenia.mpossdk.qpos.terminal

import com.dspread.xpos.QPOSService
import ru.melnenia.mpossdk.qpos.QposRepository
import ru.melnenia.mpossdk.terminal.ConnectedTerminalCommand
import ru.melnenia.mpossdk.terminal.TPK

internal class QposLoadTPKCommand(
    params: QposCommandParams,
    private val tpk: TPK,
    private val qposRepository: QposRepository,
) : ConnectedTerminalCommand<Unit>, QposCommandParams by params {

    override suspend fun execute() {
        // The KCV argument is the first six characters of tpk.kcv padded with ten zeros, so
        // "1A2B3C4D" becomes "1A2B3C0000000000". A KCV shorter than six characters throws
        // StringIndexOutOfBoundsException.
        val result = invokeQposServiceMethod(
            action = {
                qposService.udpateWorkKey(
                    tpk.key,
                    tpk.kcv.substring(0, 6) + "0000000000",
                    "",
                    "",
                    "",
                    "",
                    0,
                )
            },
            listener = { continuation ->
                object : ErrorCatchingQposListener<QPOSService.UpdateInformationResult?>(
                    continuation,
                    qposErrorFactory,
                ) {
                    override fun onRequestUpdateWorkKeyResult(updateResult: QPOSService.UpdateInformationResult?) {
                        // UPDATING is progress, not an outcome. Skipping it means the continuation
                        // resumes once, with a final value that may be null.
                        if (updateResult == QPOSService.UpdateInformationResult.UPDATING) return
                        continuation.resume(updateResult)
                    }
                }
            },
        )
        if (result != QPOSService.UpdateInformationResult.UPDATE_SUCCESS) {
            // Null and every non-success result become an error through the factory.
            throw qposErrorFactory.create(result)
        }
        // The KCV is stored only after success, so a rejected key leaves the previously stored KCV
        // in place.
        qposRepository.setKCV(tpk.kcv)
    }
}
