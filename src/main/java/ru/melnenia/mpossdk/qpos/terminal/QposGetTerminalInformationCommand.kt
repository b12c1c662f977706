/*
 * Builds the terminal's identity in one suspend call. The firmware version comes from the injected
 * command, the config hash and stored TPK KCV come from QposRepository, and the config version is
 * a fixed constant.
 */
package ru.melnenia.mpossdk.qpos.terminal

import ru.melnenia.mpossdk.qpos.QposFirmwareVersion
import ru.melnenia.mpossdk.qpos.QposRepository
import ru.melnenia.mpossdk.qpos.QposTerminalInformation
import ru.melnenia.mpossdk.terminal.ConnectedTerminalCommand
import ru.melnenia.mpossdk.terminal.TerminalCommand

internal class QposGetTerminalInformationCommand(
    private val getFirmwareVersionCommand: TerminalCommand<QposFirmwareVersion>,
    private val qposRepository: QposRepository,
) : ConnectedTerminalCommand<QposTerminalInformation> {

    /**
     * Arguments run top to bottom, so the firmware query finishes before the repository is read. A
     * null KCV, which is the case before any successful QposLoadTPKCommand, then throws
     * IllegalStateException.
     */
    override suspend fun execute(): QposTerminalInformation = QposTerminalInformation(
        firmwareVersion = getFirmwareVersionCommand.execute(),
        configHash = qposRepository.getConfigHash(),
        configVersion = CURRENT_CONFIG_VERSION,
        tpkKcv = qposRepository.getKCV() ?: throw IllegalStateException("tpk kcv is missing"),
    )
}
