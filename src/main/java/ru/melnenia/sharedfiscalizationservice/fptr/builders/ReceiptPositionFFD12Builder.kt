/*
 * Converts one ProductFfd12 into an FCReceiptPosition, handling tax, discount, price and total the
 * same way as ReceiptPositionBuilder and adding the marking data. The marking code is sent both as
 * UTF-8 bytes and as a good code classified by MarkingGoodCodeGenerator. ATNM and TNM items
 * without a code instead get an empty unknown good code and no marking code. Status, unit,
 * fractional quantity and industry props are translated through FptrToSdkTypesMapper.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.builders

import java.math.BigDecimal
import java.math.RoundingMode
import ru.melnenia.periphery.drivers.marking.MarkingGoodCodeGenerator
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementMethods
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementSubjectTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTGoodCodes
import ru.melnenia.periphery.models.fiscalregistrars.input.FCReceiptPosition
import ru.melnenia.sharedfiscalizationservice.extensions.convertToLong
import ru.melnenia.sharedfiscalizationservice.extensions.hex2ByteArray
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper
import ru.melnenia.sharedfiscalizationservice.models.ProductFfd12
import ru.melnenia.sharedfiscalizationservice.models.Tax
import ru.melnenia.sharedfiscalizationservice.models.TaxSystem

internal object ReceiptPositionFFD12Builder {
    @Suppress("MagicNumber")
    fun build(
        product: ProductFfd12,
        taxDefault: Tax?,
        taxSystem: TaxSystem?,
    ): FCReceiptPosition {
        // Same selection as ReceiptPositionBuilder: an agentItemType above zero means an agent,
        // and null counts as zero.
        val vat =
            normalizeTax(
                tax = product.tax,
                taxSystem = taxSystem,
                taxDefault = taxDefault,
                isAgent = (product.agentItemType ?: 0) > 0,
            )

        val quantity = product.quantity

        val discountAmount =
            BigDecimal
                .valueOf(product.calcDiscountAmount())
                .setScale(2, RoundingMode.HALF_UP)
                .toDouble() // Общая сумма скидки по позиции

        // Unit price after spreading the discount over the quantity, e.g. 10.00 − 1.00 / 3 = 9.67.
        // A zero quantity makes BigDecimal.valueOf throw NumberFormatException.
        val price =
            BigDecimal
                .valueOf(
                    product.price - discountAmount / quantity,
                ) // Цена с учетом всех скидок за вычетом скидки из расчета на единицу товара.
                .setScale(2, RoundingMode.HALF_UP)
                .toDouble()

        // A supplied totalAmount wins. Otherwise the total is quantity × price − discount, e.g. 3
        // × 10.00 − 1.00 = 29.00, not the 29.01 that 9.67 × 3 gives.
        val totalAmount =
            product.totalAmount
                ?: (
                    BigDecimal.valueOf(quantity).setScale(3, RoundingMode.HALF_UP).multiply(
                        BigDecimal
                            .valueOf(product.price)
                            .setScale(2, RoundingMode.HALF_UP),
                    ) -
                        BigDecimal
                            .valueOf(discountAmount)
                            .setScale(2, RoundingMode.HALF_UP)
                ).setScale(
                    2,
                    RoundingMode.HALF_UP,
                ).toDouble()

        // Null when the product has no marking code; a blank code still becomes a byte array.
        val fieldMarkingCode = product.markingCode?.toByteArray(Charsets.UTF_8)

        val goodCodes =
            product.markingCode?.let { markingCode ->
                FTGoodCodes().apply {
                    val result = MarkingGoodCodeGenerator.generate(markingCode)
                    // Only the field matching the generator's classification is set. For
                    // UnknownCode the block assigns null, so it leaves none of gs1m, kmk or
                    // unknown set.
                    when (result) {
                        is MarkingGoodCodeGenerator.Result.Gs1mCode -> gs1m = result.code
                        is MarkingGoodCodeGenerator.Result.KmkCode -> kmk = result.code
                        is MarkingGoodCodeGenerator.Result.UnknownCode -> unknown = null
                    }
                }
            }

        // A code counts as missing when it is null or blank and itemType equals the ATNM or TNM
        // code. A blank code on any other item type is still sent as is.
        val markingCode = product.markingCode
        // Маркируемый товар без кода маркировки: передаётся пустой код товара и не передаётся код маркировки
        val isMarkingCodeMissing =
            markingCode.isNullOrBlank() &&
                arrayOf(
                    FESettlementSubjectTypes.ATNM.code,
                    FESettlementSubjectTypes.TNM.code,
                ).contains(
                    product.itemType,
                )
        // For a missing code, an empty unknown good code replaces the generated one. Otherwise
        // goodCodes is passed, which is null only when markingCode is null.
        val fieldItemCode =
            if (isMarkingCodeMissing) {
                FTGoodCodes().apply {
                    unknown = ""
                }
            } else {
                goodCodes
            }

        // Fallbacks match ReceiptPositionBuilder: FULL_PAYMENT for unmapped payment types, PRODUCT
        // for missing item types, and two-decimal convertToLong for money.
        return FCReceiptPosition(
            method = product.type?.let { FptrToSdkTypesMapper.mapPaymentType(it) ?: FESettlementMethods.FULL_PAYMENT }
                ?: FESettlementMethods.FULL_PAYMENT,
            subject = product.itemType?.let { FptrToSdkTypesMapper.mapItemType(it) } ?: FESettlementSubjectTypes.PRODUCT,
            code = product.nomenclatureCode?.hex2ByteArray(),
            asAgentTypeOf = product.agentItemType?.let { FptrToSdkTypesMapper.mapAgentType(it) },
            agentData = product.agentData?.let { FptrToSdkTypesMapper.mapAgentData(it) },
            supplierData = product.supplierData?.let { FptrToSdkTypesMapper.mapSupplierData(it) },
            supplierInn = product.supplierInn,
            name = product.name,
            country = product.countryCode?.let { FptrToSdkTypesMapper.mapCountryCode(it) },
            declarationNumber = product.declarationNumber,
            pricePerUnit = price.convertToLong(2),
            null,
            quantity = product.quantity,
            exciseFee = product.exciseAmount?.convertToLong(2),
            vatRate = FptrToSdkTypesMapper.mapTax(vat),
            null,
            totalPrice = totalAmount.convertToLong(2),
            additionalAttribute = product.additionalDetail,
            measureOfQuantity = product.measurementUnit?.let { FptrToSdkTypesMapper.mapMeasureOfQuantity(it) },
            goodCode = fieldItemCode,
            markingCode = if (isMarkingCodeMissing) null else fieldMarkingCode,
            plannedGoodStatus =
                product.markingCodeStatus?.let {
                    // Unlike CheckMarkingCodeRequestParamsBuilder, this builder does not reject an
                    // unmappable status; whatever the mapper returns, null included, is passed on.
                    FptrToSdkTypesMapper.plannedGoodStatus(it)
                },
            fractionalCountOfMarkedPosition =
                product.markingFractionalQuantity?.let {
                    FptrToSdkTypesMapper.mapFractionalCountOfMarked(it)
                },
            industryAttributes = FptrToSdkTypesMapper.mapIndustryAttributes(product.itemIndustryProps),
        )
    }

    /**
     * Agents get the product tax, then taxDefault, then NONE. Non-agents under OSN get the same
     * chain ending in VAT_20. Everything else gets NONE.
     */
    private fun normalizeTax(
        tax: Tax?,
        taxSystem: TaxSystem?,
        taxDefault: Tax?,
        isAgent: Boolean = false,
    ) =
        if (isAgent || taxSystem == TaxSystem.OSN) (tax ?: taxDefault ?: if (isAgent) Tax.NONE else Tax.VAT_20) else Tax.NONE
}
