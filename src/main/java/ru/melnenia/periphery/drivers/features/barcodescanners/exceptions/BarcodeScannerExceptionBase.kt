/*
 * Abstract base for barcode-scanner errors, carrying an optional code and logs alongside the
 * required message.
 */
package ru.melnenia.periphery.drivers.features.barcodescanners.exceptions

public abstract class BarcodeScannerExceptionBase(
    public val code: String? = null,
    public val logs: String? = null,
    message: String
) : Exception(message)
