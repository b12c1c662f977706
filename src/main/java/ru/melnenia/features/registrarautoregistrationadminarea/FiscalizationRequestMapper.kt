/*
 * Builds the fiscalization data request from a registration report and a registration code. It
 * converts the report's issue time into the device's default zone and turns its fiscal sign into a
 * zero-padded string.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import javax.inject.Inject

import org.threeten.bp.ZoneId

import ru.melnenia.features.registrarautoregistrationadminarea.api.request.FiscalizationDataRequest
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

class FiscalizationRequestMapper @Inject constructor() {

    fun map(registrationReport: IFD, regCode: String): FiscalizationDataRequest {
        return FiscalizationDataRequest(
            regCode = regCode,
            fiscalDocumentNumber = registrationReport.fiscalDocumentNumber,
            fiscalSign = mapFiscalSign(registrationReport.fiscalSign),
            issuedAt = registrationReport.issuedAt.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime()
        )
    }

    /**
     * Throws IllegalArgumentException when the sign is null or negative. A sign of 12345 becomes
     * "0000012345", and a sign longer than ten digits is kept whole, because padStart never
     * truncates.
     */
    private fun mapFiscalSign(fiscalSign: Long?): String {
        return requireNotNull(fiscalSign)
            .let {
                require(it >= 0) { "fiscalSign($it) не может быть меньше 0" }
                it.toString().padStart(
                    length = TARGET_FISCAL_SIGN_LENGTH,
                    padChar = LEADING_ZERO
                )
            }
    }

    private companion object {
        const val TARGET_FISCAL_SIGN_LENGTH: Int = 10
        const val LEADING_ZERO: Char = '0'
    }
}
