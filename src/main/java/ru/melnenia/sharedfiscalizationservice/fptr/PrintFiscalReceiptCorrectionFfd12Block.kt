/*
 * Registers an FFD 1.2 correction receipt on the fiscal registrar and turns the result into a
 * FiscalChequeDataFfd12. Inside fptr.runBlock, the builder turns fiscalPrintFfd12 into parameters.
 * Those parameters go, together with the registrar, telemetry and the print's uuid, into
 * RegisterReceiptOfCorrectionProxy. Every result field is then read from that proxy, except
 * cashAmount, which is read from fptr itself.
 */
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
 * Implements () -> FiscalChequeDataFfd12, so an instance is invoked like a no-argument function.
 */
internal class PrintFiscalReceiptCorrectionFfd12Block(
    private val fptr: Fptr,
    private val fiscalPrintFfd12: FiscalPrintFfd12,
) : () -> FiscalChequeDataFfd12 {
    override fun invoke(): FiscalChequeDataFfd12 = fptr.runBlock {
        val params = RegisterReceiptOfCorrectionFfd12ParamsBuilder.build(fiscalPrintFfd12)

        // Tax totals for this receipt kind are mapped by mapReceiptOfCorrectionTaxSum, not the
        // ordinary receipt mapper.
        val registerReceipt =
            RegisterReceiptOfCorrectionProxy(
                fptr.fiscalRegistrar,
                fptr.telemetry,
                params,
                fiscalPrintFfd12.uuid,
            )
        // totalSum, fiscalSign and fiscalDocumentFormat go through ?., so a missing value stays
        // null instead of being converted. fdDatetime always uses an English abbreviated month, an
        // unpadded day, a four-digit year and 12-hour time with an AM/PM marker, whatever the
        // device locale. ofdUrl, ofdStatus and agent are always set to null here.
        return@runBlock FiscalChequeDataFfd12(
            markingCodeOnlineValidationResult = SdkToFptrTypesMapper.mapListMarkingCodeOVR(registerReceipt.positions),
            summ = registerReceipt.totalSum?.convertToDouble(2),
            taxSum = SdkToFptrTypesMapper.mapReceiptOfCorrectionTaxSum(registerReceipt),
            checkNum = registerReceipt.receiptNumber.toString(),
            checkSession = registerReceipt.shiftNumber.toString(),
            paymentPlace = registerReceipt.settlementLocation,
            senderAddress = registerReceipt.receiptSenderEmail,
            fdNum = registerReceipt.fiscalDocumentNumber.toString(),
            fdDatetime = registerReceipt.issuedAt
                .format(
                    DateTimeFormatter.ofPattern(
                        "MMM d, yyyy h:mm:ss a",
                        Locale.ENGLISH,
                    ),
                ),
            fdValue = registerReceipt.fiscalSign?.toString(),
            ffdVersion = registerReceipt.fiscalDocumentFormat
                ?.let { SdkToFptrTypesMapper.mapFFDVersion(it) },
            internetSign = registerReceipt.usedForInternetOnly,
            inn = registerReceipt.organizationInn,
            kktNum = registerReceipt.fiscalRegistrarRegistrationNumber,
            kkmSn = registerReceipt.fiscalRegistrarSerialNumber,
            fnSn = registerReceipt.fiscalDriveNumber,
            address = registerReceipt.settlementAddress,
            username = registerReceipt.organizationName,
            ofdUrl = null,
            ofdStatus = null,
            agent = null,
            cashAmount = fptr.doSuppressException {
                // Arguments are evaluated in order, so this device query runs after every proxy
                // value has been read. It is the only field wrapped in doSuppressException.
                fptr.cashAmount
            },
        )
    }
}
