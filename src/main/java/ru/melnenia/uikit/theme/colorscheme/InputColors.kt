/*
 * Keeps the colours for input fields as Compose snapshot state, so a composable that reads a
 * colour is recomposed when that colour changes. Each of the twenty constructor values seeds its
 * own state holder. Outside this module the setters are hidden, so callers change colours by
 * building a new instance with copy. Inside the module, single fields can also be reassigned in
 * place. defaultInputColors fills every slot from InputPaletteTokens.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class InputColors(
    inputBgWhite: Color, inputBgMain: Color, inputBgMainDark: Color,
    inputBgSecondary: Color, inputBgActive: Color, inputBgNegative: Color,
    inputBgWarning: Color, inputBgSuccess: Color,
    inputTextMain: Color, inputTextSecondaryDark: Color, inputTextSecondaryMid: Color,
    inputTextSecondaryLight: Color, inputTextSuccess: Color, inputTextNegative: Color,
    inputIconMain: Color, inputIconMainDark: Color, inputIconActive: Color,
    inputIconWarning: Color, inputIconNegative: Color, inputIconSuccess: Color,
) {
    /**
     * structuralEqualityPolicy treats assigning a Color equal to the current one as no change, so
     * readers are not invalidated. Because the setter is internal, only code in this module can
     * write the value.
     */
    var inputBgWhite by mutableStateOf(inputBgWhite, structuralEqualityPolicy()); internal set
    /**
     * Each field has its own holder. Setting inputBgMain to a new Color therefore invalidates only
     * the composables that read inputBgMain, and leaves readers of the other nineteen fields
     * alone.
     */
    var inputBgMain by mutableStateOf(inputBgMain, structuralEqualityPolicy()); internal set
    var inputBgMainDark by mutableStateOf(inputBgMainDark, structuralEqualityPolicy()); internal set
    var inputBgSecondary by mutableStateOf(inputBgSecondary, structuralEqualityPolicy()); internal set
    var inputBgActive by mutableStateOf(inputBgActive, structuralEqualityPolicy()); internal set
    var inputBgNegative by mutableStateOf(inputBgNegative, structuralEqualityPolicy()); internal set
    var inputBgWarning by mutableStateOf(inputBgWarning, structuralEqualityPolicy()); internal set
    var inputBgSuccess by mutableStateOf(inputBgSuccess, structuralEqualityPolicy()); internal set

    var inputTextMain by mutableStateOf(inputTextMain, structuralEqualityPolicy()); internal set
    var inputTextSecondaryDark by mutableStateOf(inputTextSecondaryDark, structuralEqualityPolicy()); internal set
    var inputTextSecondaryMid by mutableStateOf(inputTextSecondaryMid, structuralEqualityPolicy()); internal set
    var inputTextSecondaryLight by mutableStateOf(inputTextSecondaryLight, structuralEqualityPolicy()); internal set
    var inputTextSuccess by mutableStateOf(inputTextSuccess, structuralEqualityPolicy()); internal set
    var inputTextNegative by mutableStateOf(inputTextNegative, structuralEqualityPolicy()); internal set

    var inputIconMain by mutableStateOf(inputIconMain, structuralEqualityPolicy()); internal set
    var inputIconMainDark by mutableStateOf(inputIconMainDark, structuralEqualityPolicy()); internal set
    var inputIconActive by mutableStateOf(inputIconActive, structuralEqualityPolicy()); internal set
    var inputIconWarning by mutableStateOf(inputIconWarning, structuralEqualityPolicy()); internal set
    var inputIconNegative by mutableStateOf(inputIconNegative, structuralEqualityPolicy()); internal set
    var inputIconSuccess by mutableStateOf(inputIconSuccess, structuralEqualityPolicy()); internal set

    /**
     * Each default reads the current value, so copy(inputBgActive = x) yields a new instance with
     * nineteen matching colours and one changed. The new instance has fresh state holders, so
     * later writes to either object do not reach the other. The defaults are snapshot reads, so
     * calling copy during composition subscribes the caller to all twenty fields. The constructor
     * call passes arguments by position. Since every parameter is a Color, a reordered argument
     * still compiles and silently lands in the wrong slot.
     */
    fun copy(
        inputBgWhite: Color = this.inputBgWhite, inputBgMain: Color = this.inputBgMain,
        inputBgMainDark: Color = this.inputBgMainDark, inputBgSecondary: Color = this.inputBgSecondary,
        inputBgActive: Color = this.inputBgActive, inputBgNegative: Color = this.inputBgNegative,
        inputBgWarning: Color = this.inputBgWarning, inputBgSuccess: Color = this.inputBgSuccess,
        inputTextMain: Color = this.inputTextMain,
        inputTextSecondaryDark: Color = this.inputTextSecondaryDark,
        inputTextSecondaryMid: Color = this.inputTextSecondaryMid,
        inputTextSecondaryLight: Color = this.inputTextSecondaryLight,
        inputTextSuccess: Color = this.inputTextSuccess, inputTextNegative: Color = this.inputTextNegative,
        inputIconMain: Color = this.inputIconMain, inputIconMainDark: Color = this.inputIconMainDark,
        inputIconActive: Color = this.inputIconActive, inputIconWarning: Color = this.inputIconWarning,
        inputIconNegative: Color = this.inputIconNegative, inputIconSuccess: Color = this.inputIconSuccess,
    ) = InputColors(
        inputBgWhite, inputBgMain, inputBgMainDark, inputBgSecondary, inputBgActive,
        inputBgNegative, inputBgWarning, inputBgSuccess,
        inputTextMain, inputTextSecondaryDark, inputTextSecondaryMid, inputTextSecondaryLight,
        inputTextSuccess, inputTextNegative,
        inputIconMain, inputIconMainDark, inputIconActive, inputIconWarning,
        inputIconNegative, inputIconSuccess,
    )

    /**
     * Reads every state value to build one name=value list in declaration order. It gives a
     * readable dump of the current colours, but a call made during composition subscribes the
     * caller to all of them.
     */
    override fun toString() = "InputColors(" +
            "inputBgWhite=$inputBgWhite,inputBgMain=$inputBgMain,inputBgMainDark=$inputBgMainDark,inputBgSecondary=$inputBgSecondary," +
            "inputBgActive=$inputBgActive,inputBgNegative=$inputBgNegative,inputBgWarning=$inputBgWarning,inputBgSuccess=$inputBgSuccess," +
            "inputTextMain=$inputTextMain,inputTextSecondaryDark=$inputTextSecondaryDark,inputTextSecondaryMid=$inputTextSecondaryMid,inputTextSecondaryLight=$inputTextSecondaryLight," +
            "inputTextSuccess=$inputTextSuccess,inputTextNegative=$inputTextNegative," +
            "inputIconMain=$inputIconMain,inputIconMainDark=$inputIconMainDark,inputIconActive=$inputIconActive,inputIconWarning=$inputIconWarning," +
            "inputIconNegative=$inputIconNegative,inputIconSuccess=$inputIconSuccess)"
}

/**
 * Builds a fresh instance on each call, so every caller gets independent state holders. Writes to
 * one result never show up in another.
 */
internal fun defaultInputColors() = InputColors(
    inputBgWhite = InputPaletteTokens.InputBgWhite,
    inputBgMain = InputPaletteTokens.InputBgMain,
    inputBgMainDark = InputPaletteTokens.InputBgMainDark,
    inputBgSecondary = InputPaletteTokens.InputBgSecondary,
    inputBgActive = InputPaletteTokens.InputBgActive,
    inputBgNegative = InputPaletteTokens.InputBgNegative,
    inputBgWarning = InputPaletteTokens.InputBgWarning,
    inputBgSuccess = InputPaletteTokens.InputBgSuccess,
    inputTextMain = InputPaletteTokens.InputTextMain,
    inputTextSecondaryDark = InputPaletteTokens.InputTextSecondaryDark,
    inputTextSecondaryMid = InputPaletteTokens.InputTextSecondaryMid,
    inputTextSecondaryLight = InputPaletteTokens.InputTextSecondaryLight,
    inputTextSuccess = InputPaletteTokens.InputTextSuccess,
    inputTextNegative = InputPaletteTokens.InputTextNegative,
    inputIconMain = InputPaletteTokens.InputIconMain,
    inputIconMainDark = InputPaletteTokens.InputIconMainDark,
    inputIconActive = InputPaletteTokens.InputIconActive,
    inputIconWarning = InputPaletteTokens.InputIconWarning,
    inputIconNegative = InputPaletteTokens.InputIconNegative,
    inputIconSuccess = InputPaletteTokens.InputIconSuccess,
)
