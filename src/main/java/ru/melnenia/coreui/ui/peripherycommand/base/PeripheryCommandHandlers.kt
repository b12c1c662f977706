/*
 * Holds optional click callbacks for the main, second, left and right buttons and exposes one
 * parameterless method per button that forwards the click; a missing callback turns its click into
 * a no-op.
 */
package ru.melnenia.coreui.ui.peripherycommand.base

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class PeripheryCommandHandlers(
    private val _mainButtonClickListener: (() -> Unit)? = null,
    private val _secondButtonClickListener: (() -> Unit)? = null,
    private val _leftButtonClickListener: (() -> Unit)? = null,
    private val _rightButtonClickListener: (() -> Unit)? = null
) {

    fun mainButtonClicked() {
        _mainButtonClickListener?.invoke()
    }

    fun secondButtonClicked() {
        _secondButtonClickListener?.invoke()
    }

    fun leftButtonClicked() {
        _leftButtonClickListener?.invoke()
    }

    fun rightButtonClicked() {
        _rightButtonClickListener?.invoke()
    }
}
