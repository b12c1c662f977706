/*
 * Supplies the LPColorScheme; each implementation decides which scheme is returned.
 */
package ru.melnenia.core

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.uikit.theme.LPColorScheme

@PublicApi
interface UIKitColorSchemeProvider {
    fun provideColorScheme(): LPColorScheme
}
