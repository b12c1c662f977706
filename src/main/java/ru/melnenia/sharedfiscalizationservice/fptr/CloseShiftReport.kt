package ru.melnenia.sharedfiscalizationservice.fptr

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

import ru.melnenia.periphery.models.fiscalregistrars.output.FDShiftClosingReport
import ru.melnenia.sharedfiscalizationservice.fptr.builders.ShiftTaxSumBuilder
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.SdkToFptrTypesMapper
import ru.melnenia.sharedfiscalizationservice.fptr.proxy.CloseFiscalShiftProxy
import ru.melnenia.sharedfiscalizationservice.models.FiscalReportData

internal class CloseShiftReport(
    private val fptr: Fptr,
) : suspend () -> FiscalReportData {

    /**
     * Closes the fiscal shift first, then builds the report from the returned closing document.
     */
    override suspend fun invoke(): FiscalReportData {
        val fdShiftClosingReport: FDShiftClosingReport = CloseFiscalShiftProxy(fptr.fiscalRegistrar, fptr.telemetry)
        return FiscalReportData(
            taxTotal = fdShiftClosingReport.shiftTotalCounters?.inflowCounters?.let {
                SdkToFptrTypesMapper.mapIncomeTotalSum(it)
            },
            refundTotal = fdShiftClosingReport.shiftTotalCounters?.outflowCounters?.let {
                SdkToFptrTypesMapper.mapOutcomeTotalSum(it)
            },
            sum = fdShiftClosingReport.shiftTotalCounters?.let { ShiftTaxSumBuilder.from(it) },
            counter = fdShiftClosingReport.shiftTotalCounters?.let { SdkToFptrTypesMapper.mapChequeCounter(it) },
            shiftNumber = fdShiftClosingReport.shiftNumber.toString(),
            chequeNumber = fdShiftClosingReport.fiscalDocumentNumber.toString(),
            dateTime = fdShiftClosingReport.issuedAt.format(DateTimeFormatter.ofPattern("MMM d, yyyy h:mm:ss a", Locale.ENGLISH)),
            signature = fdShiftClosingReport.fiscalSign?.toString(),
            inn = fdShiftClosingReport.organizationInn,
            kktRegNumber = fdShiftClosingReport.fiscalRegistrarRegistrationNumber,
            kktSerial = fdShiftClosingReport.fiscalRegistrarSerialNumber,
            depositId = fdShiftClosingReport.fiscalDriveNumber,
            address = fdShiftClosingReport.settlementAddress,
            organization = fdShiftClosingReport.organizationName,
            cashValue = fptr.doSuppressException(CloseShiftCashAmount(fptr)),
            ffdVersion = fdShiftClosingReport.fiscalDocumentFormat?.let {
                SdkToFptrTypesMapper.mapFFDVersion(it)
            },
        )
    }
}
