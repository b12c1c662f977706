/*
 * Callback object that resets the shared name text state when invoked.
 */
package ru.melnenia.features.opensalelite.presentation.ui

import androidx.compose.runtime.MutableState

internal class ClearNameAction(
    private val nameState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        nameState.value = ""
    }
}
