/*
 * Keeps the twenty-two colors of a popup informer notification theme as Compose snapshot state, so
 * composables that read a color recompose when it changes. The colors fall into backgrounds,
 * pastel backgrounds, text and icons. An instance starts either from the palette token defaults,
 * through the top-level factory, or from another instance through copy, which allocates fresh
 * state. Code in this module may reassign colors in place, while code in other modules can only
 * read them. The object is shared by reference, so an in-place change reaches every reader of that
 * instance.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Constructor parameters are only initial values: each one seeds its own mutableStateOf holder
 * below and is not kept as a plain field. Because equals and hashCode aren't overridden, two
 * instances holding identical colors still compare unequal, and == checks identity.
 */
public class PopupInformerNotificationColors(
    pinBgLight: Color,
    pinBgDark: Color,
    pinBgInfo: Color,
    pinBgSuccess: Color,
    pinBgError: Color,
    pinBgWarning: Color,
    pinBgNeutralPastel: Color,
    pinBgInfoPastel: Color,
    pinBgSuccessPastel: Color,
    pinBgErrorPastel: Color,
    pinBgWarningPastel: Color,
    pinTextMain: Color,
    pinTextSecondary: Color,
    pinTextWhite: Color,
    pinIconMain: Color,
    pinIconMainDark: Color,
    pinIconWhite: Color,
    pinIconWhiteLight: Color,
    pinIconActive: Color,
    pinIconSuccess: Color,
    pinIconError: Color,
    pinIconWarning: Color,
) {
    /**
     * Reading this property inside composition or a snapshot observer registers a dependency on
     * it. With the structural equality policy, assigning a Color equal to the current one is not
     * recorded as a change, so readers aren't invalidated. For example, setting pinBgLight to the
     * value it already holds causes no recomposition. Every property below follows this same
     * pattern.
     */
    public var pinBgLight: Color by mutableStateOf(pinBgLight, structuralEqualityPolicy())
        /**
         * The setter is visible only within this module, which lets theme code update colors in
         * place. Callers elsewhere get a modified set through copy instead.
         */
        internal set

    public var pinBgDark: Color by mutableStateOf(pinBgDark, structuralEqualityPolicy())
        internal set

    public var pinBgInfo: Color by mutableStateOf(pinBgInfo, structuralEqualityPolicy())
        internal set

    public var pinBgSuccess: Color by mutableStateOf(pinBgSuccess, structuralEqualityPolicy())
        internal set

    public var pinBgError: Color by mutableStateOf(pinBgError, structuralEqualityPolicy())
        internal set

    public var pinBgWarning: Color by mutableStateOf(pinBgWarning, structuralEqualityPolicy())
        internal set

    public var pinBgNeutralPastel: Color by mutableStateOf(pinBgNeutralPastel, structuralEqualityPolicy())
        internal set

    public var pinBgInfoPastel: Color by mutableStateOf(pinBgInfoPastel, structuralEqualityPolicy())
        internal set

    public var pinBgSuccessPastel: Color by mutableStateOf(pinBgSuccessPastel, structuralEqualityPolicy())
        internal set

    public var pinBgErrorPastel: Color by mutableStateOf(pinBgErrorPastel, structuralEqualityPolicy())
        internal set

    public var pinBgWarningPastel: Color by mutableStateOf(pinBgWarningPastel, structuralEqualityPolicy())
        internal set

    public var pinTextMain: Color by mutableStateOf(pinTextMain, structuralEqualityPolicy())
        internal set

    public var pinTextSecondary: Color by mutableStateOf(pinTextSecondary, structuralEqualityPolicy())
        internal set

    public var pinTextWhite: Color by mutableStateOf(pinTextWhite, structuralEqualityPolicy())
        internal set

    public var pinIconMain: Color by mutableStateOf(pinIconMain, structuralEqualityPolicy())
        internal set

    public var pinIconMainDark: Color by mutableStateOf(pinIconMainDark, structuralEqualityPolicy())
        internal set

    public var pinIconWhite: Color by mutableStateOf(pinIconWhite, structuralEqualityPolicy())
        internal set

    public var pinIconWhiteLight: Color by mutableStateOf(pinIconWhiteLight, structuralEqualityPolicy())
        internal set

    public var pinIconActive: Color by mutableStateOf(pinIconActive, structuralEqualityPolicy())
        internal set

    public var pinIconSuccess: Color by mutableStateOf(pinIconSuccess, structuralEqualityPolicy())
        internal set

    public var pinIconError: Color by mutableStateOf(pinIconError, structuralEqualityPolicy())
        internal set

    public var pinIconWarning: Color by mutableStateOf(pinIconWarning, structuralEqualityPolicy())
        internal set

    /**
     * Each default reads the current value of the matching property at call time. A call with no
     * arguments therefore yields an instance holding the colors as they are now, backed by new
     * state objects, and later writes to either instance don't reach the other. When copy is
     * called during composition, those default reads also subscribe the caller to all twenty-two
     * properties.
     */
    public fun copy(
        pinBgLight: Color = this.pinBgLight,
        pinBgDark: Color = this.pinBgDark,
        pinBgInfo: Color = this.pinBgInfo,
        pinBgSuccess: Color = this.pinBgSuccess,
        pinBgError: Color = this.pinBgError,
        pinBgWarning: Color = this.pinBgWarning,
        pinBgNeutralPastel: Color = this.pinBgNeutralPastel,
        pinBgInfoPastel: Color = this.pinBgInfoPastel,
        pinBgSuccessPastel: Color = this.pinBgSuccessPastel,
        pinBgErrorPastel: Color = this.pinBgErrorPastel,
        pinBgWarningPastel: Color = this.pinBgWarningPastel,
        pinTextMain: Color = this.pinTextMain,
        pinTextSecondary: Color = this.pinTextSecondary,
        pinTextWhite: Color = this.pinTextWhite,
        pinIconMain: Color = this.pinIconMain,
        pinIconMainDark: Color = this.pinIconMainDark,
        pinIconWhite: Color = this.pinIconWhite,
        pinIconWhiteLight: Color = this.pinIconWhiteLight,
        pinIconActive: Color = this.pinIconActive,
        pinIconSuccess: Color = this.pinIconSuccess,
        pinIconError: Color = this.pinIconError,
        pinIconWarning: Color = this.pinIconWarning,
    ): PopupInformerNotificationColors = PopupInformerNotificationColors(
        pinBgLight = pinBgLight,
        pinBgDark = pinBgDark,
        pinBgInfo = pinBgInfo,
        pinBgSuccess = pinBgSuccess,
        pinBgError = pinBgError,
        pinBgWarning = pinBgWarning,
        pinBgNeutralPastel = pinBgNeutralPastel,
        pinBgInfoPastel = pinBgInfoPastel,
        pinBgSuccessPastel = pinBgSuccessPastel,
        pinBgErrorPastel = pinBgErrorPastel,
        pinBgWarningPastel = pinBgWarningPastel,
        pinTextMain = pinTextMain,
        pinTextSecondary = pinTextSecondary,
        pinTextWhite = pinTextWhite,
        pinIconMain = pinIconMain,
        pinIconMainDark = pinIconMainDark,
        pinIconWhite = pinIconWhite,
        pinIconWhiteLight = pinIconWhiteLight,
        pinIconActive = pinIconActive,
        pinIconSuccess = pinIconSuccess,
        pinIconError = pinIconError,
        pinIconWarning = pinIconWarning,
    )

    /**
     * Reads every property and joins them as name=value pairs separated by commas without spaces,
     * each Color printed through its own toString. The last pair has no trailing comma. Because it
     * reads state, calling it during composition also tracks every color.
     */
    override fun toString(): String = "PopupInformerNotificationColors(" +
        "pinBgLight=$pinBgLight," +
        "pinBgDark=$pinBgDark," +
        "pinBgInfo=$pinBgInfo," +
        "pinBgSuccess=$pinBgSuccess," +
        "pinBgError=$pinBgError," +
        "pinBgWarning=$pinBgWarning," +
        "pinBgNeutralPastel=$pinBgNeutralPastel," +
        "pinBgInfoPastel=$pinBgInfoPastel," +
        "pinBgSuccessPastel=$pinBgSuccessPastel," +
        "pinBgErrorPastel=$pinBgErrorPastel," +
        "pinBgWarningPastel=$pinBgWarningPastel," +
        "pinTextMain=$pinTextMain," +
        "pinTextSecondary=$pinTextSecondary," +
        "pinTextWhite=$pinTextWhite," +
        "pinIconMain=$pinIconMain," +
        "pinIconMainDark=$pinIconMainDark," +
        "pinIconWhite=$pinIconWhite," +
        "pinIconWhiteLight=$pinIconWhiteLight," +
        "pinIconActive=$pinIconActive," +
        "pinIconSuccess=$pinIconSuccess," +
        "pinIconError=$pinIconError," +
        "pinIconWarning=$pinIconWarning" +
        ")"
}

/**
 * Returns a new instance on every call, filled from PopupInformerNotificationPaletteTokens, so two
 * calls never share state. A write through the internal setters on one instance leaves the other
 * instance and the tokens untouched. Keeping a single instance across recompositions is up to the
 * caller.
 */
public fun defaultPopupInformerNotificationColors(): PopupInformerNotificationColors =
    PopupInformerNotificationColors(
        pinBgLight = PopupInformerNotificationPaletteTokens.pinBgLight,
        pinBgDark = PopupInformerNotificationPaletteTokens.pinBgDark,
        pinBgInfo = PopupInformerNotificationPaletteTokens.pinBgInfo,
        pinBgSuccess = PopupInformerNotificationPaletteTokens.pinBgSuccess,
        pinBgError = PopupInformerNotificationPaletteTokens.pinBgError,
        pinBgWarning = PopupInformerNotificationPaletteTokens.pinBgWarning,
        pinBgNeutralPastel = PopupInformerNotificationPaletteTokens.pinBgNeutralPastel,
        pinBgInfoPastel = PopupInformerNotificationPaletteTokens.pinBgInfoPastel,
        pinBgSuccessPastel = PopupInformerNotificationPaletteTokens.pinBgSuccessPastel,
        pinBgErrorPastel = PopupInformerNotificationPaletteTokens.pinBgErrorPastel,
        pinBgWarningPastel = PopupInformerNotificationPaletteTokens.pinBgWarningPastel,
        pinTextMain = PopupInformerNotificationPaletteTokens.pinTextMain,
        pinTextSecondary = PopupInformerNotificationPaletteTokens.pinTextSecondary,
        pinTextWhite = PopupInformerNotificationPaletteTokens.pinTextWhite,
        pinIconMain = PopupInformerNotificationPaletteTokens.pinIconMain,
        pinIconMainDark = PopupInformerNotificationPaletteTokens.pinIconMainDark,
        pinIconWhite = PopupInformerNotificationPaletteTokens.pinIconWhite,
        pinIconWhiteLight = PopupInformerNotificationPaletteTokens.pinIconWhiteLight,
        pinIconActive = PopupInformerNotificationPaletteTokens.pinIconActive,
        pinIconSuccess = PopupInformerNotificationPaletteTokens.pinIconSuccess,
        pinIconError = PopupInformerNotificationPaletteTokens.pinIconError,
        pinIconWarning = PopupInformerNotificationPaletteTokens.pinIconWarning,
    )
