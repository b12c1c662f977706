package ru.melnenia.core.tools.extentions

import ru.melnenia.api.models.goods.Good

fun Good.getBarcodes(): List<String> {
    // Null gives an empty list, but an empty string gives a single "" entry.
    return barcodes?.split(",")?.map { it.trim() } ?: emptyList()
}

/**
 * The main and the local barcodes of the good together, main ones first.
 */
val Good.allBarcodes: List<String>
    get() = getBarcodes() + (barcodesLocal?.split(",")?.map { it.trim() } ?: emptyList())
