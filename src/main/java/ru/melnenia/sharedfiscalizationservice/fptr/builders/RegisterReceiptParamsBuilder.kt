/*
 * Turns a FiscalPrint request into the SDK's FCRegisterReceiptParams in one pass. The operation
 * type and tax system are mapped through FptrToSdkTypesMapper, and each purchase product becomes a
 * receipt position through ReceiptPositionBuilder. Payment sums and the discount are converted
 * with convertToLong(2). The header, footer, industry, operational and additional attribute fields
 * are always passed as null. The object holds no state, so each build call stands alone.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.builders

import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCustomerData
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams
import ru.melnenia.sharedfiscalizationservice.extensions.convertToLong
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrint

object RegisterReceiptParamsBuilder {

    fun build(fiscalPrint: FiscalPrint): FCRegisterReceiptParams {
        val fiscalPrintData = fiscalPrint.data
        val operationType = FptrToSdkTypesMapper.mapOperationType(fiscalPrint.type)
        val paymentPlace = fiscalPrintData.paymentPlace
        val customerDetails = FTCustomerData(
            customerName = fiscalPrintData.customerName,
            customerInn = fiscalPrintData.customerInn
        )
        // Email wins over phone: a null or blank email falls through to the phone. If both are
        // null or blank, no contact is sent.
        val contact = when {
            !fiscalPrint.email.isNullOrBlank() -> fiscalPrint.email
            !fiscalPrint.phone.isNullOrBlank() -> fiscalPrint.phone
            else -> null
        }
        // A missing tax system falls back to TaxSystems.OSN. The products below still receive the
        // raw fiscalPrintData.taxSystem, which may be null, not this defaulted value.
        val taxSystem = fiscalPrintData.taxSystem?.let(FptrToSdkTypesMapper::mapTaxSystem)
            ?: TaxSystems.OSN
        val products = fiscalPrint.purchase.products.map { product ->
            ReceiptPositionBuilder.build(
                product = product,
                taxDefault = fiscalPrintData.taxDefault,
                taxSystem = fiscalPrintData.taxSystem
            )
        }
        // Amounts are converted to minor currency units (2 decimal places)
        val cashAmount = fiscalPrintData.cashAmount?.convertToLong(2) ?: 0L
        // Each missing payment sum, the cash sum above included, becomes 0L. The result therefore
        // always carries all five sums as non-null values.
        val cardAmount = fiscalPrintData.cardAmount?.convertToLong(2) ?: 0L
        val prepaymentAmount = fiscalPrintData.prepaymentAmount?.convertToLong(2) ?: 0L
        // Note the renaming in the constructor below: creditAmount is passed as sumByPostpayment
        // and otherAmount as sumByConsiderations.
        val creditAmount = fiscalPrintData.creditAmount?.convertToLong(2) ?: 0L
        val otherAmount = fiscalPrintData.otherAmount?.convertToLong(2) ?: 0L
        val senderEmail = fiscalPrintData.senderEmail
        val additionalReceiptDetails = fiscalPrintData.additionalReceiptDetails
        // Mapped only when present; a null detail stays null.
        val additionalUserDetail = fiscalPrintData.additionalUserDetail?.let(FptrToSdkTypesMapper::mapAdditionalUserDetail)
        val operatorName = fiscalPrintData.operator_name
        val operatorInn = fiscalPrintData.operatorInn
        // Unlike the payment sums, the total discount is converted without a null fallback.
        val discount = fiscalPrint.purchase.totalDiscount.convertToLong(2)

        return FCRegisterReceiptParams(
            operationType = operationType,
            settlementLocation = paymentPlace,
            customerData = customerDetails,
            customerContacts = contact,
            taxSystem = taxSystem,
            positions = products,
            sumByCash = cashAmount,
            sumByCard = cardAmount,
            sumByPrepayment = prepaymentAmount,
            sumByPostpayment = creditAmount,
            sumByConsiderations = otherAmount,
            receiptSenderEmail = senderEmail,
            additionalReceiptAttribute = additionalReceiptDetails,
            additionalUserAttribute = additionalUserDetail,
            totalDiscount = discount,
            printableHeader = null,
            printableFooter = null,
            industryReceiptAttributes = null,
            additionalAttributes = null,
            operationalReceiptAttributes = null,
            cashierName = operatorName,
            cashierInn = operatorInn
        )
    }
}
