/*
 * Callback object that resets the shared contact text state when invoked.
 */
package ru.melnenia.features.opensalelite.presentation.ui

import androidx.compose.runtime.MutableState

internal class ClearContactAction(
    private val contact: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        contact.value = ""
    }
}
