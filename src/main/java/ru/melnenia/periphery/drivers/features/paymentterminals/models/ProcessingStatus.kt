/*
 * An immutable status in which code may be null but message may not; data-class equality compares
 * all three fields.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals.models

data class ProcessingStatus(
    val type: ProcessingStatusTypes,
    val code: String?,
    val message: String
)
