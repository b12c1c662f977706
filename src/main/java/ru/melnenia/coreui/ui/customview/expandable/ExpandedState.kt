/*
 * The two states that the expandable layout switches between.
 */
package ru.melnenia.coreui.ui.customview.expandable

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class ExpandedState {
    COLLAPSED,
    EXPANDED,
}
