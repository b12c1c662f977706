/*
 * Builds the stock TableColors from the fixed palette, and the JvmName annotation gives Java
 * callers the facade class TableColorsKt.
 */
@file:JvmName("TableColorsKt")

package ru.melnenia.uikit.theme.colorscheme

/**
 * Each call creates a new instance with its own state holders, so colors changed in one result
 * through the internal setters leave other results and the palette untouched.
 */
fun defaultTableColors(): TableColors = TableColors(
    tableBgMain = TablePaletteTokens.TableBgMain,
    tableBgSecondary = TablePaletteTokens.TableBgSecondary,
    tableBgActive = TablePaletteTokens.TableBgActive,
    tableBgSeparator = TablePaletteTokens.TableBgSeparator,
    tableBgSeparatorOp = TablePaletteTokens.TableBgSeparatorOp,

    tableTextMain = TablePaletteTokens.TableTextMain,
    tableTextSecondary = TablePaletteTokens.TableTextSecondary,
    tableTextSecondaryDark = TablePaletteTokens.TableTextSecondaryDark,
    tableTextActive = TablePaletteTokens.TableTextActive,
    tableTextSuccess = TablePaletteTokens.TableTextSuccess,
    tableTextNegative = TablePaletteTokens.TableTextNegative,
    tableTextWarning = TablePaletteTokens.TableTextWarning,

    tableIconMain = TablePaletteTokens.TableIconMain,
    tableIconSecondary = TablePaletteTokens.TableIconSecondary,
    tableIconActive = TablePaletteTokens.TableIconActive,
    tableIconActiveDark = TablePaletteTokens.TableIconActiveDark,
    tableIconSuccess = TablePaletteTokens.TableIconSuccess,
    tableIconNegative = TablePaletteTokens.TableIconNegative,
    tableIconWarning = TablePaletteTokens.TableIconWarning,
)
