/*
 * Holds fourteen stepper colors, seven for backgrounds and seven for text, as Compose snapshot
 * state so a composed UI follows changes in place. defaultStepperColors fills an instance from
 * StepperPaletteTokens, copy makes a separate instance with chosen colors replaced, and toString
 * lists all fourteen. Only this module can write the properties. Readers in composition are
 * recomposed when a value changes.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * The constructor parameters only seed the state holders below and are not stored themselves, so
 * the properties are the only source of the current colors.
 */
class StepperColors(
  stepperBgActive: Color,
  stepperBgDefault: Color,
  stepperBgHover: Color,
  stepperBgDisabled: Color,
  stepperBgNegative: Color,
  stepperBgNegativeExtra: Color,
  stepperBgSuccess: Color,
  stepperTextActive: Color,
  stepperTextActiveExtra: Color,
  stepperTextDefault: Color,
  stepperTextDefaultExtra: Color,
  stepperTextDisabled: Color,
  stepperTextNegative: Color,
  stepperTextSuccess: Color,
  ) {
  /**
   * The background colors come first. Each delegate records reads during composition and schedules
   * recomposition when it is written.
   */
  var stepperBgActive: Color by mutableStateOf(stepperBgActive)
    internal set
  var stepperBgDefault: Color by mutableStateOf(stepperBgDefault)
    internal set
  var stepperBgHover: Color by mutableStateOf(stepperBgHover)
    internal set
  var stepperBgDisabled: Color by mutableStateOf(stepperBgDisabled)
    internal set
  var stepperBgNegative: Color by mutableStateOf(stepperBgNegative)
    internal set
  var stepperBgNegativeExtra: Color by mutableStateOf(stepperBgNegativeExtra)
    internal set
  var stepperBgSuccess: Color by mutableStateOf(stepperBgSuccess)
    internal set
  /**
   * The text colors follow the same pattern. Active and Default each have an Extra variant here,
   * while among backgrounds only Negative has one.
   */
  var stepperTextActive: Color by mutableStateOf(stepperTextActive)
    internal set
  var stepperTextActiveExtra: Color by mutableStateOf(stepperTextActiveExtra)
    internal set
  var stepperTextDefault: Color by mutableStateOf(stepperTextDefault)
    internal set
  var stepperTextDefaultExtra: Color by mutableStateOf(stepperTextDefaultExtra)
    internal set
  var stepperTextDisabled: Color by mutableStateOf(stepperTextDisabled)
    internal set
  var stepperTextNegative: Color by mutableStateOf(stepperTextNegative)
    internal set
  var stepperTextSuccess: Color by mutableStateOf(stepperTextSuccess)
    internal set

  /**
   * All fourteen parameters are Color, so a positional call with two arguments swapped still
   * compiles: call copy by name. Each default reads the current value at call time. For example,
   * copy(stepperBgHover = c) keeps the other thirteen colors as they are now and builds new state
   * holders, so later writes to the original are not seen by the copy.
   */
  fun copy(
    stepperBgActive: Color = this.stepperBgActive,
    stepperBgDefault: Color = this.stepperBgDefault,
    stepperBgHover: Color = this.stepperBgHover,
    stepperBgDisabled: Color = this.stepperBgDisabled,
    stepperBgNegative: Color = this.stepperBgNegative,
    stepperBgNegativeExtra: Color = this.stepperBgNegativeExtra,
    stepperBgSuccess: Color = this.stepperBgSuccess,
    stepperTextActive: Color = this.stepperTextActive,
    stepperTextActiveExtra: Color = this.stepperTextActiveExtra,
    stepperTextDefault: Color = this.stepperTextDefault,
    stepperTextDefaultExtra: Color = this.stepperTextDefaultExtra,
    stepperTextDisabled: Color = this.stepperTextDisabled,
    stepperTextNegative: Color = this.stepperTextNegative,
    stepperTextSuccess: Color = this.stepperTextSuccess,
  ): StepperColors = StepperColors(
    stepperBgActive = stepperBgActive,
    stepperBgDefault = stepperBgDefault,
    stepperBgHover = stepperBgHover,
    stepperBgDisabled = stepperBgDisabled,
    stepperBgNegative = stepperBgNegative,
    stepperBgNegativeExtra = stepperBgNegativeExtra,
    stepperBgSuccess = stepperBgSuccess,
    stepperTextActive = stepperTextActive,
    stepperTextActiveExtra = stepperTextActiveExtra,
    stepperTextDefault = stepperTextDefault,
    stepperTextDefaultExtra = stepperTextDefaultExtra,
    stepperTextDisabled = stepperTextDisabled,
    stepperTextNegative = stepperTextNegative,
    stepperTextSuccess = stepperTextSuccess,
  )

  /**
   * Fields are joined with commas and no spaces, in declaration order. Because equals is not
   * overridden, comparing these strings is one way to check whether two instances hold the same
   * colors.
   */
  override fun toString(): String {
    return "StepperColors(" +
        "stepperBgActive=$stepperBgActive," +
        "stepperBgDefault=$stepperBgDefault," +
        "stepperBgHover=$stepperBgHover," +
        "stepperBgDisabled=$stepperBgDisabled," +
        "stepperBgNegative=$stepperBgNegative," +
        "stepperBgNegativeExtra=$stepperBgNegativeExtra," +
        "stepperBgSuccess=$stepperBgSuccess," +
        "stepperTextActive=$stepperTextActive," +
        "stepperTextActiveExtra=$stepperTextActiveExtra," +
        "stepperTextDefault=$stepperTextDefault," +
        "stepperTextDefaultExtra=$stepperTextDefaultExtra," +
        "stepperTextDisabled=$stepperTextDisabled," +
        "stepperTextNegative=$stepperTextNegative," +
        "stepperTextSuccess=$stepperTextSuccess" +
        ")"
  }
}

/**
 * Creates a new instance with new state holders on every call. Each parameter takes the token with
 * the matching name, and named arguments keep colors of the same type from being mixed up.
 */
fun defaultStepperColors(): StepperColors = StepperColors(
  stepperBgActive = StepperPaletteTokens.StepperBgActive,
  stepperBgDefault = StepperPaletteTokens.StepperBgDefault,
  stepperBgHover = StepperPaletteTokens.StepperBgHover,
  stepperBgDisabled = StepperPaletteTokens.StepperBgDisabled,
  stepperBgNegative = StepperPaletteTokens.StepperBgNegative,
  stepperBgNegativeExtra = StepperPaletteTokens.StepperBgNegativeExtra,
  stepperBgSuccess = StepperPaletteTokens.StepperBgSuccess,
  stepperTextActive = StepperPaletteTokens.StepperTextActive,
  stepperTextActiveExtra = StepperPaletteTokens.StepperTextActiveExtra,
  stepperTextDefault = StepperPaletteTokens.StepperTextDefault,
  stepperTextDefaultExtra = StepperPaletteTokens.StepperTextDefaultExtra,
  stepperTextDisabled = StepperPaletteTokens.StepperTextDisabled,
  stepperTextNegative = StepperPaletteTokens.StepperTextNegative,
  stepperTextSuccess = StepperPaletteTokens.StepperTextSuccess,
)
