package ru.melnenia.sharedfiscalizationservice.fptr

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

import ru.melnenia.sharedfiscalizationservice.extensions.convertToDouble
import ru.melnenia.sharedfiscalizationservice.fptr.builders.RegisterReceiptOfCorrectionFfd12ParamsBuilder
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.SdkToFptrTypesMapper
import ru.melnenia.sharedfiscalizationservice.fptr.proxy.RegisterReceiptOfCorrectionProxy
import ru.melnenia.sharedfiscalizationservice.models.FiscalChequeDataFfd12
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrintFfd12

/**
 * Builds correction params from fiscalPrintFfd12 and hands them to
 * RegisterReceiptOfCorrectionProxy. It then maps the proxy's fields into FiscalChequeDataFfd12,
 * all inside fptr.runBlock.
 */
class PrintFiscalReceiptCorrectionFfd12Block(
    private val fptr: Fptr,
    private val fiscalPrintFfd12: FiscalPrintFfd12,
) : () -> FiscalChequeDataFfd12 {
    override fun invoke(): FiscalChequeDataFfd12 = fptr.runBlock {
        val params = RegisterReceiptOfCorrectionFfd12ParamsBuilder.build(fiscalPrintFfd12)

        // Unlike the ordinary receipt block, no print flag is passed, so fiscalPrintFfd12.mode is
        // not consulted for corrections.
        val registerReceipt =
            RegisterReceiptOfCorrectionProxy(
                fptr.fiscalRegistrar,
                fptr.telemetry,
                params,
                fiscalPrintFfd12.uuid,
            )
        // issuedAt uses Locale.ENGLISH, so month abbreviations and AM/PM do not follow the device
        // locale. The day is unpadded and the clock is 12-hour. The three ofd fields are always
        // null from this block.
        return@runBlock FiscalChequeDataFfd12(
            markingCodes = SdkToFptrTypesMapper.mapListMarkingCodeOVR(registerReceipt.positions),
            totalSum = registerReceipt.totalSum?.convertToDouble(2),
            taxSum = SdkToFptrTypesMapper.mapReceiptOfCorrectionTaxSum(registerReceipt),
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
                // Read last, after every proxy field is mapped, inside its own doSuppressException
                // call.
                fptr.cashAmount
            },
        )
    }
}
