/*
 * Holds the PSP configuration for a QPOS terminal: its firmware version, an optional EMV
 * configuration bundle, an update mode and the card trade mode.
 */
package ru.melnenia.mpossdk.qpos

import ru.melnenia.mpossdk.terminal.PspConfigData

internal data class QposPspConfigData(
    val firmwareVersion: QposFirmwareVersion,
    val config: Config?,
    val updateMode: UpdateMode,
    val cardTradeMode: QposCardTradeMode,
) : PspConfigData {
    internal enum class UpdateMode {
        MANDATORY,
        OPTIONAL,
        SKIP,
    }

    internal data class Config(
        val emvAppConfig: String,
        val emvCapkConfig: String,
        val hash: String,
        val emvAppConfigUrl: String,
    )
}
