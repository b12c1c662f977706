/*
 * Holds the progress-bar colour set as Compose snapshot state, so any composable that reads a
 * colour recomposes when that colour is reassigned. Each constructor argument seeds its own
 * mutableStateOf field. The setters are internal, so only this module can change a colour in
 * place, while outside code builds variants with copy. defaultProgressColors fills every slot from
 * ProgressPaletteTokens.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Цвета ProgressPalette.
 */
class ProgressColors(
    progressBgActive: Color,
    progressBgSuccess: Color,
    progressBgNegative: Color,
    progressBgWarning: Color,
    progressBgSecondary: Color,
    progressTextMain: Color,
) {
    /**
     * With structuralEqualityPolicy, assigning a Color equal to the current one records no change,
     * so snapshot readers are not invalidated and nothing recomposes.
     */
    var progressBgActive by mutableStateOf(progressBgActive, structuralEqualityPolicy())
        internal set
    var progressBgSuccess by mutableStateOf(progressBgSuccess, structuralEqualityPolicy())
        internal set
    var progressBgNegative by mutableStateOf(progressBgNegative, structuralEqualityPolicy())
        internal set
    var progressBgWarning by mutableStateOf(progressBgWarning, structuralEqualityPolicy())
        internal set
    var progressBgSecondary by mutableStateOf(progressBgSecondary, structuralEqualityPolicy())
        internal set
    var progressTextMain by mutableStateOf(progressTextMain, structuralEqualityPolicy())
        internal set

    /**
     * Builds a new instance with fresh state holders, and any argument left out takes the current
     * value at call time. Later writes to either instance never reach the other.
     */
    fun copy(
        progressBgActive: Color = this.progressBgActive,
        progressBgSuccess: Color = this.progressBgSuccess,
        progressBgNegative: Color = this.progressBgNegative,
        progressBgWarning: Color = this.progressBgWarning,
        progressBgSecondary: Color = this.progressBgSecondary,
        progressTextMain: Color = this.progressTextMain,
    ) = ProgressColors(
        progressBgActive = progressBgActive,
        progressBgSuccess = progressBgSuccess,
        progressBgNegative = progressBgNegative,
        progressBgWarning = progressBgWarning,
        progressBgSecondary = progressBgSecondary,
        progressTextMain = progressTextMain,
    )

    /**
     * Overridden because a plain class would print only its name and hash. It reads every state
     * value at the moment it is called.
     */
    override fun toString(): String =
        "ProgressColors(progressBgActive=$progressBgActive," +
            "progressBgSuccess=$progressBgSuccess,progressBgNegative=$progressBgNegative," +
            "progressBgWarning=$progressBgWarning,progressBgSecondary=$progressBgSecondary," +
            "progressTextMain=$progressTextMain)"
}

/**
 * Returns a new instance on each call, so two callers never share the same state holders.
 */
fun defaultProgressColors() = ProgressColors(
    progressBgActive = ProgressPaletteTokens.ProgressBgActive,
    progressBgSuccess = ProgressPaletteTokens.ProgressBgSuccess,
    progressBgNegative = ProgressPaletteTokens.ProgressBgNegative,
    progressBgWarning = ProgressPaletteTokens.ProgressBgWarning,
    progressBgSecondary = ProgressPaletteTokens.ProgressBgSecondary,
    progressTextMain = ProgressPaletteTokens.ProgressTextMain,
)
