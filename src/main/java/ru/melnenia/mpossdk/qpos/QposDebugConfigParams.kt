/*
 * Carries the EMV configs, trade mode and app config URL for debug config.
 */
package ru.melnenia.mpossdk.qpos

data class QposDebugConfigParams(
    val emvAppConfig: String,
    val emvCapkConfig: String,
    val cardTradeMode: QposCardTradeMode,
    val emvAppConfigUrl: String
)
