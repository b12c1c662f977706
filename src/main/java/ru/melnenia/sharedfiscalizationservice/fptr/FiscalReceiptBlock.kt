/*
 * Registers a sales receipt on the fiscal registrar and turns the fiscal document it returns into
 * FiscalChequeData. It follows the same path as ChequeCorrectionBlock with three differences. The
 * parameters come from a FiscalPrint, the print mode decides whether a paper receipt is requested,
 * and the tax sum goes through the receipt mapper. FiscalReceiptRunner hands each instance to
 * Fptr.runBlock.
 */
package ru.melnenia.sharedfiscalizationservice.fptr

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

import ru.melnenia.sharedfiscalizationservice.extensions.convertToDouble
import ru.melnenia.sharedfiscalizationservice.fptr.builders.RegisterReceiptParamsBuilder
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.SdkToFptrTypesMapper
import ru.melnenia.sharedfiscalizationservice.fptr.proxy.RegisterReceiptProxy
import ru.melnenia.sharedfiscalizationservice.models.FiscalChequeData
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrint
import ru.melnenia.sharedfiscalizationservice.models.Fz54Mode

internal class FiscalReceiptBlock(
    private val fptr: Fptr,
    private val fiscalPrint: FiscalPrint,
) : suspend () -> FiscalChequeData {
    override suspend fun invoke(): FiscalChequeData {
        val params = RegisterReceiptParamsBuilder.build(fiscalPrint)

        // This when is an expression with no else branch, so it has to cover every Fz54Mode, and a
        // new mode will not compile until it is added here. Only EMAIL skips printing; PRINT_EMAIL
        // still prints.
        val printReceipt = when (fiscalPrint.mode) {
            Fz54Mode.PRINT, Fz54Mode.PRINT_EMAIL -> true
            Fz54Mode.EMAIL -> false
        }

        // Unlike the correction path, this proxy also receives the print flag computed above,
        // placed between the params and the uuid.
        val fdReceipt = RegisterReceiptProxy.invoke(
            fptr.fiscalRegistrar,
            fptr.telemetry,
            params,
            printReceipt,
            fiscalPrint.uuid
        )

        // The mapping matches the correction receipt except for taxSum, which uses
        // mapReceiptTaxSum. agent, ofdUrl and ofdStatus stay null, and cashAmount is read
        // separately from fptr through doSuppressException.
        return FiscalChequeData(
            summ = fdReceipt.totalSum?.convertToDouble(2),
            taxSum = fdReceipt.let(SdkToFptrTypesMapper::mapReceiptTaxSum),
            checkNum = fdReceipt.receiptNumber.toString(),
            checkSession = fdReceipt.shiftNumber.toString(),
            paymentPlace = fdReceipt.settlementLocation,
            senderAddress = fdReceipt.receiptSenderEmail,
            fdNum = fdReceipt.fiscalDocumentNumber.toString(),
            fdDatetime = fdReceipt.issuedAt.format(
                DateTimeFormatter.ofPattern("MMM d, yyyy h:mm:ss a", Locale.ENGLISH)
            ),
            fdValue = fdReceipt.fiscalSign?.toString(),
            ffdVersion = fdReceipt.fiscalDocumentFormat?.let(SdkToFptrTypesMapper::mapFFDVersion),
            internetSign = fdReceipt.usedForInternetOnly,
            inn = fdReceipt.organizationInn,
            kktNum = fdReceipt.fiscalRegistrarRegistrationNumber,
            kkmSn = fdReceipt.fiscalRegistrarSerialNumber,
            fnSn = fdReceipt.fiscalDriveNumber,
            address = fdReceipt.settlementAddress,
            username = fdReceipt.organizationName,
            ofdUrl = null,
            ofdStatus = null,
            agent = null,
            cashAmount = fptr.doSuppressException { fptr.cashAmount }
        )
    }
}
