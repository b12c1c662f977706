/*
 * Builds a Transaction from a PSP response code, the returned PspTransaction and the original
 * request parameters. It prefers response values and falls back to request values where the
 * response omits them.
 */
package ru.melnenia.mpossdk.psp

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import ru.melnenia.mpossdk.OperationNumber
import ru.melnenia.mpossdk.Transaction
import ru.melnenia.mpossdk.TransactionParameters
import ru.melnenia.mpossdk.TransactionStatus
import ru.melnenia.mpossdk.TransactionType

class TransactionFactory {
    fun create(
        code: Int,
        message: String?,
        pspTransaction: PspTransaction,
        transactionParameters: TransactionParameters,
    ): Transaction {
        // Only code 0 means success. Any other code is a failure and is passed to getErrorCode
        // along with the transaction's own error code.
        val status = if (code == 0) TransactionStatus.SUCCESS else TransactionStatus.FAILURE
        val number = OperationNumber(pspTransaction.number ?: "")
        // A PAYMENT request always stays PAYMENT. Other requests take the type read from the
        // response when getType returns one, and otherwise keep the requested type.
        val type = when (transactionParameters.transactionType) {
            TransactionType.PAYMENT -> TransactionType.PAYMENT
            else -> pspTransaction.type?.let(::getType) ?: transactionParameters.transactionType
        }
        val amount = pspTransaction.amount?.toMoney() ?: transactionParameters.amount
        val errorCode = when (status) {
            TransactionStatus.SUCCESS -> null
            TransactionStatus.FAILURE -> getErrorCode(pspTransaction.errorCode, code)
        }
        return Transaction(
            status,
            type,
            number,
            amount,
            pspTransaction.code,
            pspTransaction.termid,
            pspTransaction.created?.toLongOrNull()?.let(::toISODateTime),
            pspTransaction.pan,
            pspTransaction.rrn,
            pspTransaction.approval,
            pspTransaction.aid,
            pspTransaction.tvr,
            pspTransaction.ps?.uppercase(Locale.ENGLISH),
            pspTransaction.cardLabel,
            pspTransaction.cardholder,
            errorCode,
            message,
            pspTransaction.slip,
        )
    }

    private fun toISODateTime(millis: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // The input is multiplied by 1000 before formatting, so created is read as seconds since
        // the epoch in UTC; for example, 1 gives 1970-01-01T00:00:01.000Z.
        return sdf.format(millis * 1000)
    }
}
