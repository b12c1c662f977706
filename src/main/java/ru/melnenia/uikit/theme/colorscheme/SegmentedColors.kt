/*
 * Holds the segmented-control colour set as Compose snapshot state, with one mutableStateOf per
 * colour, so composables that read a colour recompose when code in this module reassigns it.
 * Callers outside the module cannot set the fields and instead derive variants with copy.
 * defaultSegmentedColors seeds every slot from SegmentedPaletteTokens.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Цвета SegmentedPalette.
 */
class SegmentedColors(
    segmentedBgActive: Color,
    segmentedBgMain: Color,
    segmentedTextMain: Color,
    segmentedTextSecondary: Color,
) {
    /**
     * Under structural equality, writing a Color equal to the current one records no change and
     * triggers no recomposition.
     */
    var segmentedBgActive by mutableStateOf(segmentedBgActive, structuralEqualityPolicy())
        internal set
    var segmentedBgMain by mutableStateOf(segmentedBgMain, structuralEqualityPolicy())
        internal set
    var segmentedTextMain by mutableStateOf(segmentedTextMain, structuralEqualityPolicy())
        internal set
    var segmentedTextSecondary by mutableStateOf(segmentedTextSecondary, structuralEqualityPolicy())
        internal set

    /**
     * Returns an independent instance with new state holders, and omitted arguments take the
     * values current at the time of the call.
     */
    fun copy(
        segmentedBgActive: Color = this.segmentedBgActive,
        segmentedBgMain: Color = this.segmentedBgMain,
        segmentedTextMain: Color = this.segmentedTextMain,
        segmentedTextSecondary: Color = this.segmentedTextSecondary,
    ) = SegmentedColors(
        segmentedBgActive = segmentedBgActive,
        segmentedBgMain = segmentedBgMain,
        segmentedTextMain = segmentedTextMain,
        segmentedTextSecondary = segmentedTextSecondary,
    )

    override fun toString(): String =
        "SegmentedColors(segmentedBgActive=$segmentedBgActive,segmentedBgMain=$segmentedBgMain," +
            "segmentedTextMain=$segmentedTextMain," +
            "segmentedTextSecondary=$segmentedTextSecondary)"
}

/**
 * Builds a fresh instance on each call, so edits to one result never reach another.
 */
fun defaultSegmentedColors() = SegmentedColors(
    segmentedBgActive = SegmentedPaletteTokens.SegmentedBgActive,
    segmentedBgMain = SegmentedPaletteTokens.SegmentedBgMain,
    segmentedTextMain = SegmentedPaletteTokens.SegmentedTextMain,
    segmentedTextSecondary = SegmentedPaletteTokens.SegmentedTextSecondary,
)
