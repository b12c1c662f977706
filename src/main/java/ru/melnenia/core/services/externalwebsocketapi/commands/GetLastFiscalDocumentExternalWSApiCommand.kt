/*
 * Answers an external websocket command with the most recent fiscal document of the default fiscal
 * registrar; the payload is not read. After the lookup, the registrar must support fetching the
 * last document, and otherwise require throws IllegalArgumentException.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject

import javax.inject.Inject

import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfLastFiscalDocument
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

class GetLastFiscalDocumentExternalWSApiCommand @Inject constructor(
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor
) : ExternalWSApiCommand() {

    override val commandType = "GET_LAST_FISCAL_DOCUMENT"

    override suspend fun execute(payload: JsonObject?, context: Context): ExternalWSApiResponse.Success<IFD> {
        val registrar = getDefaultFiscalRegistrarInteractor.execute()

        // The smart cast after require is what permits the getLastFiscalDocument call, and a null
        // registrar is rejected here too.
        require(registrar is ISupportsGettingOfLastFiscalDocument) { "Fiscal Registrar does not support getting of the last fiscal document" }

        return ExternalWSApiResponse.Success(
            registrar.getLastFiscalDocument()
        )
    }

}
