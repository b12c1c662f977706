/*
 * The seven peripheral device categories used in this module.
 */
package ru.melnenia.core.tools

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class DeviceClass {
    FISCAL_REGISTRAR,
    PAYMENT_TERMINAL,
    QUICK_PAYMENTS_TERMINAL,
    QUICK_PAYMENTS_DISPLAY,
    RECEIPT_PRINTER,
    BARCODE_SCANNER,
    BNPL_TERMINAL,
}
