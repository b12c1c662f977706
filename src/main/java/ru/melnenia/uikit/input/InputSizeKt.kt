@file:JvmName("InputSizeKt")

package ru.melnenia.uikit.input

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalWindowInfo

/**
 * Static local, so a new value recomposes the whole provided subtree. PublishedApi lets public
 * inline code read it.
 */
@PublishedApi
internal val LocalInputSize = staticCompositionLocalOf { InputSize.Big }

// Only reads the composition local; the value is discarded.
fun referenceLocalWindowInfo() {
    LocalWindowInfo
}
