/*
 * Ways a separator line can be drawn: solid or dotted.
 */
package ru.melnenia.uikit.separator

enum class SeparatorStyle {
    Solid,
    Dotted
}
