/*
 * Returns fptr.cashAmount unchanged, which may be null.
 */
package ru.melnenia.sharedfiscalizationservice.fptr

internal class OpenShiftCashAmount(
    private val fptr: Fptr
) : () -> Double? {

    override fun invoke(): Double? {
        return fptr.cashAmount
    }
}
