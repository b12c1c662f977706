package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

// Палитра токенов Stepper.
internal object StepperPaletteTokens {
    // Фоны
    val stepperBgActive: Color = Color(0xFF2559DD)
    /**
     * Literals are ARGB: alpha 0x26 is 38/255, about 15% opacity, so the tinted fill lets the
     * background show through.
     */
    val stepperBgDefault: Color = Color(0x264BADF3)
    val stepperBgHover: Color = Color(0x1A2A2E3F)
    val stepperBgDisabled: Color = Color(0xFFF3F3F3)
    val stepperBgNegative: Color = Color(0xFFDA2B22)
    val stepperBgNegativeExtra: Color = Color(0x26EB5844)
    val stepperBgSuccess: Color = Color(0x2626CE87)

    // Текст
    val stepperTextActive: Color = Color(0xFFFFFFFF)
    val stepperTextActiveExtra: Color = Color(0xFF2559DD)
    val stepperTextDefault: Color = Color(0xFF2A2E3F)
    /**
     * These reuse the default text color with alpha 0xA6 (about 65%) and 0x73 (about 45%) rather
     * than a separate gray.
     */
    val stepperTextDefaultExtra: Color = Color(0xA62A2E3F)
    val stepperTextDisabled: Color = Color(0x732A2E3F)
    val stepperTextNegative: Color = Color(0xFFDA2B22)
    val stepperTextSuccess: Color = Color(0xFF26CE87)
}
