/*
 * Groups the content, close-button and text colors of informer content and compares instances by
 * those three values.
 */
package ru.melnenia.uikit.informer.content

import androidx.compose.ui.graphics.Color

open class InformerContentColors internal constructor(
    val contentColor: Color,
    val closeButtonColor: Color,
    val textColor: Color
) {

    override fun hashCode(): Int {
        // The hash is contentColor's hash plus 31 times each of the other two colors' hashes.
        var result = contentColor.hashCode()
        result += closeButtonColor.hashCode() * 31
        result += textColor.hashCode() * 31
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any subclass instance holding the same three colors counts as equal.
        if (other !is InformerContentColors) return false
        if (contentColor != other.contentColor) return false
        if (closeButtonColor != other.closeButtonColor) return false
        if (textColor != other.textColor) return false
        return true
    }

}
