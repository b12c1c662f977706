package ru.melnenia.coreui.ui.peripherycommand.base

import ru.melnenia.lint.annotations.PublicApi

/**
 * @param firstDataTitle название первой строки с данными.
 * @param firstDataValue данные веденные в первую строку.
 * @param secondDataTitle название второй строки с данными.
 * @param secondDataValue данные веденные во вторую строку.
 * @param thirdDataTitle название третьей строки с данными.
 * @param thirdDataValue данные веденные в третью строку.
 *
 * Модель для отображения данных может отобразить 3 строки.
 */
@PublicApi
class DataInputModel(
    val firstDataTitle: String? = null,
    val firstDataValue: String? = null,
    val secondDataTitle: String? = null,
    val secondDataValue: String? = null,
    val thirdDataTitle: String? = null,
    val thirdDataValue: String? = null
)
