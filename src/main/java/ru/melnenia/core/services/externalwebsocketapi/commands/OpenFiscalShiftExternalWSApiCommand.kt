/*
 * Opens a fiscal shift on the default fiscal registrar for an external WebSocket client and
 * returns the registrar's shift-opening report. The JSON payload is parsed into shift-opening
 * parameters with the Gson instance from the call context. The registrar is looked up only after
 * parsing succeeds, and its report is wrapped in a success response.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject

import javax.inject.Inject

import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalShiftManagement
import ru.melnenia.periphery.models.fiscalregistrars.input.FCOpenShiftParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDShiftOpeningReport

class OpenFiscalShiftExternalWSApiCommand @Inject constructor(
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor
) : ExternalWSApiCommand() {
    override val commandType = "OPEN_FISCAL_SHIFT"

    override suspend fun execute(
        payload: JsonObject?,
        context: Context
    ): ExternalWSApiResponse.Success<FDShiftOpeningReport> {
        if (payload == null) throw IllegalArgumentException("Parameters of command with type = $commandType is missing")

        // Any exception thrown by Gson is replaced by an IllegalStateException that names only the
        // command type.
        val params =
            try { context.gson.fromJson(payload, FCOpenShiftParams::class.java) } catch (e: Exception) {
                throw IllegalStateException("Can not parse parameters of command with type = $commandType")
            }

        val selectedFr = getDefaultFiscalRegistrarInteractor.execute()

        // A null registrar also fails this check, so a missing registrar and one without shift
        // management end in the same exception.
        if (selectedFr is ISupportsFiscalShiftManagement) {
            return selectedFr.openFiscalShift(params).let { res ->
                ExternalWSApiResponse.Success(res)
            }
        } else throw IllegalArgumentException("Fiscal registrar is not selected or does not support fiscal shift management")
    }
}
