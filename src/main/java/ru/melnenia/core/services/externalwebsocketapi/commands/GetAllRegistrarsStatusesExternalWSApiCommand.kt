/*
 * Collects a fiscal registrar status from each device returned by the injected periphery
 * interactor and sends the list back as the reply to an external WebSocket command. execute reads
 * neither its payload nor its context. It keeps only the devices that implement the status
 * capability and asks each of them for its status.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject
import javax.inject.Inject
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfRegistrarStatus
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus

class GetAllRegistrarsStatusesExternalWSApiCommand @Inject constructor(
    private val getPeripheryDevicesInteractor: GetPeripheryDevicesInteractor,
) : ExternalWSApiCommand() {

    override val commandType: String = "GET_ALL_REGISTRARS_STATUSES"

    override suspend fun execute(
        payload: JsonObject?,
        context: Context,
    ): ExternalWSApiResponse.Success<List<FiscalRegistrarStatus>> {
        // Devices without the status capability are dropped silently, so the reply is an empty
        // list rather than an error when none qualify. Statuses keep the interactor's list order,
        // and an exception from any one device aborts the whole reply.
        return ExternalWSApiResponse.Success(
            data = getPeripheryDevicesInteractor.execute()
                .filterIsInstance<ISupportsGettingOfRegistrarStatus>()
                .map { registrar -> registrar.getFiscalRegistrarStatus() },
        )
    }

}
