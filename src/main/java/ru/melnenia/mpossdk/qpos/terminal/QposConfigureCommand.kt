/*
 * Applies provider config data to a connected terminal: it stores the card trade mode, then, by
 * update mode, skips, requires or optionally tries an EMV config load, and marks the terminal
 * configured unless a required load fails.
 */
package ru.melnenia.mpossdk.qpos.terminal

import ru.melnenia.mpossdk.qpos.QposPspConfigData
import ru.melnenia.mpossdk.qpos.QposRepository
import ru.melnenia.mpossdk.qpos.QposTerminalError
import ru.melnenia.mpossdk.terminal.ConnectedTerminalCommand

internal class QposConfigureCommand(
    params: QposCommandParams,
    private val pspConfigData: QposPspConfigData?,
    private val qposRepository: QposRepository
) : ConnectedTerminalCommand<Unit>,
    QposCommandParams by params {

    override suspend fun execute() {
        // Missing config data is a caller error, so execution stops before any repository write.
        val pspConfigData = pspConfigData ?: throw IllegalStateException()
        qposRepository.setCardTradeMode(pspConfigData.cardTradeMode)

        when (pspConfigData.updateMode) {
            QposPspConfigData.UpdateMode.SKIP -> {
                qposRepository.setTerminalConfigured(true)
                return
            }
            QposPspConfigData.UpdateMode.MANDATORY -> {
                // A mandatory update with no config, or a load result of false, throws, so the
                // terminal is not marked configured.
                val config = pspConfigData.config ?: throw IllegalStateException()
                val loaded = loadConfig(config)
                if (!loaded) {
                    throw qposErrorFactory.create(QposTerminalError.CONFIG_LOADING_FAILED)
                }
            }
            QposPspConfigData.UpdateMode.OPTIONAL -> {
                // In optional mode a missing config or a failed load is ignored and the terminal
                // is still marked configured.
                pspConfigData.config?.let { loadConfig(it) }
            }
        }
        qposRepository.setTerminalConfigured(true)
    }

    /**
     * Suspends until the listener's custom config callback resumes with a result; hash and URL are
     * stored only when that result is true.
     */
    private suspend fun loadConfig(config: QposPspConfigData.Config): Boolean = this@QposConfigureCommand.run {
        val loadingIsSuccess = invokeQposServiceMethod(
            action = {
                qposService.updateEmvConfig(config.emvAppConfig, config.emvCapkConfig)
            },
            listener = {
                object : ErrorCatchingQposListener<Boolean>(it, qposErrorFactory) {
                    override fun onReturnCustomConfigResult(result: Boolean, message: String?) {
                        it.resume(result)
                    }
                }
            }
        )
        if (loadingIsSuccess) {
            qposRepository.setConfigHash(config.hash)
            qposRepository.setAppConfigUrl(config.emvAppConfigUrl)
        }
        loadingIsSuccess
    }
}
