/*
 * Holds the eight loader colors in Compose snapshot state, so a composable that reads a field
 * recomposes when code in this module reassigns it. The setters are internal, so other modules can
 * read the colors but cannot change them. copy builds a separate instance with its own state
 * holders, so changing the copy leaves the original alone. defaultLoaderColors fills an instance
 * from LoaderPaletteTokens. toString joins every current value into one string.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Цвета индикаторов загрузки; каждое поле хранится в состоянии Compose.
 */
@Stable
class LoaderColors(
    loaderBgMain: Color,
    loaderBgMainLight: Color,
    loaderBgWhite: Color,
    loaderBgWhiteLight: Color,
    loaderBgGray: Color,
    loaderBgGrayLight: Color,
    loaderBgRed: Color,
    loaderBgRedLight: Color
) {
    var loaderBgMain by mutableStateOf(loaderBgMain)
        internal set

    var loaderBgMainLight by mutableStateOf(loaderBgMainLight)
        internal set

    var loaderBgWhite by mutableStateOf(loaderBgWhite)
        internal set

    var loaderBgWhiteLight by mutableStateOf(loaderBgWhiteLight)
        internal set

    var loaderBgGray by mutableStateOf(loaderBgGray)
        internal set

    var loaderBgGrayLight by mutableStateOf(loaderBgGrayLight)
        internal set

    var loaderBgRed by mutableStateOf(loaderBgRed)
        internal set

    var loaderBgRedLight by mutableStateOf(loaderBgRedLight)
        /**
         * copy and defaultLoaderColors pass their arguments by position in constructor order.
         * Every parameter is a Color, so two swapped arguments still compile and quietly exchange
         * two colors.
         */
        internal set

    /** Возвращает новую палитру; непереданные поля берутся из текущей. */
    fun copy(
        loaderBgMain: Color = this.loaderBgMain,
        loaderBgMainLight: Color = this.loaderBgMainLight,
        loaderBgWhite: Color = this.loaderBgWhite,
        loaderBgWhiteLight: Color = this.loaderBgWhiteLight,
        loaderBgGray: Color = this.loaderBgGray,
        loaderBgGrayLight: Color = this.loaderBgGrayLight,
        loaderBgRed: Color = this.loaderBgRed,
        loaderBgRedLight: Color = this.loaderBgRedLight
    ): LoaderColors = LoaderColors(
        loaderBgMain,
        loaderBgMainLight,
        loaderBgWhite,
        loaderBgWhiteLight,
        loaderBgGray,
        loaderBgGrayLight,
        loaderBgRed,
        loaderBgRedLight
    )

    /** Удобочитаемое представление полей. */
    override fun toString(): String =
        "LoaderColors(" +
            "loaderBgMain=$loaderBgMain," +
            "loaderBgMainLight=$loaderBgMainLight," +
            "loaderBgWhite=$loaderBgWhite," +
            "loaderBgWhiteLight=$loaderBgWhiteLight," +
            "loaderBgGray=$loaderBgGray," +
            "loaderBgGrayLight=$loaderBgGrayLight," +
            "loaderBgRed=$loaderBgRed," +
            "loaderBgRedLight=$loaderBgRedLight)"
}

/** Палитра индикаторов загрузки по умолчанию из [LoaderPaletteTokens]. */
fun defaultLoaderColors(): LoaderColors = LoaderColors(
    LoaderPaletteTokens.LoaderBgMain,
    LoaderPaletteTokens.LoaderBgMainLight,
    LoaderPaletteTokens.LoaderBgWhite,
    LoaderPaletteTokens.LoaderBgWhiteLight,
    LoaderPaletteTokens.LoaderBgGray,
    LoaderPaletteTokens.LoaderBgGrayLight,
    LoaderPaletteTokens.LoaderBgRed,
    LoaderPaletteTokens.LoaderBgRedLight
)
