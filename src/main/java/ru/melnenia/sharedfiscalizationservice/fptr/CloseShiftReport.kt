/*
 * Closes the fiscal shift on fptr's registrar and converts the returned closing report into
 * FiscalReportData. The registrar is called only once. Every other field is taken from that single
 * report, except cashAmount, which is read from fptr through doSuppressException.
 */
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

    override suspend fun invoke(): FiscalReportData {
        // This suspends until the shift is closed, so every field below describes a shift that is
        // already closed, and cashAmount is read only after the close.
        val fdShiftClosingReport: FDShiftClosingReport = CloseFiscalShiftProxy(fptr.fiscalRegistrar, fptr.telemetry)
        // If shiftTotalCounters is null, the income, outcome, tax sum and cheque counter fields
        // are all null. Income and outcome are also null when only their own inflow or outflow
        // counters are missing. The identifying fields are copied over directly, and the issue
        // time is formatted with an English-locale pattern that uses a month abbreviation and a
        // 12-hour clock with an AM/PM marker.
        return FiscalReportData(
            incomeTotal = fdShiftClosingReport.shiftTotalCounters?.inflowCounters?.let {
                // The mapper is called only when inflow counters are present.
                SdkToFptrTypesMapper.mapIncomeTotalSum(it)
            },
            outcomeTotal = fdShiftClosingReport.shiftTotalCounters?.outflowCounters?.let {
                // The mapper is called only when outflow counters are present.
                SdkToFptrTypesMapper.mapOutcomeTotalSum(it)
            },
            shiftTaxSum = fdShiftClosingReport.shiftTotalCounters?.let { ShiftTaxSumBuilder.from(it) },
            chequeCounter = fdShiftClosingReport.shiftTotalCounters?.let { SdkToFptrTypesMapper.mapChequeCounter(it) },
            checkSession = fdShiftClosingReport.shiftNumber.toString(),
            fdNum = fdShiftClosingReport.fiscalDocumentNumber.toString(),
            fdDatetime = fdShiftClosingReport.issuedAt.format(DateTimeFormatter.ofPattern("MMM d, yyyy h:mm:ss a", Locale.ENGLISH)),
            fdValue = fdShiftClosingReport.fiscalSign?.toString(),
            inn = fdShiftClosingReport.organizationInn,
            kktNum = fdShiftClosingReport.fiscalRegistrarRegistrationNumber,
            kkmSn = fdShiftClosingReport.fiscalRegistrarSerialNumber,
            fnSn = fdShiftClosingReport.fiscalDriveNumber,
            address = fdShiftClosingReport.settlementAddress,
            username = fdShiftClosingReport.organizationName,
            cashAmount = fptr.doSuppressException(CloseShiftCashAmount(fptr)),
            ffdVersion = fdShiftClosingReport.fiscalDocumentFormat?.let {
                // This is null when the report has no document format.
                SdkToFptrTypesMapper.mapFFDVersion(it)
            },
        )
    }
}
