package ru.melnenia.sharedfiscalizationservice.fptr

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

import ru.melnenia.sharedfiscalizationservice.extensions.convertToDouble
import ru.melnenia.sharedfiscalizationservice.fptr.builders.RegisterReceiptFfd12ParamsBuilder
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.SdkToFptrTypesMapper
import ru.melnenia.sharedfiscalizationservice.fptr.proxy.RegisterReceiptProxy
import ru.melnenia.sharedfiscalizationservice.models.FiscalChequeDataFfd12
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrintFfd12
import ru.melnenia.sharedfiscalizationservice.models.Fz54Mode

/**
 * Same flow and mapping as the correction block. It differs in using
 * RegisterReceiptFfd12ParamsBuilder, RegisterReceiptProxy and mapReceiptTaxSum, and in passing a
 * print flag taken from the mode.
 */
class PrintFiscalReceiptFfd12Block(
    private val fptr: Fptr,
    private val fiscalPrintFfd12: FiscalPrintFfd12,
) : () -> FiscalChequeDataFfd12 {
    override fun invoke(): FiscalChequeDataFfd12 = fptr.runBlock {
        val params = RegisterReceiptFfd12ParamsBuilder.build(fiscalPrintFfd12)

        // This when is an expression, so it must cover every Fz54Mode value, and a new mode will
        // not compile until it is mapped here. Only EMAIL turns printing off.
        val isPrintRequired = when (fiscalPrintFfd12.mode) {
            Fz54Mode.EMAIL -> false
            Fz54Mode.PRINT_EMAIL -> true
            Fz54Mode.PRINT -> true
        }

        val registerReceipt = RegisterReceiptProxy(
            fptr.fiscalRegistrar,
            fptr.telemetry,
            params,
            isPrintRequired,
            fiscalPrintFfd12.uuid,
        )
        // issuedAt is formatted with Locale.ENGLISH, so month names and AM/PM do not follow the
        // device locale. fiscalSign and fiscalDocumentFormatVer stay null when the proxy gives
        // null.
        return@runBlock FiscalChequeDataFfd12(
            markingCodes = SdkToFptrTypesMapper.mapListMarkingCodeOVR(registerReceipt.positions),
            totalSum = registerReceipt.totalSum?.convertToDouble(2),
            taxSum = SdkToFptrTypesMapper.mapReceiptTaxSum(registerReceipt),
            receiptNumber = registerReceipt.receiptNumber.toString(),
            shiftNumber = registerReceipt.shiftNumber.toString(),
            settlementLocation = registerReceipt.settlementLocation,
            receiptSenderEmail = registerReceipt.receiptSenderEmail,
            fiscalDocumentNumber = registerReceipt.fiscalDocumentNumber.toString(),
            issuedAt = registerReceipt.issuedAt
                .format(
                    DateTimeFormatter.ofPattern(
                        "MMM d, yyyy h:mm:ss a",
                        Locale.ENGLISH,
                    ),
                ),
            fiscalSign = registerReceipt.fiscalSign?.toString(),
            fiscalDocumentFormatVer = registerReceipt.fiscalDocumentFormat
                ?.let { SdkToFptrTypesMapper.mapFFDVersion(it) },
            usedForInternetOnly = registerReceipt.usedForInternetOnly,
            organizationInn = registerReceipt.organizationInn,
            regNumber = registerReceipt.fiscalRegistrarRegistrationNumber,
            serialNumber = registerReceipt.fiscalRegistrarSerialNumber,
            fsNumber = registerReceipt.fiscalDriveNumber,
            settlementAddress = registerReceipt.settlementAddress,
            organizationName = registerReceipt.organizationName,
            ofdVendorInn = null,
            ofdName = null,
            ofdVendorLink = null,
            cashAmount = fptr.doSuppressException {
                // Wrapped in doSuppressException on its own, apart from the receipt fields above.
                fptr.cashAmount
            },
        )
    }
}
