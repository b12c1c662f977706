/*
 * Opens a fiscal shift on the registrar and turns the resulting shift-opening report into
 * OpenSessionData. It has the same suspending no-argument shape as the receipt blocks that the
 * runners pass to Fptr.runBlock. Its proxy takes only the registrar and telemetry, with no built
 * parameters.
 */
package ru.melnenia.sharedfiscalizationservice.fptr

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

import ru.melnenia.sharedfiscalizationservice.fptr.mappers.SdkToFptrTypesMapper
import ru.melnenia.sharedfiscalizationservice.fptr.proxy.OpenFiscalShiftProxy
import ru.melnenia.sharedfiscalizationservice.models.OpenSessionData

internal class OpenShiftBlock(
    private val fptr: Fptr,
) : suspend () -> OpenSessionData {
    override suspend fun invoke(): OpenSessionData {
        val fdReport = OpenFiscalShiftProxy.invoke(
            fptr.fiscalRegistrar,
            fptr.telemetry
        )

        // No sums are copied from the report, only the session, document and registrar identity
        // fields. fdValue and ffdVersion are null when the report lacks them. The English 12-hour
        // pattern turns 09:30:00 into 9:30:00 AM. cashAmount again comes from fptr through
        // doSuppressException.
        return OpenSessionData(
            checkSession = fdReport.shiftNumber.toString(),
            fdNum = fdReport.fiscalDocumentNumber.toString(),
            fdDatetime = fdReport.issuedAt.format(
                DateTimeFormatter.ofPattern("MMM d, yyyy h:mm:ss a", Locale.ENGLISH)
            ),
            fdValue = fdReport.fiscalSign?.toString(),
            ffdVersion = fdReport.fiscalDocumentFormat?.let(SdkToFptrTypesMapper::mapFFDVersion),
            inn = fdReport.organizationInn,
            kktNum = fdReport.fiscalRegistrarRegistrationNumber,
            kkmSn = fdReport.fiscalRegistrarSerialNumber,
            fnSn = fdReport.fiscalDriveNumber,
            address = fdReport.settlementAddress,
            username = fdReport.organizationName,
            ofdUrl = null,
            ofdStatus = null,
            cashAmount = fptr.doSuppressException { fptr.cashAmount }
        )
    }
}
