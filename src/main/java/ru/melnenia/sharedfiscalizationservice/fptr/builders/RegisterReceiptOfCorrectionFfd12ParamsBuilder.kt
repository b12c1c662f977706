package ru.melnenia.sharedfiscalizationservice.fptr.builders

import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCorrectionBasis
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptOfCorrectionParams
import ru.melnenia.sharedfiscalizationservice.extensions.convertToLong
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapAdditionalUserDetail
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapCorrectionTypes
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapFTCustomerData
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapIndustryAttributes
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapOperationTypeFfd12
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapTaxSystem
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrintFfd12

/**
 * Same mapping as RegisterReceiptFfd12ParamsBuilder, plus the correction type and basis. Keep the
 * shared fields in step with that builder.
 */
object RegisterReceiptOfCorrectionFfd12ParamsBuilder {

    /**
     * A null correctionDocDate leaves correctionDate null. A date in any format other than
     * yyyy-MM-dd makes LocalDate.parse throw DateTimeParseException, so the whole build fails.
     */
    fun build(fiscalPrintFfd12: FiscalPrintFfd12): FCRegisterReceiptOfCorrectionParams {
        val data = fiscalPrintFfd12.data

        return FCRegisterReceiptOfCorrectionParams(
            correctionType = mapCorrectionTypes(data.correctionInitiator),
            basis = FTCorrectionBasis(
                correctionDate = data.correctionDocDate?.let {
                    // The date has no time, so it takes the current time of day and offset, then
                    // shifts to UTC. The shift can change the day: 01:00 at +03:00 becomes 22:00
                    // UTC on the previous day.
                    LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)).atTime(OffsetTime.now()).withOffsetSameInstant(ZoneOffset.UTC)
                },
                correctionDocumentRegisteredNumber = data.correctionDocNumber,
            ),
            operationType = mapOperationTypeFfd12(fiscalPrintFfd12.type),
            paymentPlace = data.paymentPlace,
            customer = data.customerInfo?.let { mapFTCustomerData(it) },
            receiptEmail = fiscalPrintFfd12.email.takeUnless { it.isNullOrBlank() }
                ?: fiscalPrintFfd12.phone.takeUnless { it.isNullOrBlank() },
            taxes = mapTaxSystem(data.taxSystem),
            positions = fiscalPrintFfd12.purchase.products.map {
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
