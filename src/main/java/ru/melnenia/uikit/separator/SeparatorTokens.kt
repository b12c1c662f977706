/*
 * Default colour, width and dotted-pattern tokens for separators, kept in dp until drawing.
 */
package ru.melnenia.uikit.separator

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme

object SeparatorTokens {
    val solidColor: Color @Composable get() = LPTheme.colorScheme.separatorColors.separatorMid
    val strokeWidth: Dp = 1.dp

    /**
     * The 6dp phase equals one full 2dp plus 4dp cycle, so a dash starts at x = 0.
     */
    val dashPathEffectPhase: Dp = 6.dp
    /**
     * Returns a new array on each read, alternating drawn and gap lengths.
     */
    val dashPathEffectIntervals: Array<Dp>
        get() = arrayOf(
            2.dp,
            4.dp
        )
}
