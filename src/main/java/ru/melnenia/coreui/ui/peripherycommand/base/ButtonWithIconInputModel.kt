package ru.melnenia.coreui.ui.peripherycommand.base

import ru.melnenia.lint.annotations.PublicApi

/**
 * @param id идентификатор.
 * @param name название кнопки.
 * @param iconResId ресурс иконки.
 * @param clickListener обработчик нажатия на кнопку.
 */
@PublicApi
class ButtonWithIconInputModel(
    val id: Int,
    val name: String,
    val iconResId: Int,
    val clickListener: (() -> Unit)? = null
)
