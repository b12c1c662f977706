/*
 * Carries the fourteen stepper colour strings that Gson reads from JSON under their dotted keys,
 * seven for backgrounds and seven for text. The extension wraps each one in Color and passes them
 * to StepperColors by position, in the order the fields are declared.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.StepperColors

/**
 * Each -extra key is read as its own entry, separate from the key it extends, and nothing here
 * derives one from the other.
 */
class StepperSchemeValues(
    @SerializedName("stepper.bg.active")
    val stepperBgActive: String,
    @SerializedName("stepper.bg.default")
    val stepperBgDefault: String,
    @SerializedName("stepper.bg.hover")
    val stepperBgHover: String,
    @SerializedName("stepper.bg.disabled")
    val stepperBgDisabled: String,
    @SerializedName("stepper.bg.negative")
    val stepperBgNegative: String,
    @SerializedName("stepper.bg.negative-extra")
    val stepperBgNegativeExtra: String,
    @SerializedName("stepper.bg.success")
    val stepperBgSuccess: String,
    @SerializedName("stepper.text.active")
    val stepperTextActive: String,
    @SerializedName("stepper.text.active-extra")
    val stepperTextActiveExtra: String,
    @SerializedName("stepper.text.default")
    val stepperTextDefault: String,
    @SerializedName("stepper.text.default-extra")
    val stepperTextDefaultExtra: String,
    @SerializedName("stepper.text.disabled")
    val stepperTextDisabled: String,
    @SerializedName("stepper.text.negative")
    val stepperTextNegative: String,
    @SerializedName("stepper.text.success")
    val stepperTextSuccess: String
)

/**
 * All fourteen arguments share the type Color, so a swapped pair such as stepperTextDefault and
 * stepperTextDefaultExtra still compiles and shows only as wrong colours. Keep this list in
 * StepperColors parameter order.
 */
fun StepperSchemeValues.toStepperColors(): StepperColors {
    return StepperColors(
        Color(stepperBgActive),
        Color(stepperBgDefault),
        Color(stepperBgHover),
        Color(stepperBgDisabled),
        Color(stepperBgNegative),
        Color(stepperBgNegativeExtra),
        Color(stepperBgSuccess),
        Color(stepperTextActive),
        Color(stepperTextActiveExtra),
        Color(stepperTextDefault),
        Color(stepperTextDefaultExtra),
        Color(stepperTextDisabled),
        Color(stepperTextNegative),
        Color(stepperTextSuccess)
    )
}
