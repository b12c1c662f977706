/*
 * Builds mPOS SDK request objects from payment-terminal inputs. createRequestParameters runs
 * first: it generates a random extId, falls back to it for the requestId, and keeps only the
 * additional attributes the operation uses. create then turns those RequestParameters into
 * TransactionParameters by validating the currency and sign_on_screen and mapping the operation
 * type. The primary transaction's "number" attribute, which OutputFactory appends to results,
 * becomes the primary operation number. createGetTransactionParameters wraps an extId for a
 * transaction lookup.
 */
package ru.melnenia.periphery.drivers.lifepaympos.factory

import java.util.UUID

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.mpossdk.GetTransactionParameters
import ru.melnenia.mpossdk.OperationNumber
import ru.melnenia.mpossdk.TransactionParameters
import ru.melnenia.mpossdk.TransactionType
import ru.melnenia.periphery.drivers.lifepaympos.ExceptionFactory
import ru.melnenia.periphery.drivers.lifepaympos.RequestParameters
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

class InputFactory {

    fun create(requestParameters: RequestParameters): TransactionParameters {
        // Only rubles are accepted, and the check runs before any attribute is read.
        if (requestParameters.currency != CurrencyCodes.RUB) {
            throw ExceptionFactory.default(
                ExceptionFactory.INCORRECT_CURRENCY_ERROR_CODE,
                "Поддерживается только CurrencyCodes.RUB",
                requestParameters.requestId,
            )
        }

        // A missing key gives null. For non-PAYMENT requests built by createRequestParameters,
        // phone, email and recipient_inn were filtered out, so these are null.
        val inn = requestParameters.additionalAttributes.getAttributeValue("recipient_inn")
        val phone = requestParameters.additionalAttributes.getAttributeValue("phone")
        val email = requestParameters.additionalAttributes.getAttributeValue("email")
        // Read from the primary transaction's attributes, not the request's. The result is null
        // when there is no primary transaction or it lacks the attribute.
        val operationNumber = requestParameters.primaryTransaction?.additionalAttributes.getAttributeValue(AdditionalAttributeKeys.NUMBER)
        val signOnScreen = requestParameters.additionalAttributes.getAttributeValue("sign_on_screen")
            .let {
                // "0" or an absent attribute means false and "1" means true. Any other text, such
                // as "true", raises a validation error.
                when (it) {
                    "0" -> false
                    "1" -> true
                    null -> false
                    else ->
                        throw ExceptionFactory.default(
                            code = ExceptionFactory.VALIDATION_ERROR_CODE,
                            message = "Некорректное значение параметра sign_on_screen.",
                            id = requestParameters.requestId,
                        )
                }
            }

        // Unsupported operations throw IllegalArgumentException rather than an ExceptionFactory
        // error.
        val transactionType = when (requestParameters.operationType) {
            PTEOperations.PAYMENT -> TransactionType.PAYMENT
            PTEOperations.REFUND -> TransactionType.REFUND
            PTEOperations.CANCELLATION -> TransactionType.CANCELLATION
            PTEOperations.ROLLBACK -> throw IllegalArgumentException("ROLLBACK не поддерживается")
            PTEOperations.PREAUTHORIZE -> throw IllegalArgumentException("PREAUTHORIZE не поддерживается")
            PTEOperations.CONFIRM_PREAUTHORIZED -> throw IllegalArgumentException("CONFIRM_PREAUTHORIZED не поддерживается")
            PTEOperations.CANCEL_PREAUTHORIZE -> throw IllegalArgumentException("CANCEL_PREAUTHORIZE не поддерживается")
        }

        // The description is always null. A primary operation number is wrapped only when the
        // attribute was found.
        return TransactionParameters(
            transactionType = transactionType,
            amount = requestParameters.amount,
            primaryOperationNumber = operationNumber?.let(::OperationNumber),
            recipientInn = inn,
            extId = requestParameters.extId,
            additionalData = requestParameters.metadata,
            description = null,
            phone = phone,
            email = email,
            signOnScreen = signOnScreen,
        )
    }

    /**
     * Looks a transaction up by the extId produced in createRequestParameters.
     */
    fun createGetTransactionParameters(extId: String) =
        GetTransactionParameters(extId = extId)

    fun createRequestParameters(
        originalRequestGuid: String?,
        operationType: PTEOperations,
        amount: Long,
        currency: CurrencyCodes,
        additionalAttributes: List<PTAdditionalAttribute>?,
        primaryTransaction: PTTransaction?,
        metadata: Map<String, String>?,
    ): RequestParameters {
        // A fresh UUID is generated on every call, so each request gets its own extId.
        val extId = UUID.randomUUID().toString()
        // With a null originalRequestGuid, requestId and extId are the same UUID string.
        val requestId = originalRequestGuid ?: extId

        //В зависимости от операции отбираем нужные параметры.
        val filteredAdditionalAttributes = additionalAttributes?.let {
            // Builds a new list holding at most one attribute per listed name, in a fixed order.
            // Unlisted names are dropped, and a null input stays null.
            buildList {
                // Only payments keep phone, email and recipient_inn. Other operations keep just
                // sign_on_screen, so a refund with a phone attribute ends up with an empty list.
                if (operationType == PTEOperations.PAYMENT){
                    it.getAttributeOrNull("phone")?.let(::add)
                    it.getAttributeOrNull("email")?.let(::add)
                    it.getAttributeOrNull("recipient_inn")?.let(::add)
                }
                it.getAttributeOrNull("sign_on_screen")?.let(::add)
            }
        }

        return RequestParameters(
            requestId = requestId,
            extId = extId,
            operationType = operationType,
            amount = amount,
            currency = currency,
            additionalAttributes = filteredAdditionalAttributes,
            primaryTransaction = primaryTransaction,
            metadata = metadata,
        )
    }

    /**
     * Works on a nullable list, so a null list or a missing key yields null. With duplicate names,
     * the first match wins.
     */
    private fun List<PTAdditionalAttribute>?.getAttributeValue(key: String): String? =
        this?.find { it.name == key }?.value

    /**
     * Non-null variant used while filtering. The first attribute with a matching name wins.
     */
    private fun List<PTAdditionalAttribute>.getAttributeOrNull(key: String): PTAdditionalAttribute? =
        find { it.name == key }

}
