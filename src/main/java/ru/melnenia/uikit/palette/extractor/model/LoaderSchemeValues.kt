/*
 * Holds the eight loader background strings read from JSON and converts them into LoaderColors,
 * one Color per string, with the same parameter names on both sides.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.LoaderColors

fun LoaderSchemeValues.toLoaderColors(): LoaderColors {
    return ru.melnenia.uikit.theme.colorscheme.LoaderColors(
        loaderBgMain = Color(loaderBgMain),
        loaderBgMainLight = Color(loaderBgMainLight),
        loaderBgWhite = Color(loaderBgWhite),
        loaderBgWhiteLight = Color(loaderBgWhiteLight),
        loaderBgGray = Color(loaderBgGray),
        loaderBgGrayLight = Color(loaderBgGrayLight),
        loaderBgRed = Color(loaderBgRed),
        loaderBgRedLight = Color(loaderBgRedLight)
    )
}

/**
 * Gson matches the dotted keys above, not the Kotlin names; with no no-argument constructor, Gson
 * builds the object without running this constructor unless an instance creator is registered, so
 * an absent key leaves null in a non-null String.
 */
class LoaderSchemeValues(
    @SerializedName("loader.bg.main")
    val loaderBgMain: String,
    @SerializedName("loader.bg.main-light")
    val loaderBgMainLight: String,
    @SerializedName("loader.bg.white")
    val loaderBgWhite: String,
    @SerializedName("loader.bg.white-light")
    val loaderBgWhiteLight: String,
    @SerializedName("loader.bg.gray")
    val loaderBgGray: String,
    @SerializedName("loader.bg.gray-light")
    val loaderBgGrayLight: String,
    @SerializedName("loader.bg.red")
    val loaderBgRed: String,
    @SerializedName("loader.bg.red-light")
    val loaderBgRedLight: String,
)
