/*
 * Builds the registrar's FCRegisterReceiptOfCorrectionParams from a FiscalPrintFfd12. It fills the
 * receipt fields exactly as RegisterReceiptFfd12ParamsBuilder does and adds two more: a correction
 * type mapped from correctionInitiator, and a correction basis made from the tax service document
 * date and number. It keeps no state, and each build call reads only its argument and the current
 * UTC clock.
 */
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
 * The shared receipt fields are duplicated here, not delegated to the plain receipt builder. A
 * change to how contacts, sums or positions are built in one builder does not carry over to the
 * other.
 */
object RegisterReceiptOfCorrectionFfd12ParamsBuilder {

    /**
     * A null correctionDocDate leaves the basis date null. A date in any format other than
     * yyyy-MM-dd makes LocalDate.parse throw DateTimeParseException, so the whole build fails.
     */
    fun build(fiscalPrintFfd12: FiscalPrintFfd12): FCRegisterReceiptOfCorrectionParams {
        // Nearly every field is read from data. Only type, email, phone and purchase come from the
        // top-level object.
        val data = fiscalPrintFfd12.data

        // The date and the number in the basis are handled separately, so either can be null while
        // the other is set. The operation type uses the same mapOperationTypeFfd12 as ordinary
        // receipts. Contacts prefer a non-blank email over a non-blank phone. Missing payment
        // amounts become 0, while totalDiscount has no null fallback. The two unnamed nulls take
        // the two parameters after totalDiscount.
        return FCRegisterReceiptOfCorrectionParams(
            correctionType = mapCorrectionTypes(data.correctionInitiator),
            basisForCorrection = FTCorrectionBasis(
                date = data.correctionDocDate?.let {
                    // The date has no time, so it takes the current UTC time of day. The time is
                    // already in UTC, so the day stays as given.
                    LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)).atTime(OffsetTime.now(ZoneOffset.UTC)).withOffsetSameInstant(ZoneOffset.UTC)
                },
                taxServiceDocNumber = data.correctionDocNumber,
            ),
            operationType = mapOperationTypeFfd12(fiscalPrintFfd12.type),
            settlementLocation = data.paymentPlace,
            customerData = data.customerInfo?.let { mapFTCustomerData(it) },
            customerContacts = fiscalPrintFfd12.email.takeUnless { it.isNullOrBlank() }
                ?: fiscalPrintFfd12.phone.takeUnless { it.isNullOrBlank() },
            taxSystem = mapTaxSystem(data.taxSystem),
            positions = fiscalPrintFfd12.purchase.products.map {
                // An empty product list gives an empty positions list. The tax default and tax
                // system are passed to every position unchanged.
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
