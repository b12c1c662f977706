/*
 * Parameters for requesting PSP configuration: firmware version, config version, and a current
 * config hash that may be null.
 */
package ru.melnenia.mpossdk.qpos

import ru.melnenia.mpossdk.terminal.PspGetConfigDataParams

internal data class QposPspGetConfigDataParams(
    val firmwareVersion: QposFirmwareVersion,
    val configHash: String?,
    val configVersion: QposConfigVersion,
) : PspGetConfigDataParams
