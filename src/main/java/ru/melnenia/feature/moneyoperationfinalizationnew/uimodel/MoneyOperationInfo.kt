/*
 * Models one money operation for display. Each variant carries a formatted sum, its own outcome,
 * the overall finalization state and an icon resource. Card operations add card number, rrn and
 * card type, and take their icon from the card type; the other variants use a fixed drawable per
 * payment method. contentEquals lets callers match the same operation across updates where only
 * its states changed.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.uimodel

import ru.melnenia.core.tools.CardType
import ru.melnenia.coreui.extentions.getIconResId
import ru.melnenia.feature.moneyoperationfinalizationnew.R

sealed interface MoneyOperationInfo {

    val sum: String
    val state: MoneyOperationState
    val generalState: FinalizationState
    val iconResId: Int

    // Compares what identifies the operation, ignoring its states.
    fun contentEquals(other: MoneyOperationInfo): Boolean {
        return when {
            // Card operations match only when card number, rrn, card type and sum are all equal; a
            // null card number or rrn matches only another null.
            this is ByCard && other is ByCard -> {
                this.cardNumber == other.cardNumber &&
                        this.rrn == other.rrn &&
                        this.cardType == other.cardType &&
                        this.sum == other.sum
            }

            // Other variants have nothing to identify them beyond the sum, so two BySbp with sum
            // "100" match even if one failed. A ByCash and a BySbp with equal sums reach else and
            // don't match, and neither does a ByCard paired with any other variant.
            this::class == other::class -> {
                this.sum == other.sum
            }

            else -> false
        }
    }

    data class ByCard(
        val cardNumber: String?,
        val rrn: String?,
        val cardType: CardType,
        override val sum: String,
        override val state: MoneyOperationState,
        override val generalState: FinalizationState
    ) : MoneyOperationInfo {

        override val iconResId: Int
            get() = cardType.getIconResId()
    }

    data class BySbp(
        override val sum: String,
        override val state: MoneyOperationState,
        override val generalState: FinalizationState
    ) : MoneyOperationInfo {

        override val iconResId: Int
            get() = R.drawable.ic_sbp
    }

    data class ByCash(
        override val sum: String,
        override val state: MoneyOperationState,
        override val generalState: FinalizationState
    ) : MoneyOperationInfo {

        override val iconResId: Int
            get() = R.drawable.ic_cash
    }

    data class ByCashless(
        override val sum: String,
        override val state: MoneyOperationState,
        override val generalState: FinalizationState
    ) : MoneyOperationInfo {

        override val iconResId: Int
            get() = R.drawable.ic_electronic
    }

    data class ByBNPL(
        override val sum: String,
        override val state: MoneyOperationState,
        override val generalState: FinalizationState
    ) : MoneyOperationInfo {

        override val iconResId: Int
            get() = R.drawable.ic_bnpl
    }
}
