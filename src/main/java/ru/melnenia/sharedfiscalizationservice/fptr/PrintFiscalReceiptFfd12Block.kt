/*
 * Registers an ordinary FFD 1.2 fiscal receipt and turns the registrar's result into a
 * FiscalChequeDataFfd12. Inside fptr.runBlock, the builder derives parameters from
 * fiscalPrintFfd12, and the print mode decides whether printing is requested. RegisterReceiptProxy
 * then receives the registrar, telemetry, params, that flag and the uuid. The result is read field
 * by field from the proxy, with tax totals mapped by mapReceiptTaxSum and the cash amount read
 * from fptr last.
 */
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

internal class PrintFiscalReceiptFfd12Block(
    private val fptr: Fptr,
    private val fiscalPrintFfd12: FiscalPrintFfd12,
) : () -> FiscalChequeDataFfd12 {
    override fun invoke(): FiscalChequeDataFfd12 = fptr.runBlock {
        val params = RegisterReceiptFfd12ParamsBuilder.build(fiscalPrintFfd12)

        // The when is an expression, so it must cover every Fz54Mode, and adding a mode breaks
        // compilation until it is mapped here. Only EMAIL yields false; PRINT_EMAIL and PRINT both
        // yield true.
        val isPrintRequired = when (fiscalPrintFfd12.mode) {
            Fz54Mode.EMAIL -> false
            Fz54Mode.PRINT_EMAIL -> true
            Fz54Mode.PRINT -> true
        }

        // Unlike the correction proxy, this one also takes isPrintRequired, passed between params
        // and the uuid.
        val registerReceipt = RegisterReceiptProxy(
            fptr.fiscalRegistrar,
            fptr.telemetry,
            params,
            isPrintRequired,
            fiscalPrintFfd12.uuid,
        )
        // Nullable proxy values such as totalSum, fiscalSign and fiscalDocumentFormat pass through
        // ?. and stay null when absent. The date uses a fixed English pattern, so the text does
        // not depend on the device locale. ofdUrl, ofdStatus and agent are always null.
        return@runBlock FiscalChequeDataFfd12(
            markingCodeOnlineValidationResult = SdkToFptrTypesMapper.mapListMarkingCodeOVR(registerReceipt.positions),
            summ = registerReceipt.totalSum?.convertToDouble(2),
            taxSum = SdkToFptrTypesMapper.mapReceiptTaxSum(registerReceipt),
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
                // Read from fptr after all proxy fields, and the only field wrapped in
                // doSuppressException.
                fptr.cashAmount
            },
        )
    }
}
