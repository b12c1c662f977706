/*
 * Exposes fptr.cashAmount as a no-argument function, reading it without the doSuppressException
 * wrapper that the blocks use.
 */
package ru.melnenia.sharedfiscalizationservice.fptr

internal class FiscalReceiptCorrectionFfd12CashAmount(
    private val fptr: Fptr,
) : () -> Double? {
    override fun invoke(): Double? {
        return fptr.cashAmount
    }
}
