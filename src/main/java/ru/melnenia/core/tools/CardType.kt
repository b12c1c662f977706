/*
 * Classifies a card number into a payment scheme by its leading digits, using one anchored pattern
 * per scheme.
 */
package ru.melnenia.core.tools

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class CardType {
    MC, VISA, MIR, UP, JCB, MAESTRO, UNKNOWN;

    companion object {
        /**
         * Covers prefixes 51–55 and 2221–2720: 222[1-9] gives 2221–2229, 2[3-6]xx gives 2300–2699,
         * and 27[01]x or 2720 gives 2700–2720.
         */
        private val REGEX_CARD_TYPE_MC      = "^(5[1-5]|2(22[1-9]|[3-6]\\d{2}|7([0-1]\\d|20))).*".toRegex()
        private val REGEX_CARD_TYPE_VISA    = "^4.*".toRegex()
        private val REGEX_CARD_TYPE_MIR     = "^220[0-4].*".toRegex()
        private val REGEX_CARD_TYPE_UP      = "^62.*".toRegex()
        private val REGEX_CARD_TYPE_JCB     = "^35.*".toRegex()
        private val REGEX_CARD_TYPE_MAESTRO =
            "^(5018|5020|5038|5893|6304|6759|6761|6762|6763|676770|676774).*".toRegex()

        /**
         * The first matching pattern wins, and only the prefix is checked. For example, "2201…"
         * fails the Mastercard range and returns MIR, "2221…" returns MC, "4abc" returns VISA, and
         * an empty string returns UNKNOWN.
         */
        fun fromCardNumber(cardNumber: String) = when {
            REGEX_CARD_TYPE_MC.matches(cardNumber)      -> MC
            REGEX_CARD_TYPE_VISA.matches(cardNumber)    -> VISA
            REGEX_CARD_TYPE_MIR.matches(cardNumber)     -> MIR
            REGEX_CARD_TYPE_UP.matches(cardNumber)      -> UP
            REGEX_CARD_TYPE_JCB.matches(cardNumber)     -> JCB
            REGEX_CARD_TYPE_MAESTRO.matches(cardNumber) -> MAESTRO
            else                                        -> UNKNOWN
        }
    }
}
