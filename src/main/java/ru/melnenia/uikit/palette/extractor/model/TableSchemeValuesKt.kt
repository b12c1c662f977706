/*
 * Maps the table tokens one to one onto the theme's TableColors. The JvmName keeps the Java facade
 * class as TableSchemeValuesKt rather than TableSchemeValuesKtKt.
 */
@file:JvmName("TableSchemeValuesKt")

package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.TableColors

/**
 * The arguments are named, so their order need not match TableColors. Each of the nineteen strings
 * goes through Color, evaluated top to bottom. If Color throws on a value, the conversion stops
 * there and no TableColors is returned.
 */
fun TableSchemeValues.toTableColors(): TableColors = TableColors(
    tableBgMain = Color(tableBgMain),
    tableBgSecondary = Color(tableBgSecondary),
    tableBgActive = Color(tableBgActive),
    tableBgSeparator = Color(tableBgSeparator),
    tableBgSeparatorOp = Color(tableBgSeparatorOp),
    tableTextMain = Color(tableTextMain),
    tableTextSecondary = Color(tableTextSecondary),
    tableTextSecondaryDark = Color(tableTextSecondaryDark),
    tableTextActive = Color(tableTextActive),
    tableTextSuccess = Color(tableTextSuccess),
    tableTextNegative = Color(tableTextNegative),
    tableTextWarning = Color(tableTextWarning),
    tableIconMain = Color(tableIconMain),
    tableIconSecondary = Color(tableIconSecondary),
    tableIconActive = Color(tableIconActive),
    tableIconActiveDark = Color(tableIconActiveDark),
    tableIconSuccess = Color(tableIconSuccess),
    tableIconNegative = Color(tableIconNegative),
    tableIconWarning = Color(tableIconWarning),
)
