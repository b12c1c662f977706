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
    val PrimaryContainerColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterBgMain

    /**
     * Used for the content color of [primary][CounterType.Primary] [Counter].
     */
    val PrimaryContentColor: Color
        /**
         * Primary shares counterTextZero with Extra1, while the pastel types use their own text
         * colors.
         */
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterTextZero

    /**
     * Used for the container color of [primary pastel][CounterType.PrimaryPastel] [Counter].
     */
    val PrimaryPastelContainerColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterBgMainPastel

    /**
     * Used for the content color of [primary pastel][CounterType.PrimaryPastel] [Counter].
     */
    val PrimaryPastelContentColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterTextMain

    /**
     * Used for the container color of [secondary][CounterType.Secondary] [Counter].
     */
    val SecondaryContainerColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterBgSecondary

    /**
     * Used for the content color of [secondary][CounterType.Secondary] [Counter].
     */
    val SecondaryContentColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterTextSecondary

    /**
     * Used for the container color of [extra 1][CounterType.Extra1] [Counter].
     */
    val Extra1ContainerColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterBgExtra1

    /**
     * Used for the content color of [extra 1][CounterType.Extra1] [Counter].
     */
    val Extra1ContentColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterTextZero

    /**
     * Used for the container color of [extra 1 pastel][CounterType.Extra1Pastel] [Counter].
     */
    val Extra1PastelContainerColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterBgExtra1Pastel

    /**
     * Used for the content color of [extra 1 pastel][CounterType.Extra1Pastel] [Counter].
     */
    val Extra1PastelContentColor: Color
        @Composable
        get() = LPTheme.colorScheme.counterColors.counterTextExtra1


    /**
     * Used for big [Counter].
     */
    val TextStyleBig: TextStyle
        /**
         * Used with 6.dp side padding and a 24.dp minimum: text up to 12dp wide keeps the 24dp
         * circle, and wider text widens the counter.
         */
        @Composable
        get() = LPTheme.typography.bodyMiddle

    /**
     * Used for small [Counter].
     */
    val TextStyleSmall: TextStyle
        /**
         * Used with 4.dp side padding and a 16.dp minimum: text up to 8dp wide keeps the 16dp
         * circle.
         */
        @Composable
        get() = LPTheme.typography.bodyMicro

    /**
     * Used for big [Counter].
     */
    val PaddingValuesBig: PaddingValues
        get() = PaddingValues(horizontal = 6.dp)

    /**
     * Used for small [Counter].
     */
    val PaddingValuesSmall: PaddingValues
        get() = PaddingValues(horizontal = 4.dp)

    /**
     * Used for big [Counter].
     */
    val MinSizeBig: Dp
        get() = 24.dp

    /**
     * Used for small [Counter].
     */
    val MinSizeSmall: Dp
        get() = 16.dp
}
