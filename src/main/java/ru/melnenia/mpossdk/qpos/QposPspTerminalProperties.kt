/*
 * Terminal properties that report whether the config and the Tpk need to be updated.
 */
package ru.melnenia.mpossdk.qpos

import ru.melnenia.mpossdk.terminal.PspTerminalProperties

internal data class QposPspTerminalProperties(
    val needUpdateConfig: Boolean,
    val needUpdateTpk: Boolean,
): PspTerminalProperties
