/*
 * Non-suspending no-argument function object, usable as a plain callback, whose call forwards to
 * the view model's duplicate-removal skip step.
 */
package ru.melnenia.features.opensale

class SkipDuplicateRemoveCommand(private val model: OpenSaleViewModel) : () -> Unit {
    override fun invoke() { model.onSkipDuplicateRemoveCommand() }
}
