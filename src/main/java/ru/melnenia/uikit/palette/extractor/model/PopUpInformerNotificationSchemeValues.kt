/*
 * Holds the 22 popup informer notification color strings read from pin JSON keys and converts them
 * into PopupInformerNotificationColors: eleven backgrounds (six plain, five pastel), three text
 * colors and eight icon colors. Unlike the other scheme mappers, the conversion passes arguments
 * by position, so the field order here and the target constructor's parameter order are tied
 * together.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.PopupInformerNotificationColors

/**
 * Property order matters only to the mapper below, which follows it line for line; Gson itself
 * matches by key, so moving a key within the JSON changes nothing.
 */
class PopUpInformerNotificationSchemeValues(
    @SerializedName("pin.bg.light")
    val pinBgLight: String,
    @SerializedName("pin.bg.dark")
    val pinBgDark: String,
    @SerializedName("pin.bg.info")
    val pinBgInfo: String,
    @SerializedName("pin.bg.success")
    val pinBgSuccess: String,
    @SerializedName("pin.bg.error")
    val pinBgError: String,
    @SerializedName("pin.bg.warning")
    val pinBgWarning: String,
    @SerializedName("pin.bg.neutral-pastel")
    val pinBgNeutralPastel: String,
    @SerializedName("pin.bg.info-pastel")
    val pinBgInfoPastel: String,
    @SerializedName("pin.bg.success-pastel")
    val pinBgSuccessPastel: String,
    @SerializedName("pin.bg.error-pastel")
    val pinBgErrorPastel: String,
    @SerializedName("pin.bg.warning-pastel")
    val pinBgWarningPastel: String,
    @SerializedName("pin.text.main")
    val pinTextMain: String,
    @SerializedName("pin.text.secondary")
    val pinTextSecondary: String,
    @SerializedName("pin.text.white")
    val pinTextWhite: String,
    @SerializedName("pin.icon.main")
    val pinIconMain: String,
    @SerializedName("pin.icon.main-dark")
    val pinIconMainDark: String,
    @SerializedName("pin.icon.white")
    val pinIconWhite: String,
    @SerializedName("pin.icon.white-light")
    val pinIconWhiteLight: String,
    @SerializedName("pin.icon.active")
    val pinIconActive: String,
    @SerializedName("pin.icon.success")
    val pinIconSuccess: String,
    @SerializedName("pin.icon.error")
    val pinIconError: String,
    @SerializedName("pin.icon.warning")
    val pinIconWarning: String,
)

fun PopUpInformerNotificationSchemeValues.toPopUpInformerNotificationColors(): PopupInformerNotificationColors {
    // Every argument is a Color, so if PopupInformerNotificationColors reorders its parameters
    // this still compiles while placing, for example, pinBgDark in another parameter's slot.
    return PopupInformerNotificationColors(
        Color(pinBgLight),
        Color(pinBgDark),
        Color(pinBgInfo),
        Color(pinBgSuccess),
        Color(pinBgError),
        Color(pinBgWarning),
        Color(pinBgNeutralPastel),
        Color(pinBgInfoPastel),
        Color(pinBgSuccessPastel),
        Color(pinBgErrorPastel),
        Color(pinBgWarningPastel),
        Color(pinTextMain),
        Color(pinTextSecondary),
        Color(pinTextWhite),
        Color(pinIconMain),
        Color(pinIconMainDark),
        Color(pinIconWhite),
        Color(pinIconWhiteLight),
        Color(pinIconActive),
        Color(pinIconSuccess),
        Color(pinIconError),
        Color(pinIconWarning)
    )
}
