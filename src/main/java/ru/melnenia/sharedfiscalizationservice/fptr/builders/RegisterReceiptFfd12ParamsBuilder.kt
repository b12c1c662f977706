/*
 * Builds the registrar's FCRegisterReceiptParams for an ordinary receipt from a FiscalPrintFfd12
 * in one stateless pass. Most fields come from its data block. Enum-like values are mapped through
 * FptrToSdkTypesMapper, and each purchased product is turned into a position by
 * ReceiptPositionFFD12Builder. Money amounts go through convertToLong(2).
 */
package ru.melnenia.sharedfiscalizationservice.fptr.builders

import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams
import ru.melnenia.sharedfiscalizationservice.extensions.convertToLong
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapAdditionalUserDetail
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapFTCustomerData
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapIndustryAttributes
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapOperationTypeFfd12
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapTaxSystem
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrintFfd12

object RegisterReceiptFfd12ParamsBuilder {

    /**
     * The nested value objects are built only when their source is present, so a null
     * customerInfo, additionalUserDetail or industryProps leaves the matching field null and no
     * mapper call is made.
     */
    fun build(fiscalPrintFfd12: FiscalPrintFfd12): FCRegisterReceiptParams {
        val data = fiscalPrintFfd12.data

        // customerContacts takes the email if it is not blank, otherwise the phone if that is not
        // blank, otherwise null. For example, an email of "" with a phone set sends the phone. A
        // missing payment amount becomes 0, but totalDiscount is converted without a null
        // fallback. The two unnamed nulls fill the two parameters that follow totalDiscount.
        return FCRegisterReceiptParams(
            operationType = mapOperationTypeFfd12(fiscalPrintFfd12.type),
            settlementLocation = data.paymentPlace,
            customerData = data.customerInfo?.let { mapFTCustomerData(it) },
            customerContacts = fiscalPrintFfd12.email.takeUnless { it.isNullOrBlank() }
                ?: fiscalPrintFfd12.phone.takeUnless { it.isNullOrBlank() },
            taxSystem = mapTaxSystem(data.taxSystem),
            positions = fiscalPrintFfd12.purchase.products.map {
                // Every position gets the same receipt-level taxDefault and taxSystem, so any
                // per-product tax choice is made inside ReceiptPositionFFD12Builder.
                ReceiptPositionFFD12Builder.build(
                    product = it,
                    taxDefault = data.taxDefault,
                    taxSystem = data.taxSystem
                )
            },
            sumByCash = data.cashAmount?.convertToLong(2) ?: 0L,
            sumByCard = data.cardAmount?.convertToLong(2) ?: 0L,
            sumByPrepayment = data.prepaymentAmount?.convertToLong(2) ?: 0L,
            sumByPostpayment = data.creditAmount?.convertToLong(2) ?: 0L,
            sumByConsiderations = data.otherAmount?.convertToLong(2) ?: 0L,
            receiptSenderEmail = data.senderEmail,
            additionalReceiptAttribute = data.additionalReceiptDetails,
            additionalUserAttribute = data.additionalUserDetail?.let { mapAdditionalUserDetail(it) },
            industryReceiptAttributes = data.industryProps?.let { mapIndustryAttributes(it) },
            additionalAttributes = null,
            operationalReceiptAttributes = null,
            totalDiscount = fiscalPrintFfd12.purchase.totalDiscount.convertToLong(2),
            null,
            null,
            cashierName = data.operatorName,
            cashierInn = data.operatorInn,
        )
    }
}
