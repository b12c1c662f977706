/*
 * Turns each advantage into a bulleted line ending in the platform line separator; a null list
 * stays null.
 */
package ru.melnenia.features.market.common.utils.extension

fun generateAdvantagesString(advantages: List<String>?): String? = advantages?.joinToString(
    separator = "",
    transform = { " \u2022 $it${System.lineSeparator()}" }
)
