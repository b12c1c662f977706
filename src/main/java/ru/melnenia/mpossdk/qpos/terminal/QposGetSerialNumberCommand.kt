/*
 * Reads the terminal's serial number. It invokes getQposId with a listener that resumes the
 * coroutine with the returned table, then wraps that table's posId entry in TerminalSerialNumber;
 * execute simply delegates to getSerialNumber.
 */
package ru.melnenia.mpossdk.qpos.terminal

import java.util.Hashtable

import ru.melnenia.mpossdk.common.TerminalSerialNumber
import ru.melnenia.mpossdk.qpos.QposTerminalError
import ru.melnenia.mpossdk.terminal.ConnectedTerminalCommand

internal class QposGetSerialNumberCommand(
    params: QposCommandParams,
) : ConnectedTerminalCommand<TerminalSerialNumber>, QposCommandParams by params {

    override suspend fun execute(): TerminalSerialNumber = getSerialNumber()

    private suspend fun getSerialNumber(): TerminalSerialNumber {
        val infoMap =
            invokeQposServiceMethod(
                qposService::getQposId,
                { continuation ->
                    object : ErrorCatchingQposListener<Hashtable<String, String>?>(
                        continuation,
                        qposErrorFactory,
                    ) {
                        override fun onQposIdResult(posId: Hashtable<String, String>?) {
                            continuation.resume(posId)
                        }
                    }
                }
            )
        // A null table, an absent posId or one made only of whitespace all end in the
        // NO_SERIAL_NUMBER error instead of a serial number.
        return infoMap
            ?.get("posId")
            ?.takeIf { posId -> posId.isNotBlank() }
            ?.let(::TerminalSerialNumber)
            ?: throw qposErrorFactory.create(QposTerminalError.NO_SERIAL_NUMBER)
    }
}
