/*
 * Builds a one- or two-letter short label from a name.
 */
package ru.melnenia.features.catalogcore

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object NameShortener {
    fun makeShort(name: String): String {
        val words = name.split(" ")

        val wc = words.size

        return when {
            // Splits on single spaces, so "Ivan Petrov" gives "IP". " Milk tea" splits into "",
            // "Milk", "tea" and gives just "M".
            wc >= 2 -> {
                val w1 = words[0]
                val w2 = words[1]

                val l1 = if (w1.isEmpty()) "" else w1.substring(0, 1)
                val l2 = if (w2.isEmpty()) "" else w2.substring(0, 1)

                "$l1$l2"
            }
            // A single word "Milk" gives "Mi", "M" gives "M" and "" gives "".
            name.length >= 2 -> name.substring(0, 2)
            name.isNotEmpty() -> name.substring(0, 1)
            else -> ""
        }
    }
}
