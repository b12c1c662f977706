/*
 * Reads fptr.cashAmount, which may be null, as a function that CloseShiftReport passes to
 * doSuppressException.
 */
package ru.melnenia.sharedfiscalizationservice.fptr

internal class CloseShiftCashAmount(
    private val fptr: Fptr
) : () -> Double? {

    override fun invoke(): Double? {
        return fptr.cashAmount
    }
}
