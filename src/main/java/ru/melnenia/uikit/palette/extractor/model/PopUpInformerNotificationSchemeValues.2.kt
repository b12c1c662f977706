package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.PopupInformerNotificationColors

fun PopUpInformerNotificationSchemeValues.toPopUpInformerNotificationColors(): PopupInformerNotificationColors {
    // Arguments are positional and all of one type, so this order must match the parameters of
    // PopupInformerNotificationColors; a swap compiles but puts colors in the wrong slots.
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
