/*
 * Handles GENERATE_FAKE_CLOSED_SALE_WITH_FD_AND_TRANSACTION. It reads three fields directly from
 * the payload, without mapping to a params class, passes them to
 * FakeSaleSessionGenerator.generate, and wraps the possibly null result in a success response.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject
import javax.inject.Inject
import ru.melnenia.core.services.externalwebsocketapi.FakeSaleSessionGenerator
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse

class GenerationOfFakeSaleExternalWSApiCommand @Inject constructor(
    private val fakeSaleSessionGenerator: FakeSaleSessionGenerator
) : ExternalWSApiCommand() {
    override val commandType: String = "GENERATE_FAKE_CLOSED_SALE_WITH_FD_AND_TRANSACTION"

    override suspend fun execute(
        payload: JsonObject?,
        context: Context
    ): ExternalWSApiResponse.Success<FakeSaleSessionGenerator.Result?> {
        // A missing payload or a missing field fails requireNotNull with IllegalArgumentException.
        // A paymentPartName that is not a PaymentPartName constant name fails valueOf the same
        // way.
        val result = fakeSaleSessionGenerator.generate(
            requireNotNull(payload?.get("isDirectSession")?.asBoolean),
            requireNotNull(payload?.get("isCorrectionSession")?.asBoolean),
            FakeSaleSessionGenerator.PaymentPartName.valueOf(requireNotNull(payload?.get("paymentPartName")?.asString))
        )
        return ExternalWSApiResponse.Success(result)
    }
}
