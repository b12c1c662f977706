/*
 * Implements SettingsService so that every settings read, settings write and actualize call throws
 * IllegalStateException with the same message. The private helpers read the stored trade mode and
 * app config URL from the repository and turn them into display strings.
 */
package ru.melnenia.mpossdk.qpos

import ru.melnenia.mpossdk.SettingsService
import ru.melnenia.mpossdk.qpos.psp.QposPspCommandFactory
import ru.melnenia.mpossdk.qpos.terminal.QposTerminalCommandFactory

internal class QposDebugSettingsService(
    private val pspCommandFactory: QposPspCommandFactory,
    private val terminalCommandFactory: QposTerminalCommandFactory,
    private val qposRepository: QposRepository
) : SettingsService {

    companion object {
        private const val CARD_TRADE_MODE_KEY = "card_trade_mode"
        private const val CONFIG_APP_NAME_KEY = "config_app_name"
        private const val USE_DEBUG_CONFIG_KEY = "use_debug_config"
        private const val CONFIG_APP_KEY = "config_app"
        private const val CONFIG_CAPK_KEY = "config_capk"
        private const val TAP_INSERT_CARD = "TAP_INSERT_CARD"
        private const val SWIPE_TAP_INSERT_CARD = "SWIPE_TAP_INSERT_CARD"
        private const val SWIPE_TAP_INSERT_CARD_NOTUP = "SWIPE_TAP_INSERT_CARD_NOTUP"
        private const val TAP_INSERT_CARD_NOTUP = "TAP_INSERT_CARD_NOTUP"
    }

    /**
     * Both accessors call error(), so any get or set throws IllegalStateException.
     */
    override var settings: Map<String, String>
        get() {
            error("Operation is available only in DEBUG.")
        }
        set(value) {
            error("Operation is available only in DEBUG.")
        }

    override fun actualize() {
        error("Operation is available only in DEBUG.")
    }

    /**
     * Maps the repository's trade mode to its enum name as text. DEFAULT becomes the literal
     * "DEFAULT" because the companion has no constant for it.
     */
    private fun cardTradeMode(): String {
        return when (qposRepository.cardTradeMode) {
            QposCardTradeMode.SWIPE_TAP_INSERT_CARD -> SWIPE_TAP_INSERT_CARD
            QposCardTradeMode.TAP_INSERT_CARD -> TAP_INSERT_CARD
            QposCardTradeMode.SWIPE_TAP_INSERT_CARD_NOTUP -> SWIPE_TAP_INSERT_CARD_NOTUP
            QposCardTradeMode.TAP_INSERT_CARD_NOTUP -> TAP_INSERT_CARD_NOTUP
            QposCardTradeMode.DEFAULT -> "DEFAULT"
        }
    }

    // Last path segment of the configured app config URL
    private fun appConfigName(): String {
        // A null URL yields "not configured". Otherwise the text after the last slash is returned,
        // e.g. "a/b/app.bin" gives "app.bin". A trailing slash, as in "a/b/", gives an empty
        // string, and a URL without slashes comes back whole.
        return qposRepository.getAppConfigUrl()?.let { url ->
            val parts = url.split("/").toTypedArray()
            if (parts.isNotEmpty()) {
                parts[parts.size - 1]
            } else {
                url
            }
        } ?: "not configured"
    }

    /**
     * The Nothing return type lets a call stand in any expression position, such as after an elvis
     * operator, because the function always throws.
     */
    private fun illegal(name: String): Nothing {
        throw IllegalStateException("Missing $name param.")
    }
}
