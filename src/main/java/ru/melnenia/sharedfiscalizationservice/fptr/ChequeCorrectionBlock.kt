/*
 * Registers a correction receipt on the fiscal registrar and turns the fiscal document it returns
 * into FiscalChequeData. The class is itself a suspending function with no arguments, and
 * ChequeCorrectionRunner hands an instance of it to Fptr.runBlock. invoke builds request
 * parameters from the ChequeCorrection and passes them to the proxy together with the registrar,
 * the telemetry and the correction uuid. It then copies the returned document into the result
 * field by field.
 */
package ru.melnenia.sharedfiscalizationservice.fptr

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

import ru.melnenia.sharedfiscalizationservice.extensions.convertToDouble
import ru.melnenia.sharedfiscalizationservice.fptr.builders.RegisterReceiptOfCorrectionParamsBuilder
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.SdkToFptrTypesMapper
import ru.melnenia.sharedfiscalizationservice.fptr.proxy.RegisterReceiptOfCorrectionProxy
import ru.melnenia.sharedfiscalizationservice.models.ChequeCorrection
import ru.melnenia.sharedfiscalizationservice.models.FiscalChequeData

internal class ChequeCorrectionBlock(
    private val fptr: Fptr,
    private val correction: ChequeCorrection,
) : suspend () -> FiscalChequeData {
    override suspend fun invoke(): FiscalChequeData {
        // The parameters depend only on the correction; the registrar and telemetry used in the
        // next call come from the shared fptr.
        val params = RegisterReceiptOfCorrectionParamsBuilder.build(correction)

        val fdReceipt = RegisterReceiptOfCorrectionProxy.invoke(
            fptr.fiscalRegistrar,
            fptr.telemetry,
            params,
            correction.uuid
        )

        // Null-safe calls leave a missing total, fiscal sign or format version as null in the
        // result. ofdUrl, ofdStatus and agent are always null on this path. The timestamp uses an
        // English 12-hour pattern, so a time of 14:05:09 appears as 2:05:09 PM. cashAmount is the
        // only field not taken from the document: it is read from fptr through
        // doSuppressException.
        return FiscalChequeData(
            summ = fdReceipt.totalSum?.convertToDouble(2),
            taxSum = fdReceipt.let(SdkToFptrTypesMapper::mapReceiptOfCorrectionTaxSum),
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
