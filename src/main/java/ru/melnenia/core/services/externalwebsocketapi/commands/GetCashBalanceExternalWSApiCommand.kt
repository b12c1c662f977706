/*
 * Reports the cash balance of the default fiscal registrar in reply to an external WebSocket
 * command. execute reads neither its payload nor its context. It fetches the registrar through the
 * injected interactor and checks that the registrar supports the cash-balance capability. It then
 * wraps the reported value in ResponseData inside a success response.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfCashBalance

class GetCashBalanceExternalWSApiCommand @Inject constructor(
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
) : ExternalWSApiCommand() {

    override val commandType: String = "GET_CASH_BALANCE"

    override suspend fun execute(
        payload: JsonObject?,
        context: Context,
    ): ExternalWSApiResponse.Success<ResponseData> {
        val registrar = getDefaultFiscalRegistrarInteractor.execute()
        // require throws IllegalArgumentException when the registrar is null or lacks the
        // capability, so no Success is built in that case. Once the check passes, registrar is
        // smart-cast, which allows the getCashBalance call below.
        require(registrar is ISupportsGettingOfCashBalance) {
            "Fiscal registrar is not selected or does not support getting of the cash balance"
        }

        return ExternalWSApiResponse.Success(
            data = ResponseData(amount = registrar.getCashBalance()),
        )
    }

    /**
     * Body of the success reply: a single amount field holding the Long that the registrar
     * reports, passed through unchanged.
     */
    data class ResponseData(
        var amount: Long,
    )

}
