package ru.melnenia.uikit.notification

import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.informer.content.InformerContentColors

/**
 * Represents the color used in a [Notification] component.
 *
 * @param containerColor the container color of this [Notification]
 * @param borderColor the border color of this [Notification]
 * @param contentColor the content color of this [Notification]
 * @param closeButtonColor the color of close button of this [Notification]
 * @param textColor the color of text in this [Notification]
 */
public class NotificationColors internal constructor(
    public val containerColor: Color,
    public val borderColor: Color,
    contentColor: Color,
    closeButtonColor: Color,
    textColor: Color,
) : InformerContentColors(
    contentColor = contentColor,
    closeButtonColor = closeButtonColor,
    textColor = textColor,
) {

    /**
     * Kept in step with equals: both cover the inherited colors plus containerColor and
     * borderColor, so a new field must go into both.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result += containerColor.hashCode() * 31
        result += borderColor.hashCode() * 31
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // NotificationColors is final, so an instance of another InformerContentColors type never
        // equals one of these, even with the same inherited colors.
        if (other !is NotificationColors) return false
        if (!super.equals(other)) return false

        if (containerColor != other.containerColor) return false
        if (borderColor != other.borderColor) return false

        return true
    }
}
