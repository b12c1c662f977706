/*
 * Answers an external websocket command with the status of the default fiscal registrar, ignoring
 * the payload. The lookup result goes straight into a type check: a supporting registrar's status
 * is returned unchanged in a success response, and any other result throws.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject

import javax.inject.Inject

import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfRegistrarStatus
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus

class GetRegistrarStatusExternalWSApiCommand @Inject constructor(
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
) : ExternalWSApiCommand() {
    /**
     * The value is stored once at construction.
     */
    override val commandType: String = "GET_REGISTRAR_STATUS"

    override suspend fun execute(payload: JsonObject?, context: Context): ExternalWSApiResponse.Success<FiscalRegistrarStatus> {
        val registrar = getDefaultFiscalRegistrarInteractor.execute()

        // A null result from the interactor fails this check and lands in the else branch.
        if (registrar is ISupportsGettingOfRegistrarStatus) {
            return ExternalWSApiResponse.Success(registrar.getFiscalRegistrarStatus())
        } else {
            throw IllegalArgumentException("Fiscal registrar is not selected or does not support getting of the registrar status")
        }
    }
}
