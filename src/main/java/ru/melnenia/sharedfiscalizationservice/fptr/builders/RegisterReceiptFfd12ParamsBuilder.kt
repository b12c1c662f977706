package ru.melnenia.sharedfiscalizationservice.fptr.builders

import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams
import ru.melnenia.sharedfiscalizationservice.extensions.convertToLong
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapAdditionalUserDetail
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapFTCustomerData
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapIndustryAttributes
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapOperationTypeFfd12
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapTaxSystem
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrintFfd12

/**
 * Maps an FFD 1.2 print request to registrar receipt parameters.
 */
object RegisterReceiptFfd12ParamsBuilder {

    /**
     * Absent payment amounts become 0 rather than null. totalDiscount has no null guard, so the
     * purchase must always supply it. The receipt address is the email, or the phone when the
     * email is null or blank; it is null when both are blank.
     */
    fun build(fiscalPrintFfd12: FiscalPrintFfd12): FCRegisterReceiptParams {
        val data = fiscalPrintFfd12.data

        return FCRegisterReceiptParams(
            operationType = mapOperationTypeFfd12(fiscalPrintFfd12.type),
            paymentPlace = data.paymentPlace,
            customer = data.customerInfo?.let { mapFTCustomerData(it) },
            receiptEmail = fiscalPrintFfd12.email.takeUnless { it.isNullOrBlank() }
                ?: fiscalPrintFfd12.phone.takeUnless { it.isNullOrBlank() },
            taxes = mapTaxSystem(data.taxSystem),
            positions = fiscalPrintFfd12.purchase.products.map {
                // Each product is built with the receipt-level default tax and tax system, so
                // positions without their own tax use those values.
                ReceiptPositionFFD12Builder.build(
                    product = it,
                    defaultTax = data.taxDefault,
                    taxSystem = data.taxSystem
                )
            },
            cashAmount = data.cashAmount?.convertToLong(2) ?: 0L,
            cardAmount = data.cardAmount?.convertToLong(2) ?: 0L,
            prepaymentAmount = data.prepaymentAmount?.convertToLong(2) ?: 0L,
            creditAmount = data.creditAmount?.convertToLong(2) ?: 0L,
            otherAmount = data.otherAmount?.convertToLong(2) ?: 0L,
            senderEmail = data.senderEmail,
            additionalReceiptDetails = data.additionalReceiptDetails,
            additionalUserDetail = data.additionalUserDetail?.let { mapAdditionalUserDetail(it) },
            industryAttributes = data.industryProps?.let { mapIndustryAttributes(it) },
            additionalAttributes = null,
            messageToPrint = null,
            totalDiscount = fiscalPrintFfd12.purchase.totalDiscount.convertToLong(2),
            null,
            null,
            operatorName = data.operatorName,
            operatorInputValue = data.operatorInn,
        )
    }
}
