/*
 * Converts one Product into an FCReceiptPosition for the fiscal registrar. It first picks the VAT
 * rate from the tax system and the agent flag. It then rounds the position discount, derives a
 * discounted unit price and, unless one is supplied, a total. Finally it maps enums and optional
 * fields through FptrToSdkTypesMapper with fallback defaults. Money values are rounded HALF_UP to
 * two decimals and quantity to three.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.builders

import java.math.BigDecimal
import java.math.RoundingMode
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementMethods
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementSubjectTypes
import ru.melnenia.periphery.models.fiscalregistrars.input.FCReceiptPosition
import ru.melnenia.sharedfiscalizationservice.extensions.convertToLong
import ru.melnenia.sharedfiscalizationservice.extensions.hex2ByteArray
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper
import ru.melnenia.sharedfiscalizationservice.models.Product
import ru.melnenia.sharedfiscalizationservice.models.Tax
import ru.melnenia.sharedfiscalizationservice.models.TaxSystem

internal object ReceiptPositionBuilder {
    @Suppress("MagicNumber")
    fun build(
        product: Product,
        taxDefault: Tax?,
        taxSystem: TaxSystem?,
    ): FCReceiptPosition {
        // An agentItemType above zero marks an agent position; null counts as zero, so such a
        // position is not an agent.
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

        // Spreads the whole discount over the units: price 10.00, quantity 3 and discount 1.00
        // give 10 − 0.333… = 9.67. A zero quantity yields Infinity or NaN, which
        // BigDecimal.valueOf rejects with NumberFormatException.
        val price =
            BigDecimal
                .valueOf(
                    product.price - discountAmount / quantity,
                ) // Цена с учетом всех скидок за вычетом скидки из расчета на единицу товара.
                .setScale(2, RoundingMode.HALF_UP)
                .toDouble()

        // A supplied totalAmount wins. Otherwise the total is quantity × price − discount, so the
        // example above gives 30.00 − 1.00 = 29.00, while 9.67 × 3 would give 29.01.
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

        // Unmapped payment types fall back to FULL_PAYMENT and missing item types to PRODUCT.
        // Monetary fields pass through convertToLong with two decimals.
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
            industryAttributes = arrayListOf(),
        )
    }

    /**
     * Agent positions use the product tax, then taxDefault, then NONE. Non-agent positions under
     * OSN use the same chain but end in VAT_20. All other positions get NONE regardless of the
     * product tax.
     */
    private fun normalizeTax(
        tax: Tax?,
        taxSystem: TaxSystem?,
        taxDefault: Tax?,
        isAgent: Boolean = false,
    ) =
        if (isAgent || taxSystem == TaxSystem.OSN) (tax ?: taxDefault ?: if (isAgent) Tax.NONE else Tax.VAT_20) else Tax.NONE
}
