/*
 * One marking entry of a composite position: name, status, quantity.
 */
package ru.melnenia.features.opensale

import ru.melnenia.core.tools.MarkStatus

class MarkingItem(
    val name: String,
    val status: MarkStatus,
    val quantity: Double
)
