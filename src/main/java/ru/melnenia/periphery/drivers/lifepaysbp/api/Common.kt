/*
 * Converts API errors and kopeck amounts into the forms the rest of the driver uses, and runs the
 * polling loops behind quick-payment transactions. awaitResult keeps sending a freshly built
 * status request until the status is final. tryCreateOrGetTransaction retries creation on
 * transport failures, and on error 5082 switches to fetching by the number in the failed response.
 * Both retry loops return null once their attempt counts run out.
 */
package ru.melnenia.periphery.drivers.lifepaysbp.api

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.delay
import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.CommonQuickPaymentsException
import ru.melnenia.periphery.drivers.lifepaysbp.Errors

/**
 * The numeric API code becomes the string code of the exception.
 */
internal fun ApiError.toCommonException(
    logs: String? = null
) = CommonQuickPaymentsException(
    code = code.toString(),
    logs = logs,
    message = message
)

internal fun Long.toApiFormattedAmount(): String {
    // For non-negative amounts, 12305 gives kopecks 5, padded to "123.05"; 12350 gives "123.50".
    val kopecks = this.rem(100)
    return "${this / 100}.${if (kopecks < 10) "0" else ""}$kopecks"
}

/**
 * 123456789 kopecks becomes 1234567.89 and is printed as "1 234 567,89", with space grouping and a
 * comma decimal.
 */
internal fun Long.toFormattedAmount(): String = DecimalFormat("###,###,###,##0.00")
    .also { format ->
        format.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH).also {
            it.groupingSeparator = ' '
            it.decimalSeparator = ','
        }
    }.format(this / 100.0)

internal suspend fun GetStatusRequestWrapper.awaitResult(errors: Errors): ApiSuccessfulTransaction {
    val resultListenerDelay = ResultListenerDelay()
    var retrieveDataResponse = buildGetStatusRequest().send()
    while (true) {
        // Status "15" falls through to the wait and another poll; any unlisted status throws
        // IllegalStateException.
        when (retrieveDataResponse) {
            is ApiResult.Success -> when (retrieveDataResponse.data.status) {
                // "10" - completed, "15" - still processing, "20" - failed
                "10" -> return retrieveDataResponse.data
                "15" -> {}
                "20" -> throw errors.statusIsFailed(retrieveDataResponse.data.message)
                else -> error("unknown status")
            }

            is ApiResult.Failure -> {
                // Only a 404 failure ends the loop; every other failure is polled again, with no
                // limit on attempts.
                if (retrieveDataResponse.error.code == 404) {
                    throw retrieveDataResponse.error.toCommonException()
                }
            }
        }
        delay(resultListenerDelay.nextDelayInMillis())
        retrieveDataResponse = buildGetStatusRequest().send()
    }
}

internal suspend fun <TResult: ApiCreatedTransaction> CreateAndGetRequestWrapper<TResult>.tryCreateOrGetTransaction(
    attemptsToCreate: Int,
    attemptsToGet: Int
): TResult? {
    val data = tryCreateTransaction(attemptsToCreate, attemptsToGet)
    // "20" - the transaction has failed
    if (data?.status == "20") {
        // A missing errorCode or errorMessage throws IllegalStateException instead.
        throw CommonQuickPaymentsException(
            code = data.errorCode?.toString() ?: error("missing errorCode"),
            message = data.errorMessage ?: error("missing errorMessage")
        )
    }
    // Null here means every create, or get, attempt was used up.
    return data
}

private suspend fun <TResult: ApiCreatedTransaction> CreateAndGetRequestWrapper<TResult>.tryGetTransaction(
    attemptsToGet: Int,
    number: String
): TResult? {
    var attempts = attemptsToGet
    // A count of zero or less returns null without sending anything.
    while (attempts > 0) {
        when (val response = buildGetRequest(number).send()) {
            is ApiResult.Success -> {
                return response.data
            }
            is ApiResult.Failure -> {
                // Transport failures and code 6018 are retried; any other error is thrown at once.
                if (response.error.type !in setOf(
                        ApiError.Type.HTTP_ERROR,
                        ApiError.Type.NOT_SERVER_PROCESSED
                ) &&
                    response.error.code != 6018)
                    throw response.error.toCommonException()
            }
        }
        // Fixed pause: with attemptsToGet 3, at most three requests and six seconds of waiting.
        delay(2000)
        attempts--
    }
    return null
}

private suspend fun <TResult: ApiCreatedTransaction> CreateAndGetRequestWrapper<TResult>.tryCreateTransaction(
    attemptsToCreate: Int,
    attemptsToGet: Int
): TResult? {
    var attempts = attemptsToCreate
    while (attempts > 0) {
        val response = buildCreateRequest().send()
        when (response) {
            is ApiResult.Success -> {
                return response.data
            }
            is ApiResult.Failure -> {
                if (response.error.type in setOf(ApiError.Type.HTTP_ERROR, ApiError.Type.NOT_SERVER_PROCESSED)) {
                    // вернемся в while-loop
                } else if (response.error.code == 5082) {
                    val number = response.data?.number ?: error("missing number")
                    // The get loop receives the full attemptsToGet, no matter how many create
                    // attempts were used.
                    return tryGetTransaction(attemptsToGet, number)
                } else {
                    throw response.error.toCommonException()
                }
            }
        }
        delay(2000)
        attempts--
    }
    return null
}
