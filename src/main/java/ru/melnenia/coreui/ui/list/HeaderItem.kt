package ru.melnenia.coreui.ui.list

import ru.melnenia.lint.annotations.PublicApi

/**
 * Строка-заголовок раздела в списке.
 *
 * @param header текст заголовка.
 */
@PublicApi
data class HeaderItem(val header: String)
