/*
 * Applies terminal properties from the PSP: a config update marks the terminal unconfigured only
 * when cleaning is allowed, and a TPK update clears the stored KCV; otherwise execute changes
 * nothing.
 */
package ru.melnenia.mpossdk.qpos.terminal

import ru.melnenia.mpossdk.qpos.QposPspTerminalProperties
import ru.melnenia.mpossdk.qpos.QposRepository
import ru.melnenia.mpossdk.terminal.TerminalCommand

internal class QposSetPspTerminalPropertiesCommand(
  private val isAllowTerminalConfigurationCleaning: Boolean,
  private val properties: QposPspTerminalProperties,
  private val qposRepository: QposRepository
) : TerminalCommand<Unit> {
  override suspend fun execute() {
    if (isAllowTerminalConfigurationCleaning && properties.needUpdateConfig) {
      qposRepository.setTerminalConfigured(false)
    }

    if (properties.needUpdateTpk) {
      qposRepository.clearKCV()
    }
  }
}
