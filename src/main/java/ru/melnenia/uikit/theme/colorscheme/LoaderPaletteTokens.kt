/*
 * These are fixed loader colors that defaultLoaderColors reads; each Long holds the alpha byte
 * first, followed by RGB.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

/**
 * Токены цветов индикаторов загрузки в формате `#AARRGGBB`.
 */
object LoaderPaletteTokens {
    val LoaderBgMain = Color(0xFF2559DD)
    val LoaderBgMainLight = Color(0x26259EF5)
    val LoaderBgWhite = Color(0xFFFFFFFF)
    val LoaderBgWhiteLight = Color(0x4DFFFFFF)
    val LoaderBgGray = Color(0x992A2E3F)
    val LoaderBgGrayLight = Color(0x262A2E3F)
    val LoaderBgRed = Color(0xFFDA2B22)
    /**
     * Keeps the RGB DA2B22 of LoaderBgRed but uses alpha 0x29 instead of 0xFF, giving a
     * translucent version of the same red.
     */
    val LoaderBgRedLight = Color(0x29DA2B22)
}
