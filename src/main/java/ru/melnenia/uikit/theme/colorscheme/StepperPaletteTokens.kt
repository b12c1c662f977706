/*
 * Holds the stepper colors as packed ARGB constants, split into backgrounds and text; being
 * internal, only this module reads them.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

// Палитра токенов Stepper.
internal object StepperPaletteTokens {
    // Фоны
    val StepperBgActive: Color = Color(0xFF2559DD)
    /**
     * The top byte is alpha, so 0x26 gives about 15% opacity (38/255).
     */
    val StepperBgDefault: Color = Color(0x264BADF3)
    val StepperBgHover: Color = Color(0x1A2A2E3F)
    val StepperBgDisabled: Color = Color(0xFFF3F3F3)
    val StepperBgNegative: Color = Color(0xFFDA2B22)
    val StepperBgNegativeExtra: Color = Color(0x26EB5844)
    val StepperBgSuccess: Color = Color(0x2626CE87)

    // Текст
    val StepperTextActive: Color = Color(0xFFFFFFFF)
    val StepperTextActiveExtra: Color = Color(0xFF2559DD)
    val StepperTextDefault: Color = Color(0xFF2A2E3F)
    /**
     * Same RGB as StepperTextDefault, with only alpha lowered: 0xA6 here, 0x73 for disabled.
     */
    val StepperTextDefaultExtra: Color = Color(0xA62A2E3F)
    val StepperTextDisabled: Color = Color(0x732A2E3F)
    val StepperTextNegative: Color = Color(0xFFDA2B22)
    val StepperTextSuccess: Color = Color(0xFF26CE87)
}
