/*
 * Checks a TransactionParameters value and the callbacks given with it before a transaction
 * starts, throwing the first problem found as an MposException built by
 * TransactionServiceErrorFactory. execute checks that the callbacks are present, then checks the
 * fields in a fixed order. In each field predicate null means the field was not given and passes.
 * A false result goes to fail, which throws, so no later check runs.
 */
package ru.melnenia.mpossdk

import com.google.gson.Gson

internal class TransactionParametersValidationExecutor(
    private val errorFactory: TransactionServiceErrorFactory,
    private val transactionParameters: TransactionParameters,
    private val failureAutoCancellationCallback: (suspend (MposException, TransactionType, Long, String) -> FailureAutoCancellationDecision)?,
    private val signOnScreenCallback: (suspend () -> ByteArray)?
) {
    fun execute() {
        // Первым делом убеждаемся, что параметры, обязательность которых гарантируется только во время выполнения,
        // переданы во всех нужных случаях
        if (failureAutoCancellationCallback == null) {
            throw errorFactory.create(TransactionServiceError.MISSING_FAILURE_AUTO_CANCELLATION_CALLBACK)
        }
        // The sign-on-screen callback is required only when signOnScreen is true; with it false, a
        // null callback passes.
        if (transactionParameters.signOnScreen && signOnScreenCallback == null) {
            throw errorFactory.create(TransactionServiceError.MISSING_SIGN_ON_SCREEN_CALLBACK)
        }

        // Теперь проверяем правильность значений поля
        if (transactionParameters.amount <= 0) {
            fail(TransactionServiceError.INCORRECT_AMOUNT)
        }
        if (!isCorrectExtId(transactionParameters.extId)) {
            fail(TransactionServiceError.INCORRECT_EXT_ID)
        }
        if (!isCorrectDescription(transactionParameters)) {
            fail(TransactionServiceError.INCORRECT_DESCRIPTION)
        }
        if (!isCorrectEmail(transactionParameters.email)) {
            fail(TransactionServiceError.INCORRECT_EMAIL)
        }
        if (!isCorrectPhone(transactionParameters.phone)) {
            fail(TransactionServiceError.INCORRECT_PHONE)
        }
        if (!isCorrectINN(transactionParameters.recipientInn)) {
            fail(TransactionServiceError.INCORRECT_RECIPIENT_INN)
        }
        if (!isCorrectOperationNumber(transactionParameters.primaryOperationNumber)) {
            fail(TransactionServiceError.INCORRECT_PRIMARY_TRANSACTION_NUMBER)
        }
        if (!isCorrectAdditionalData(transactionParameters.additionalData)) {
            fail(TransactionServiceError.INCORRECT_ADDITIONAL_DATA)
        }
        // This runs after the primary operation number format check, so for REFUND and
        // CANCELLATION only a missing number reaches this error.
        if (!thereAreRequiredFieldsForRefund(transactionParameters)) {
            fail(TransactionServiceError.MISSING_REQUIRED_FIELDS_FOR_REFUND)
        }
    }

    private fun fail(error: TransactionServiceError): Nothing = throw errorFactory.create(error)

    /**
     * This is only a loose shape check: "a@b" fails for lacking a dot, while "@." passes, having
     * both characters and length 2.
     */
    private fun isCorrectEmail(email: String?) =
        email == null || email.contains('@') && email.contains('.') && email.length <= 50

    private fun isCorrectINN(inn: String?) = inn == null || checkInn(inn)

    private fun isCorrectPhone(phone: String?) = phone == null || phone.length <= 18

    /**
     * Whitespace alone is rejected after trim, but the 255 limit counts the untrimmed string, so
     * leading and trailing spaces use up the limit.
     */
    private fun isCorrectExtId(extId: String?) =
        extId == null || !extId.trim().isEmpty() && extId.length <= 255

    /**
     * The limit is 65535 characters for PAYMENT and 255 for REFUND and CANCELLATION; the !! reads
     * run only after the null case has already returned true.
     */
    private fun isCorrectDescription(parameters: TransactionParameters) =
        parameters.description == null || when (parameters.transactionType) {
            TransactionType.PAYMENT -> parameters.description!!.length <= 65535
            TransactionType.REFUND, TransactionType.CANCELLATION -> parameters.description!!.length <= 255
        }

    /**
     * This measures the Gson JSON text, quotes and punctuation included, so {"a":"b"} counts 9
     * characters against the 65535 limit though the data holds two.
     */
    private fun isCorrectAdditionalData(additionalData: Map<String, String>?) =
        additionalData == null || Gson().toJson(additionalData).length <= 65535

    private fun isCorrectOperationNumber(number: OperationNumber?) =
        number == null || !number.number.trim().isEmpty() && number.number.length <= 64

    private fun thereAreRequiredFieldsForRefund(parameters: TransactionParameters) =
        when (parameters.transactionType) {
            TransactionType.PAYMENT -> true
            TransactionType.REFUND, TransactionType.CANCELLATION -> parameters.primaryOperationNumber != null
        }

    /**
     * Accepts only all-digit strings of length 10 or 12 whose check digits match; other lengths,
     * including the empty string, fall through to false.
     */
    private fun checkInn(inn: String): Boolean {
        if (!isDigitsOnly(inn)) {
            return false
        }
        when (inn.length) {
            10 -> {
                val digits = inn.toIntArray()
                // Weighted sum of the first nine digits, then % 11 % 10, so a remainder of 10
                // becomes check digit 0; for example a sum of 120 gives 120 % 11 = 10, then 0.
                val checkDigit = (2 * digits[0] + 4 * digits[1] + 10 * digits[2] + 3 * digits[3] + 5 * digits[4] + 9 * digits[5] + 4 * digits[6] + 6 * digits[7] + 8 * digits[8]) % 11 % 10
                if (digits[9] == checkDigit) {
                    return true
                }
            }
            12 -> {
                val digits = inn.toIntArray()
                val firstCheckDigit = (7 * digits[0] + 2 * digits[1] + 4 * digits[2] + 10 * digits[3] + 3 * digits[4] + 5 * digits[5] + 9 * digits[6] + 4 * digits[7] + 6 * digits[8] + 8 * digits[9]) % 11 % 10
                // The second sum takes eleven digits, so it includes digits[10], the digit checked
                // by the first sum; both must match.
                val secondCheckDigit = (3 * digits[0] + 7 * digits[1] + 2 * digits[2] + 4 * digits[3] + 10 * digits[4] + 3 * digits[5] + 5 * digits[6] + 9 * digits[7] + 4 * digits[8] + 6 * digits[9] + 8 * digits[10]) % 11 % 10
                if (digits[10] == firstCheckDigit && digits[11] == secondCheckDigit) {
                    return true
                }
            }
        }
        return false
    }

    private fun isDigitsOnly(str: String): Boolean {
        return str.toCharArray().all { Character.isDigit(it) }
    }

    private fun String.toIntArray(): IntArray {
        val rc = IntArray(this.length)
        for (i in this.indices) rc[i] = Integer.valueOf("" + this[i])
        return rc
    }
}
