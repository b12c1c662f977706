/*
 * Reads the terminal's firmware version. It invokes getQposInfo with a listener whose info
 * callback resumes the coroutine with the returned table, then wraps that table's firmwareVersion
 * entry in QposFirmwareVersion.
 */
package ru.melnenia.mpossdk.qpos.terminal

import java.util.Hashtable

import ru.melnenia.mpossdk.qpos.QposFirmwareVersion
import ru.melnenia.mpossdk.qpos.QposTerminalError
import ru.melnenia.mpossdk.terminal.ConnectedTerminalCommand

internal class QposGetFirmwareVersionCommand(
    params: QposCommandParams,
) : ConnectedTerminalCommand<QposFirmwareVersion>, QposCommandParams by params {

    override suspend fun execute(): QposFirmwareVersion {
        val versions =
            invokeQposServiceMethod(
                qposService::getQposInfo,
                { continuation ->
                    object : ErrorCatchingQposListener<Hashtable<String, String>?>(
                        continuation,
                        qposErrorFactory,
                    ) {
                        override fun onQposInfoResult(posInfoData: Hashtable<String, String>?) {
                            continuation.resume(posInfoData)
                        }
                    }
                }
            )
        // A null table, a missing key or a blank value all end in the same NO_FIRMWARE_VERSION
        // error, so a caller never receives an empty version.
        return versions
            ?.get("firmwareVersion")
            ?.takeIf { fw -> fw.isNotBlank() }
            ?.let(::QposFirmwareVersion)
            ?: throw qposErrorFactory.create(QposTerminalError.NO_FIRMWARE_VERSION)
    }
}
