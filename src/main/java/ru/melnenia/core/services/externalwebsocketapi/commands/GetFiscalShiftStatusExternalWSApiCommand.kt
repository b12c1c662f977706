/*
 * Answers an external websocket command with the fiscal shift state of the default fiscal
 * registrar, ignoring the payload and context. The registrar is fetched and checked for
 * shift-management support, and then four fields of its shift status are copied into ResponseData
 * for the success response.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject

import javax.inject.Inject

import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalShiftManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.ShiftStatuses

class GetFiscalShiftStatusExternalWSApiCommand @Inject constructor(
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
) : ExternalWSApiCommand() {
    /**
     * Flat copy of the registrar's shift status that is sent back as the response data; openedAt
     * may be null.
     */
    data class ResponseData(
        var shiftNumber: Int,
        var receiptsCount: Int,
        var openedAt: OffsetDateTime?,
        var status: ShiftStatuses
    )


    /**
     * The getter returns the same literal on every access.
     */
    override val commandType: String
        get() = "GET_FISCAL_SHIFT_STATUS"

    override suspend fun execute(payload: JsonObject?, context: Context): ExternalWSApiResponse.Success<ResponseData> {
        val registrar = getDefaultFiscalRegistrarInteractor.execute()

        // The same test rejects a null registrar, so both the missing and the unsupported case
        // throw IllegalArgumentException with one message.
        if (registrar !is ISupportsFiscalShiftManagement) {
            throw IllegalArgumentException("Fiscal registrar is not selected or does not support fiscal shift management")
        }

        // The fields are read from a single status call, so all four describe the same moment.
        val status = registrar.getFiscalShiftStatus()
        return ExternalWSApiResponse.Success(
            ResponseData(
                shiftNumber = status.shiftNumber,
                receiptsCount = status.receiptsCount,
                openedAt = status.openedAt,
                status = status.status
            )
        )
    }

}
