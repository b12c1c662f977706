/*
 * Builds a Transaction from a PspOperation record and throws instead of returning partial data.
 * create first maps the status, then checks the number, type and amount. It fills the error fields
 * only for failures and copies the rest, converting the creation time to ISO form and the
 * payment-system name to uppercase.
 */
package ru.melnenia.mpossdk.psp

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import ru.melnenia.mpossdk.OperationNumber
import ru.melnenia.mpossdk.Transaction
import ru.melnenia.mpossdk.TransactionStatus

internal class TransactionByOperationFactory {

    fun create(pspOperation: PspOperation): Transaction {
        // Status is mapped first, so an in-progress operation throws IllegalStateException before
        // any field is validated.
        val status = getTransactionStatus(pspOperation.status)

        // Rejects null, empty and whitespace-only numbers; after this check the elvis below only
        // narrows the type.
        if (pspOperation.number.isNullOrBlank()) {
            throw IllegalArgumentException("Поле number отсутствует, либо имеется некорректный формат.")
        }
        val number = OperationNumber(pspOperation.number ?: throw IllegalArgumentException())

        val type = getType(pspOperation.type)
            ?: throw IllegalArgumentException("Поле type не соответвует поддерживаемым типам транзакции.")

        // A NumberFormatException raised while converting the amount is rethrown as
        // IllegalArgumentException, with the original as its cause, so bad fields surface as one
        // exception type.
        val amount = try {
            (pspOperation.amount ?: throw IllegalArgumentException("Отсутствует поле amount.")).toMoney()
        } catch (e: NumberFormatException) {
            throw IllegalArgumentException("Поле amount имеет некорректный формат.", e)
        }

        // Successful results carry no error code or message. Failures pass DEFAULT_ERROR_CODE to
        // getErrorCode and fall back to DEFAULT_ERROR_MESSAGE when message is null.
        val errorCode = when (status) {
            TransactionStatus.SUCCESS -> null
            TransactionStatus.FAILURE -> getErrorCode(pspOperation.errorCode, DEFAULT_ERROR_CODE)
        }

        val errorMessage = when (status) {
            TransactionStatus.SUCCESS -> null
            TransactionStatus.FAILURE -> pspOperation.message ?: DEFAULT_ERROR_MESSAGE
        }

        return Transaction(
            status,
            type,
            number,
            amount,
            pspOperation.code,
            pspOperation.termid,
            pspOperation.created?.let { mapCreatedDateTimeToISODateTime(it) },
            pspOperation.pan,
            pspOperation.rrn,
            pspOperation.approval,
            pspOperation.aid,
            pspOperation.tvr,
            pspOperation.ps?.uppercase(Locale.ENGLISH),
            pspOperation.cardLabel,
            pspOperation.cardholder,
            errorCode,
            errorMessage,
            pspOperation.slip
        )
    }

    /**
     * Both paid and canceled map to SUCCESS; null or any unlisted code maps to FAILURE.
     */
    private fun getTransactionStatus(status: String?): TransactionStatus {
        return when (status) {
            OPERATION_STATUS_PAID -> TransactionStatus.SUCCESS
            OPERATION_STATUS_IN_PROGRESS -> throw IllegalStateException("Операция в процессе выполнения.")
            OPERATION_STATUS_CANCELED -> TransactionStatus.SUCCESS
            else -> TransactionStatus.FAILURE
        }
    }

    /**
     * Both formatters use UTC, so the clock time carries over unshifted, with milliseconds set to
     * .000; text that fails to parse yields null instead of throwing.
     */
    private fun mapCreatedDateTimeToISODateTime(dateTime: String): String? {
        val inputFormatter = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val outputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return runCatching {
            inputFormatter.parse(dateTime)?.let {
                outputFormatter.format(it)
            }
        }.getOrNull()
    }

    companion object {
        const val OPERATION_STATUS_PAID = "10"
        const val OPERATION_STATUS_IN_PROGRESS = "15"
        const val OPERATION_STATUS_CANCELED = "30"
        const val DEFAULT_ERROR_CODE = 400
        const val DEFAULT_ERROR_MESSAGE = "Неуспешная операция."
    }
}
