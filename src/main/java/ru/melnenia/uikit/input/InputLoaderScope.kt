/*
 * Declares the Loader call available inside input DSL content scopes.
 */
package ru.melnenia.uikit.input

import androidx.compose.runtime.Composable

@InputDslMarker
interface InputLoaderScope {

    @Composable
    @InputDslMarker
    fun Loader()
}
