package ru.melnenia.uikit.counter

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme

object CounterTokens {

    /**
     * Used for the container color of [primary][CounterType.Primary] [Counter].
     */
    val primaryContainerColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterBgMain

    /**
     * Used for the content color of [primary][CounterType.Primary] [Counter].
     */
    val primaryContentColor: Color
        /**
         * Primary shares counterTextZero with Extra1, while the pastel types use their own text
         * colors.
         */
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterTextZero

    /**
     * Used for the container color of [primary pastel][CounterType.PrimaryPastel] [Counter].
     */
    val primaryPastelContainerColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterBgMainPastel

    /**
     * Used for the content color of [primary pastel][CounterType.PrimaryPastel] [Counter].
     */
    val primaryPastelContentColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterTextMain

    /**
     * Used for the container color of [secondary][CounterType.Secondary] [Counter].
     */
    val secondaryContainerColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterBgSecondary

    /**
     * Used for the content color of [secondary][CounterType.Secondary] [Counter].
     */
    val secondaryContentColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterTextSecondary

    /**
     * Used for the container color of [extra 1][CounterType.Extra1] [Counter].
     */
    val extra1ContainerColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterBgExtra1

    /**
     * Used for the content color of [extra 1][CounterType.Extra1] [Counter].
     */
    val extra1ContentColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterTextZero

    /**
     * Used for the container color of [extra 1 pastel][CounterType.Extra1Pastel] [Counter].
     */
    val extra1PastelContainerColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterBgExtra1Pastel

    /**
     * Used for the content color of [extra 1 pastel][CounterType.Extra1Pastel] [Counter].
     */
    val extra1PastelContentColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterTextExtra1


    /**
     * Used for big [Counter].
     */
    val textStyleBig: TextStyle
        /**
         * Used with 6.dp side padding and a 24.dp minimum: text up to 12dp wide keeps the 24dp
         * circle, and wider text widens the counter.
         */
        @Composable
        get() = LPTheme.typography.bodyMiddle

    /**
     * Used for small [Counter].
     */
    val textStyleSmall: TextStyle
        /**
         * Used with 4.dp side padding and a 16.dp minimum: text up to 8dp wide keeps the 16dp
         * circle.
         */
        @Composable
        get() = LPTheme.typography.bodyMicro

    /**
     * Used for big [Counter].
     */
    val paddingValuesBig: PaddingValues
        get() = PaddingValues(horizontal = 6.dp)

    /**
     * Used for small [Counter].
     */
    val paddingValuesSmall: PaddingValues
        get() = PaddingValues(horizontal = 4.dp)

    /**
     * Used for big [Counter].
     */
    val minSizeBig: Dp
        get() = 24.dp

    /**
     * Used for small [Counter].
     */
    val minSizeSmall: Dp
        get() = 16.dp
}
