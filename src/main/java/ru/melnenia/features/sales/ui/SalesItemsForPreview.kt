/*
 * Builds sample sale data for previews, with no network or storage involved. salesItemForPreview
 * puts together a Sale with two positions and attaches a discounts extension by writing it as Gson
 * JSON into the sale's extensions. It then wraps the sale in a SaleViewModel with fixed indicator
 * and state flags. salesHeaderItemForPreview makes a section header whose timestamp varies only by
 * year.
 */
package ru.melnenia.features.sales.ui

import com.google.gson.GsonBuilder

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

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
import ru.melnenia.features.sales.SaleItemBase.SaleViewModel
import ru.melnenia.features.sales.SaleItemBase.SalesHeader

/**
 * saleGuid is the only input, so callers can create several distinct items, for example for a list
 * preview. The rest of the content is fixed.
 */
internal fun salesItemForPreview(
    saleGuid: String = "guid"
): SaleViewModel {
    // The guid "dealGuid1" is the key that the discount entry below uses to point at this
    // position. The two must change together.
    val dealPosition1 = DealPosition(
        null,
        SettlementSubjects.PRODUCT,
        "Хлеб",
        Uom("кг", "кг", true, guid = "uom1"),
        ValueAddedTaxRates.TAX_FREE,
        Money(100, CurrencyCodes.RUB),
        1.0,
        CountryCodes.RUS,
        Money(100, CurrencyCodes.RUB),
        guid = "dealGuid1"
    )
    // This position shares the unit guid "uom1" with the first one. Only its name and its own guid
    // differ.
    val dealPosition2 = DealPosition(
        null,
        SettlementSubjects.PRODUCT,
        "Сахар",
        Uom("кг", "кг", true, guid = "uom1"),
        ValueAddedTaxRates.TAX_FREE,
        Money(100, CurrencyCodes.RUB),
        1.0,
        CountryCodes.RUS,
        Money(100, CurrencyCodes.RUB),
        guid = "dealGuid2"
    )
    // The positions are listed with dealPosition2 first, so the preview shows them in reverse of
    // the order they are declared in.
    val sale = Sale(
        openedAt = OffsetDateTime.parse("2023-10-10T06:00:00Z"),
        totalSum = Money(10000, CurrencyCodes.RUB),
        positions = listOf(
            dealPosition2,
            dealPosition1
        ),
        additionalAttributes = AdditionalDealAttributes(
            null,
            printableFooter = listOf(
                "footer1",
                "footer2",
            ), printableHeader = listOf("header1", "header2")
        ),
        paymentStatus = DealPaymentStatus.PARTIALLY_PAID,
        state = DealState.IN_PROGRESS,
        guid = saleGuid,
        number = "#001-0005-61458665",
        createdAt = OffsetDateTime.parse("2023-10-11T06:00:00Z"),
        updatedAt = OffsetDateTime.parse("2023-10-12T06:00:00Z")
    )
    // Each discount entry takes an absolute 100 off an original price value of 200, which leaves
    // 100. That is the same amount passed to each position's Money values. The sale also gets a 10
    // percent discount.
    val discountsSaleExtension = DiscountsSaleExtension(
        version = "1.0",
        dealPositionDiscounts = listOf(
            DealPositionDiscountInfo(
                dealPositionGuid = "dealGuid1",
                originalSalePriceValue = 200,
                salePriceDiscount = DiscountAmount(
                    type = DiscountAmountType.ABSOLUTE,
                    amount = 100
                )
            ),
            DealPositionDiscountInfo(
                dealPositionGuid = "dealGuid2",
                originalSalePriceValue = 200,
                salePriceDiscount = DiscountAmount(
                    type = DiscountAmountType.ABSOLUTE,
                    amount = 100
                )
            ),
        ),
        saleDiscountPercentage = 10
    )
    // If the sale has no Extensions, a new one is created and assigned back to the sale. Without
    // that step, the JSON written below would not reach the sale.
    val extensions = sale.extensions ?: run {
        val knownExtensions = Extensions()
        sale.extensions = knownExtensions
        knownExtensions
    }
    // Store the discounts extension as JSON alongside any existing extensions
    val gson = GsonBuilder().enableComplexMapKeySerialization().create()
    // A null result from getExtensionsMap falls back to an empty map. Any existing entries are
    // kept, and the "discounts" key is replaced if it is already present.
    val extensionsMap = extensions.getExtensionsMap(gson)?.toMutableMap() ?: mutableMapOf()
    extensionsMap["discounts"] =
        gson.toJsonTree(discountsSaleExtension)
    // The whole map is serialized again, so the json field is overwritten rather than appended to.
    extensions.json = gson.toJson(extensionsMap)
    // The flags are set directly here and are not derived from the sale. For example,
    // isCancelledState is true even though the sale's state is IN_PROGRESS.
    return SaleViewModel(
        sale = sale,
        paymentsIndicator = SaleViewModel.IndicatorStatuses.PARTIAL,
        refundsIndicator = SaleViewModel.IndicatorStatuses.NONE,
        shippingIndicator = SaleViewModel.IndicatorStatuses.PARTIAL,
        returnIndicator = SaleViewModel.IndicatorStatuses.NONE,
        customerName = "Варфоломеев Вениамин",
        comment = "Мне всё понравилось!",
        hasCommentIndicator = true,
        hasCustomerIndicator = true,
        isOpenState = false,
        needNoReceiptIndicator = false,
        isInProgressState = false,
        isCancelledState = true,
        isCompleteState = false,
        needUserActionIndicator = false
    )
}

/**
 * The header time is always 13:49:30 UTC on the same month and day, and only the year comes from
 * the argument.
 */
@Suppress("TestFunctionName")
internal fun salesHeaderItemForPreview(year: Int): SalesHeader {
    return SalesHeader(
        OffsetDateTime.of(
            year,
            12,
            9,
            13,
            49,
            30,
            0,
            ZoneOffset.UTC
        )
    )
}
