/*
 * Holds three breadcrumb colors as observable Compose state, and defaultBreadcrumbColors fills
 * them from BreadcrumbPaletteTokens. Only code in the same module can reassign them. Other callers
 * derive variants through copy.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Breadcrumb-token моки.
 *
 * Mock tokens for the Breadcrumb component.
 */
class BreadcrumbColors(
    breadcrumbMain: Color,
    breadcrumbMainDark: Color,
    breadcrumbActive: Color
) {
    /**
     * Under the structural equality policy, writing a Color equal to the current one is a no-op,
     * so readers are not invalidated.
     */
    var breadcrumbMain by mutableStateOf(breadcrumbMain, structuralEqualityPolicy())
        internal set

    var breadcrumbMainDark by mutableStateOf(breadcrumbMainDark, structuralEqualityPolicy())
        internal set

    var breadcrumbActive by mutableStateOf(breadcrumbActive, structuralEqualityPolicy())
        internal set

    /**
     * Builds a new instance with its own state holders, so later writes to either object never
     * reach the other.
     */
    fun copy(
        breadcrumbMain: Color = this.breadcrumbMain,
        breadcrumbMainDark: Color = this.breadcrumbMainDark,
        breadcrumbActive: Color = this.breadcrumbActive
    ): BreadcrumbColors = BreadcrumbColors(breadcrumbMain, breadcrumbMainDark, breadcrumbActive)

    override fun toString(): String {
        return "BreadcrumbColors(breadcrumbMain=${breadcrumbMain.toString()},breadcrumbMainDark=${breadcrumbMainDark.toString()},breadcrumbActive=${breadcrumbActive.toString()})"
    }
}

/**
 * Дефолтные breadcrumb-token моки.
 *
 * Default mock tokens for the Breadcrumb component.
 */
fun defaultBreadcrumbColors(): BreadcrumbColors {
    // Returns a new object on every call, so callers never share mutable state through this
    // function.
    return BreadcrumbColors(
        breadcrumbMain = BreadcrumbPaletteTokens.BreadcrumbMain,
        breadcrumbMainDark = BreadcrumbPaletteTokens.BreadcrumbMainDark,
        breadcrumbActive = BreadcrumbPaletteTokens.BreadcrumbActive)
}
