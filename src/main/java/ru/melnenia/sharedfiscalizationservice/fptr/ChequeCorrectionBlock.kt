package ru.melnenia.sharedfiscalizationservice.fptr

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

import ru.melnenia.sharedfiscalizationservice.extensions.convertToDouble
import ru.melnenia.sharedfiscalizationservice.fptr.builders.RegisterReceiptOfCorrectionParamsBuilder
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.SdkToFptrTypesMapper
import ru.melnenia.sharedfiscalizationservice.fptr.proxy.RegisterReceiptOfCorrectionProxy
import ru.melnenia.sharedfiscalizationservice.models.ChequeCorrection
import ru.melnenia.sharedfiscalizationservice.models.FiscalChequeData

/**
 * Registers a correction receipt built from the ChequeCorrection and maps the registrar's answer
 * into FiscalChequeData.
 */
internal class ChequeCorrectionBlock(
    private val fptr: Fptr,
    private val correction: ChequeCorrection,
) : suspend () -> FiscalChequeData {
    override suspend fun invoke(): FiscalChequeData {
        val params = RegisterReceiptOfCorrectionParamsBuilder.build(correction)

        val fdReceipt = RegisterReceiptOfCorrectionProxy.invoke(
            fptr.fiscalRegistrar,
            fptr.telemetry,
            params,
            correction.uuid
        )

        // Tax comes from the correction-specific mapper, not mapReceiptTaxSum. Total is null when
        // the receipt has no totalSum. The date uses a fixed English pattern that does not depend
        // on the device locale. OFD name, INN and site are always null. The cash amount is read
        // only after registration completes.
        return FiscalChequeData(
            total = fdReceipt.totalSum?.convertToDouble(2),
            tax = fdReceipt.let(SdkToFptrTypesMapper::mapReceiptOfCorrectionTaxSum),
            shift_n = fdReceipt.receiptNumber.toString(),
            doc_n = fdReceipt.shiftNumber.toString(),
            paym_addr = fdReceipt.settlementLocation,
            email = fdReceipt.receiptSenderEmail,
            kpk_n = fdReceipt.fiscalDocumentNumber.toString(),
            date = fdReceipt.issuedAt.format(
                DateTimeFormatter.ofPattern("MMM d, yyyy h:mm:ss a", Locale.ENGLISH)
            ),
            signature = fdReceipt.fiscalSign?.toString(),
            fns_version = fdReceipt.fiscalDocumentFormat?.let(SdkToFptrTypesMapper::mapFFDVersion),
            internet = fdReceipt.usedForInternetOnly,
            organization_inn = fdReceipt.organizationInn,
            kkt_register_n = fdReceipt.fiscalRegistrarRegistrationNumber,
            kkt_serial = fdReceipt.fiscalRegistrarSerialNumber,
            fn_serial = fdReceipt.fiscalDriveNumber,
            addr = fdReceipt.settlementAddress,
            name = fdReceipt.organizationName,
            ofd_name = null,
            ofd_inn = null,
            ofd_site = null,
            FFD12 = fptr.doSuppressException { fptr.cashAmount }
        )
    }
}
