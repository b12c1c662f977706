/*
 * Declares two file-private string constants naming receipt document types.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

private const val RECEIPT_TYPE = "receipt"
private const val RECEIPT_OF_CORRECTION_TYPE = "receipt_of_correction"
