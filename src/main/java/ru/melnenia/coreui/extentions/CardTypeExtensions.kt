/*
 * Maps each card type to its drawable icon; the when has no else branch, so any new CardType value
 * needs its own entry here to compile.
 */
package ru.melnenia.coreui.extentions

import androidx.annotation.DrawableRes
import ru.melnenia.core.tools.CardType
import ru.melnenia.coreui.R

@DrawableRes
fun CardType.getIconResId() = when (this) {
    CardType.MC -> R.drawable.ic_card_master_card
    CardType.VISA -> R.drawable.ic_card_visa
    CardType.MIR -> R.drawable.ic_card_mir
    CardType.UP -> R.drawable.ic_card_up
    CardType.JCB -> R.drawable.ic_card_jcb
    CardType.MAESTRO -> R.drawable.ic_card_maestro
    CardType.UNKNOWN -> R.drawable.ic_card_unknown
}
