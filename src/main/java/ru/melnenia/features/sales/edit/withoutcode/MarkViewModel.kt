/*
 * Holds the immutable row data that one mark item binds to; any field except name and quantity may
 * be null.
 */
package ru.melnenia.features.sales.edit.withoutcode

import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.base.Reference
import ru.melnenia.core.tools.MarkStatus

data class MarkViewModel(
    val name: String,
    val quantity: Double,
    val uom: Reference<Uom>?,
    val packageOf: Int?,
    val barcode: String?,
    val markStatus: MarkStatus?
)
