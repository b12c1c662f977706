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

        // Only EMAIL skips printing; PRINT_EMAIL prints as well. This when is an expression, so a
        // new Fz54Mode value will not compile until it is handled here.
        val printReceipt = when (fiscalPrint.mode) {
            Fz54Mode.PRINT, Fz54Mode.PRINT_EMAIL -> true
            Fz54Mode.EMAIL -> false
        }

        // The print flag and the uuid go to the proxy together with the params built above.
        val fdReceipt = RegisterReceiptProxy.invoke(
            fptr.fiscalRegistrar,
            fptr.telemetry,
            params,
            printReceipt,
            fiscalPrint.uuid
        )

        // This mapping matches the correction block except for the tax mapper. Total is null
        // without totalSum. The date uses a fixed English pattern. OFD fields are always null. The
        // cash amount is read after the receipt is registered.
        return FiscalChequeData(
            total = fdReceipt.totalSum?.convertToDouble(2),
            tax = fdReceipt.let(SdkToFptrTypesMapper::mapReceiptTaxSum),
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
