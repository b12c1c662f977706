package ru.melnenia.coreui.ui.list

import ru.melnenia.lint.annotations.PublicApi

/**
 * Элемент списка с устойчивым идентификатором.
 */
@PublicApi
interface ListItem {
    val id: Long
}
