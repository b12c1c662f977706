/*
 * Callback that receives the new state each time the delegate's state actually changes.
 */
package ru.melnenia.coreui.ui.customview.expandable

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
fun interface OnExpandedStateChangedListener {
    fun onExpandedStateChange(state: ExpandedState)
}
