/*
 * Holds the qpos terminal's firmware version, optional config hash, config version and tpkKcv as
 * its TerminalInformation.
 */
package ru.melnenia.mpossdk.qpos

import ru.melnenia.mpossdk.terminal.TerminalInformation

data class QposTerminalInformation(
    val firmwareVersion: QposFirmwareVersion,
    val configHash: String?,
    val configVersion: QposConfigVersion,
    val tpkKcv: String
) : TerminalInformation
