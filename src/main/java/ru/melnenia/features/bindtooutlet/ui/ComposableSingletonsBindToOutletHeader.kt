/*
 * Holds a reusable composable lambda that draws BindToOutletHeader padded by
 * LPTheme.sizes.size8dp.
 */
package ru.melnenia.features.bindtooutlet.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.melnenia.uikit.theme.LPTheme

val `bindToOutletHeaderLambda`: @Composable () -> Unit = {
    BindToOutletHeader(Modifier.padding(LPTheme.sizes.size8dp))
}
