/*
 * Records a cash deposit of the given amount on the default fiscal registrar for an external
 * WebSocket client. The payload is parsed into Params, and the registrar is then fetched and
 * checked for cash-management support. A success response with no data is returned only after the
 * deposit call completes without throwing.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject

import javax.inject.Inject

import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsCashManagement

class RegisterCashDepositExternalWSApiCommand @Inject constructor(
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor
) : ExternalWSApiCommand() {
    override val commandType = "REGISTER_CASH_DEPOSIT"

    override suspend fun execute(
        payload: JsonObject?,
        context: Context
    ): ExternalWSApiResponse.Success<*> {
        if (payload == null) throw IllegalArgumentException("Parameters of command with type = $commandType is missing")

        // Gson fills Params without calling its constructor, so a payload with no "amount" field,
        // such as {}, gives an amount of 0 instead of a parse error.
        val params =
            try { context.gson.fromJson(payload, Params::class.java) } catch (e: Exception) {
                throw IllegalStateException("Can not parse parameters of command with type = $commandType")
            }

        val selectedFr = getDefaultFiscalRegistrarInteractor.execute()

        if (selectedFr is ISupportsCashManagement) {
            selectedFr.registerCashDeposit(params.amount)
        } else throw IllegalArgumentException("Fiscal registrar is not selected or does not support cash management")

        return ExternalWSApiResponse.Success<Unit>(null)
    }

    data class Params(
        var amount: Long
    )
}
