/*
 * Lists the supported style tags; closeTag turns the opening form into the closing one, e.g. "<b>"
 * into "</b>".
 */
package ru.melnenia.features.utils

enum class StyleTag(val openTag: String) {
    COLOR("<color>"),
    BOLD("<b>");

    fun closeTag(): String {
        return StringBuilder(openTag).insert(1, "/").toString()
    }
}
