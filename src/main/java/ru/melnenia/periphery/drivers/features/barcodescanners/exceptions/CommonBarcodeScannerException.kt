/*
 * Concrete scanner error that passes its code, logs and message unchanged to the abstract base.
 */
package ru.melnenia.periphery.drivers.features.barcodescanners.exceptions

public class CommonBarcodeScannerException(
    code: String? = null,
    logs: String? = null,
    message: String
) : BarcodeScannerExceptionBase(code, logs, message)
