/*
 * Lists the card entry modes the SDK can request and maps each onto the matching
 * QPOSService.CardTradeMode, with DEFAULT resolved to one fixed library mode.
 */
package ru.melnenia.mpossdk.qpos

import com.dspread.xpos.QPOSService

enum class QposCardTradeMode {
    DEFAULT,
    SWIPE_TAP_INSERT_CARD,
    TAP_INSERT_CARD,
    SWIPE_TAP_INSERT_CARD_NOTUP,
    TAP_INSERT_CARD_NOTUP;

    companion object {
        /**
         * The library mode DEFAULT resolves to; changing it changes the result for every DEFAULT
         * caller.
         */
        private val DEFAULT_CARD_TRADE_MODE = QPOSService.CardTradeMode.SWIPE_TAP_INSERT_CARD
    }

    /**
     * The when is exhaustive, so adding an enum entry fails to compile until it gets a mapping
     * here.
     */
    fun convert(): QPOSService.CardTradeMode {
        return when (this) {
            DEFAULT -> DEFAULT_CARD_TRADE_MODE
            SWIPE_TAP_INSERT_CARD -> QPOSService.CardTradeMode.SWIPE_TAP_INSERT_CARD
            TAP_INSERT_CARD -> QPOSService.CardTradeMode.TAP_INSERT_CARD
            SWIPE_TAP_INSERT_CARD_NOTUP -> QPOSService.CardTradeMode.SWIPE_TAP_INSERT_CARD_NOTUP
            TAP_INSERT_CARD_NOTUP -> QPOSService.CardTradeMode.TAP_INSERT_CARD_NOTUP
        }
    }
}
