/*
 * Pairs a container color with a content color for a line progress bar and compares instances by
 * both colors.
 */
package ru.melnenia.uikit.progress.line

import androidx.compose.ui.graphics.Color

public class LineProgressColors internal constructor(
    public val containerColor: Color,
    public val contentColor: Color,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineProgressColors) return false

        if (containerColor != other.containerColor) return false
        if (contentColor != other.contentColor) return false

        return true
    }

    /**
     * Hashes the same two fields that equals checks, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result += contentColor.hashCode() * 31
        return result
    }
}
