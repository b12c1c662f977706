/*
 * Handles CLOSE_FISCAL_SHIFT. It parses the payload into FCCloseShiftParams, takes the default
 * fiscal registrar, and, if that registrar supports shift management, closes the shift and returns
 * the FDShiftClosingReport. A missing payload raises IllegalArgumentException and an unparsable
 * one raises IllegalStateException. The parameters are parsed before the registrar is looked up,
 * so a bad payload fails without touching the device.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalShiftManagement
import ru.melnenia.periphery.models.fiscalregistrars.input.FCCloseShiftParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDShiftClosingReport

class CloseFiscalShiftExternalWSApiCommand @Inject constructor(
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor
) : ExternalWSApiCommand() {
    override val commandType: String = "CLOSE_FISCAL_SHIFT"

    override suspend fun execute(
        payload: JsonObject?,
        context: Context
    ): ExternalWSApiResponse.Success<FDShiftClosingReport> {
        if (payload == null) {
            throw IllegalArgumentException("Parameters of command with type = $commandType is missing")
        }

        val params = try {
            context.gson.fromJson(payload, FCCloseShiftParams::class.java)
        } catch (ignored: Exception) {
            throw IllegalStateException("Can not parse parameters of command with type = $commandType")
        }

        val fr: IFiscalRegistrar? = getDefaultFiscalRegistrarInteractor.execute()

        // The !is check is also true for null, so this one test covers both "no registrar
        // selected" and "feature unsupported". After it, the smart cast lets closeFiscalShift be
        // called on fr.
        if (fr !is ISupportsFiscalShiftManagement) {
            throw IllegalArgumentException("Fiscal registrar is not selected or does not support fiscal shift management")
        }

        val result = fr.closeFiscalShift(params)
        return ExternalWSApiResponse.Success<FDShiftClosingReport>(result)
    }
}
