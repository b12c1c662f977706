/*
 * A shared no-argument function object that returns at once, doing nothing.
 */
package ru.melnenia.features.home

internal object HomePreviewNoOp8 : () -> Unit {
    override fun invoke() {}
}
