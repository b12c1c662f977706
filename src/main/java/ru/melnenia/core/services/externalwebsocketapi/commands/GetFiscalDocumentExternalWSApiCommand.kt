/*
 * Serves one external websocket command by reading a fiscal document number from the payload,
 * fetching that archived document from the default fiscal registrar and wrapping it in a success
 * response. The steps run in order: the payload null check, Gson parsing into Params, the
 * registrar lookup, the capability check, and then the registrar call. Every failure is thrown as
 * an exception instead of being returned as a response.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject

import javax.inject.Inject

import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfArchivedFiscalDocument
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

class GetFiscalDocumentExternalWSApiCommand @Inject constructor(
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor
) : ExternalWSApiCommand() {
    /**
     * Gson fills this from the payload, and execute reads only fiscalDocumentNumber.
     */
    data class Params(
        var fiscalDocumentNumber: Int
    )


    override val commandType = "GET_FISCAL_DOCUMENT"

    override suspend fun execute(payload: JsonObject?, context: Context): ExternalWSApiResponse.Success<IFD> {
        requireNotNull(payload) { "Parameters of command with type = $commandType is missing" }

        // Any parsing exception becomes an IllegalStateException whose message names just the
        // command type.
        val params = try {
            context.gson.fromJson(payload, Params::class.java)
        } catch (e: Exception) {
            throw IllegalStateException("Can not parse parameters of command with type = $commandType")
        }

        val registrar = getDefaultFiscalRegistrarInteractor.execute()

        // A null registrar also fails this is-check, and the smart cast is what allows
        // getFiscalDocument to be called below.
        require(registrar is ISupportsGettingOfArchivedFiscalDocument) { "Fiscal Registrar does not support getting of an archived fiscal document" }

        return ExternalWSApiResponse.Success(
            registrar.getFiscalDocument(params.fiscalDocumentNumber)
        )
    }

}
