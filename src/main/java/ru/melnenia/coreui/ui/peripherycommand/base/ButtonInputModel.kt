package ru.melnenia.coreui.ui.peripherycommand.base

import ru.melnenia.lint.annotations.PublicApi

/**
 * @param id идентификатор.
 * @param name название кнопки.
 * @param clickListener обработчик нажатия на кнопку.
 */
@PublicApi
class ButtonInputModel(
    val id: Int,
    val name: String,
    val clickListener: (() -> Unit)? = null
)
