/*
 * Provides a composable that remembers one key code handler and reuses it across recompositions at
 * that call site.
 */
@file:JvmName("InputNumbersKeyboardKeyCodeHandlerKt")

package ru.melnenia.uikit.input.numbers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberInputNumbersKeyboardKeyCodeHandler(): InputNumbersKeyboardKeyCodeHandler = remember {
    InputNumbersKeyboardKeyCodeHandlerImpl()
}
