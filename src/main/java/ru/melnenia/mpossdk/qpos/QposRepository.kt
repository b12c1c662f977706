/*
 * Keeps per-reader settings in Android SharedPreferences: the KCV, a configured flag, a config
 * hash, the card trade mode, an app config URL and a debug-config flag. Each instance opens a
 * preferences file named after one Bluetooth MAC address, so readers never share values. Every
 * write uses apply(), so later reads in the process see it at once while the disk write happens in
 * the background. The card trade mode is stored as a string and mapped back to the enum by two
 * when blocks that must be kept in step.
 */
package ru.melnenia.mpossdk.qpos

import android.content.Context
import android.content.SharedPreferences

class QposRepository(context: Context, bluetoothMacAddress: String) {
    /**
     * The MAC address goes into the file name unchanged, and mode 0 is Context.MODE_PRIVATE.
     */
    private val preferences: SharedPreferences = context.applicationContext.getSharedPreferences("qpos_repo_$bluetoothMacAddress", 0)

    private val KCV_KEY = "kcv"
    private val TERMINAL_CONFIGURED_KEY = "config_updated"
    private val CONFIG_HASH_KEY = "config_hash"
    private val CARD_TRADE_MODE_KEY = "card_trade_mode"
    private val APP_CONFIG_URL_KEY = "app_config_url"
    private val USE_DEBUG_CONFIG = "use_debug_config"

    fun getKCV(): String? {
        return this.preferences.getString(KCV_KEY, null)
    }

    fun clearKCV() {
        this.preferences.edit().remove(KCV_KEY).apply()
    }

    fun setKCV(kcv: String) {
        this.preferences.edit().putString(KCV_KEY, kcv).apply()
    }

    /**
     * Returns false until a true value has been written, including after clearAll.
     */
    fun terminalConfigured(): Boolean {
        return this.preferences.getBoolean(TERMINAL_CONFIGURED_KEY, false)
    }

    fun setTerminalConfigured(terminalConfigured: Boolean) {
        this.preferences.edit().putBoolean(TERMINAL_CONFIGURED_KEY, terminalConfigured).apply()
    }

    fun getConfigHash(): String? {
        return this.preferences.getString(CONFIG_HASH_KEY, null)
    }

    fun setConfigHash(configHash: String) {
        return this.preferences.edit().putString(CONFIG_HASH_KEY, configHash).apply()
    }

    fun clearConfigHash() {
        this.preferences.edit().remove(CONFIG_HASH_KEY).apply()
    }

    /**
     * Read afresh on every access and never null; a missing value comes back as DEFAULT.
     */
    val cardTradeMode: QposCardTradeMode
        get() = toCardTradeMode(this.preferences.getString(CARD_TRADE_MODE_KEY, null))

    fun clearCardTradeMode() {
        this.preferences.edit().remove(CARD_TRADE_MODE_KEY).apply()
    }

    fun getAppConfigUrl(): String? {
        return this.preferences.getString(APP_CONFIG_URL_KEY, null)
    }

    fun clearAppConfigUrl() {
        this.preferences.edit().remove(APP_CONFIG_URL_KEY).apply()
    }

    fun setAppConfigUrl(appConfigUrl: String) {
        this.preferences.edit().putString(APP_CONFIG_URL_KEY, appConfigUrl).apply()
    }

    fun useDebugConfig(): Boolean {
        return this.preferences.getBoolean(USE_DEBUG_CONFIG, false)
    }

    fun setUseDebugConfig(useDebugConfig: Boolean) {
        this.preferences.edit().putBoolean(USE_DEBUG_CONFIG, useDebugConfig).apply()
    }

    /**
     * Removes every key in this reader's file, including any written outside these methods; other
     * readers' files are untouched.
     */
    fun clearAll() {
        this.preferences.edit().clear().apply()
    }

    /**
     * Unknown text also maps to DEFAULT, so a stored "SWIPE" or an empty string reads back as
     * DEFAULT, not as an error.
     */
    private fun toCardTradeMode(value: String?): QposCardTradeMode {
        if (value == null) {
            return QposCardTradeMode.DEFAULT
        }

        return when (value) {
            "DEFAULT" -> QposCardTradeMode.DEFAULT
            "TAP_INSERT_CARD_NOTUP" -> QposCardTradeMode.TAP_INSERT_CARD_NOTUP
            "TAP_INSERT_CARD" -> QposCardTradeMode.TAP_INSERT_CARD
            "SWIPE_TAP_INSERT_CARD" -> QposCardTradeMode.SWIPE_TAP_INSERT_CARD
            "SWIPE_TAP_INSERT_CARD_NOTUP" -> QposCardTradeMode.SWIPE_TAP_INSERT_CARD_NOTUP
            else -> QposCardTradeMode.DEFAULT
        }
    }

    fun setCardTradeMode(cardTradeMode: QposCardTradeMode) {
        this.preferences.edit().putString(CARD_TRADE_MODE_KEY, convertToString(cardTradeMode)).apply()
    }

    /**
     * This when is exhaustive, so a new enum constant breaks compilation here; toCardTradeMode has
     * an else branch, so it must be updated by hand or the new mode reads back as DEFAULT.
     */
    private fun convertToString(cardTradeMode: QposCardTradeMode): String {
        return when(cardTradeMode) {
            QposCardTradeMode.TAP_INSERT_CARD -> "TAP_INSERT_CARD"
            QposCardTradeMode.SWIPE_TAP_INSERT_CARD -> "SWIPE_TAP_INSERT_CARD"
            QposCardTradeMode.TAP_INSERT_CARD_NOTUP -> "TAP_INSERT_CARD_NOTUP"
            QposCardTradeMode.SWIPE_TAP_INSERT_CARD_NOTUP -> "SWIPE_TAP_INSERT_CARD_NOTUP"
            QposCardTradeMode.DEFAULT -> "DEFAULT"
        }
    }
}
