/*
 * Builds one fixed sale for UI previews: a Sale with two discounted positions, wrapped in a
 * SaleViewModel with set indicators and texts. The Sale is built first, then its apply block
 * merges a discounts extension into the sale's extensions JSON, and the sale then goes into the
 * view model. Only the guid comes from the caller.
 */
package ru.melnenia.features.salesearchnew.view.ui

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.extensions.common.DealPositionDiscountInfo
import ru.melnenia.api.extensions.common.DiscountAmount
import ru.melnenia.api.extensions.common.DiscountAmountType
import ru.melnenia.api.extensions.common.DiscountsSaleExtension
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.deals.AdditionalDealAttributes
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.CountryCodes
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.features.salesearchnew.view.IndicatorStatuses
import ru.melnenia.features.salesearchnew.view.SaleViewModel

/**
 * Only the sale guid varies between calls, so callers needing several previews that differ by guid
 * pass distinct values; every other field is identical.
 */
internal fun salesItemForPreview(saleGuid: String = "guid"): SaleViewModel {
    val sale = Sale(
        openedAt = OffsetDateTime.parse("2023-10-10T06:00:00Z"),
        number = "#001-0005-61458665",
        state = DealState.IN_PROGRESS,
        paymentStatus = DealPaymentStatus.PARTIALLY_PAID,
        totalSum = Money(10000L, CurrencyCodes.RUB),
        positions = listOf(
            DealPosition(
                settlementSubject = SettlementSubjects.PRODUCT,
                name = "Сахар",
                uom = Uom(name = "кг", symbol = "кг", isFractional = true, guid = "uom1"),
                tax = ValueAddedTaxRates.TAX_FREE,
                salePrice = Money(100L, CurrencyCodes.RUB),
                quantity = 1.0,
                totalSum = Money(100L, CurrencyCodes.RUB),
                madeIn = CountryCodes.RUS,
                guid = "dealGuid1"
            ),
            DealPosition(
                settlementSubject = SettlementSubjects.PRODUCT,
                name = "Хлеб",
                uom = Uom(name = "кг", symbol = "кг", isFractional = true, guid = "uom1"),
                tax = ValueAddedTaxRates.TAX_FREE,
                salePrice = Money(100L, CurrencyCodes.RUB),
                quantity = 1.0,
                totalSum = Money(100L, CurrencyCodes.RUB),
                madeIn = CountryCodes.RUS,
                guid = "dealGuid2"
            )
        ),
        additionalAttributes = AdditionalDealAttributes(
            null,
            printableHeader = listOf("header1", "header2"),
            printableFooter = listOf("footer1", "footer2")
        ),
        guid = saleGuid,
        createdAt = OffsetDateTime.parse("2023-10-11T06:00:00Z"),
        updatedAt = OffsetDateTime.parse("2023-10-12T06:00:00Z")
    ).apply {
        // Each entry points at a position by guid, matching dealGuid1 and dealGuid2 above; an
        // original price of 200 minus the absolute 100 discount gives the 100 salePrice those
        // positions carry.
        val discountList = listOf(
            DealPositionDiscountInfo(
                dealPositionGuid = "dealGuid1",
                originalSalePriceValue = 200,
                salePriceDiscount = DiscountAmount(
                    type = DiscountAmountType.ABSOLUTE,
                    amount = 100L
                )
            ),
            DealPositionDiscountInfo(
                dealPositionGuid = "dealGuid2",
                originalSalePriceValue = 200,
                salePriceDiscount = DiscountAmount(
                    type = DiscountAmountType.ABSOLUTE,
                    amount = 100L
                )
            )
        )
        // The sale-level 10 percent and the per-position discounts travel together in one
        // extension object tagged with version 1.0.
        val extension = DiscountsSaleExtension(
            version = "1.0",
            saleDiscountPercentage = 10,
            dealPositionDiscounts = discountList
        )
        // Store the discounts extension under the "discounts" key of the sale's extensions JSON
        val saleExtensions = extensions ?: Extensions().also { extensions = it }
        // The same Gson instance reads the existing map and writes the new one, so both sides
        // share one configuration.
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        // The returned map is copied into a mutable one before editing; a null result starts from
        // an empty map, so a sale without prior extension JSON still gets the discounts entry.
        val extensionsMap = saleExtensions.getExtensionsMap(gson)?.toMutableMap()
            ?: mutableMapOf<String, JsonElement>()
        // Any existing discounts entry is replaced, while other keys read above are kept.
        extensionsMap["discounts"] = gson.toJsonTree(extension)
        saleExtensions.json = gson.toJson(extensionsMap)
    }
    // Arguments are positional, so their order must follow the SaleViewModel constructor;
    // reordering would silently swap the boolean flags or the indicator pairs.
    return SaleViewModel(
        sale,
        emptyList(),
        false,
        IndicatorStatuses.PARTIAL,
        IndicatorStatuses.NONE,
        true,
        true,
        false,
        false,
        false,
        true,
        false,
        false,
        IndicatorStatuses.PARTIAL,
        IndicatorStatuses.NONE,
        "Петров Аркадий",
        "Мне всё понравилось!"
    )
}
