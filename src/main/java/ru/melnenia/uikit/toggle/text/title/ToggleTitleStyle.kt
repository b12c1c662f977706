/*
 * Choice of regular or bold weight for a toggle title.
 */
package ru.melnenia.uikit.toggle.text.title

public enum class ToggleTitleStyle {
    Default,
    Bold
}
