/*
 * Extensions for catalog goods and the enums shown beside them. Goods get derived flags: whether
 * the good is part of a marked package and that package's size, whether its unit is fractional,
 * and whether its default price is missing or zero. Each enum gets a Russian display label from an
 * exhaustive `when`. Strings get a barcode check that relies on BarcodeTypeDetector. The package
 * properties depend on each other: the size is returned only when the package flag holds, which
 * requires a non-zero package count, a markable good and a piece unit.
 */
package ru.melnenia.core.tools.extentions

import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.goods.Good
import ru.melnenia.api.models.goods.MarkTypes
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.periphery.drivers.marking.BarcodeTypeDetector
import ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes

/**
 * Размер упакованного товара (количество товаров в упаковке)
 * или `null` если товар не является частью маркированной упаковки
 */
val Good.sizeOfMarkedPackage: Int?
    get() = isPartOfPackageOf?.takeIf { isPartOfMarkedPackage }

/**
 * Является ли товар частью упакованного товара?
 *
 * Маркируемый по упаковкам, упакован.
 */
val Good.isPartOfMarkedPackage: Boolean
    get() = (isPartOfPackageOf ?: 0) != 0 && isMarkable && (uom as Uom).isPiece

/**
 * Дробная ли единица измерения?
 */
val Good.isFractional: Boolean
    get() = (uom as Uom).isFractional

/**
 * Цена по умолчанию равна 0 (или NULL)
 */
fun Good.hasNoDefaultPrice(): Boolean = (defaultPrice?.value ?: 0L) == 0L

/**
 * Display label for a marking category. The `when` has no `else` branch, so adding a MarkTypes
 * constant stops compilation until a label is added here. The same holds for every
 * toReadableString mapping below.
 */
fun MarkTypes.toReadableString(): String = when (this) {
    MarkTypes.NOT_MARKABLE -> "Не маркируемый"
    MarkTypes.TOBACCO -> "Табачная продукция"
    MarkTypes.MEDICINES -> "Лекарства"
    MarkTypes.SHOES -> "Обувь"
    MarkTypes.TIERS -> "Шины и покрышки"
    MarkTypes.FUR_COATS -> "Шубы"
    MarkTypes.PHOTO_CAMERAS_AND_FLASH_LAMPS -> "Фотоаппараты и лампы-вспышки"
    MarkTypes.LIGHT_INDUSTRY_GOODS -> "Товары легкой промышленности"
    MarkTypes.PERFUME_AND_TOILET_WATER -> "Духи и туалетная вода"
    MarkTypes.DAIRY_PRODUCTS -> "Молочная продукция"
    MarkTypes.WHEELCHAIRS -> "Кресла-коляски"
    MarkTypes.BICYCLES -> "Велосипеды"
    MarkTypes.PACKAGED_WATER -> "Упакованная вода"
    MarkTypes.BEER_AND_BEER_DRINKS -> "Пиво и пивные напитки"
    MarkTypes.OTHER -> "Другое"
}

/**
 * Display label for a settlement subject. Branch order does not matter, because each constant
 * matches exactly one branch. The last four constants differ only in excise versus non-excise and
 * in with versus without the mark code, so their labels must keep those two distinctions apart.
 */
fun SettlementSubjects.toReadableString(): String = when (this) {
    SettlementSubjects.PRODUCT -> "Товар"
    SettlementSubjects.EXCISE_PRODUCT -> "Подакцизный товар"
    SettlementSubjects.WORK -> "Работа"
    SettlementSubjects.SERVICE -> "Услуга"
    SettlementSubjects.GAMBLING_BET -> "Ставка азартной игры"
    SettlementSubjects.GAMBLING_WINNING -> "Выигрыш азартной игры"
    SettlementSubjects.LOTTERY_BET -> "Лотерейный билет"
    SettlementSubjects.LOTTERY_WINNING -> "Выигрыш лотереи"
    SettlementSubjects.INTELLECTUAL_PROPERTY -> "Права на результаты интеллектуальной деятельности"
    SettlementSubjects.PAYMENT -> "Платеж"
    SettlementSubjects.AGENT_FEE -> "Агентское вознаграждение"
    SettlementSubjects.OTHER -> "Другое"
    SettlementSubjects.PROPERTY_RIGHTS -> "Имущественное право"
    SettlementSubjects.NON_REALIZATION_INCOME -> "Внереализационный доход"
    SettlementSubjects.TRADE_FEE -> "Торговый сбор"
    SettlementSubjects.RESORT_FEE -> "Курортный сбор"
    SettlementSubjects.PAYOUT -> "Выплата"
    SettlementSubjects.OTHER_PAYMENTS -> "Иные платежи и взносы"
    SettlementSubjects.BAIL -> "Залог"
    SettlementSubjects.OUTFLOW -> "Расход"
    SettlementSubjects.CONTRIBUTION_FOR_OPS_IP -> "Взнос на ОПС ИП"
    SettlementSubjects.CONTRIBUTION_FOR_OPS -> "Взнос на ОПС"
    SettlementSubjects.CONTRIBUTION_FOR_OMS_IP -> "Взнос на ОМС ИП"
    SettlementSubjects.CONTRIBUTION_FOR_OMS -> "Взнос на ОМС"
    SettlementSubjects.CONTRIBUTION_FOR_OSS -> "Взнос на ОСС"
    SettlementSubjects.CASINO_PAYMENT -> "Платеж казино"
    SettlementSubjects.CASH_OUT -> "Выдача денежных средств"
    SettlementSubjects.ATNM -> "Обязательный к маркировке подакцизный товар без КМ"
    SettlementSubjects.ATM -> "Обязательный к маркировке подакцизный товар с КМ"
    SettlementSubjects.TNM -> "Обязательный к маркировке товар без КМ"
    SettlementSubjects.TM -> "Обязательный к маркировке товар с КМ"
}

/**
 * Display label for a VAT rate. Numeric rates appear as a bare percentage, so TAX_20 gives "20%".
 * TAX_FREE gets a phrase instead, which keeps it apart from TAX_0 even though both mean no tax is
 * charged.
 */
fun ValueAddedTaxRates.toReadableString(): String = when (this) {
    ValueAddedTaxRates.TAX_20 -> "20%"
    ValueAddedTaxRates.TAX_10 -> "10%"
    ValueAddedTaxRates.TAX_0 -> "0%"
    ValueAddedTaxRates.TAX_FREE -> "НДС не облагается"
}

/**
 * Display label for the correction type of a fiscal correction document: made on the seller's own
 * initiative or by order.
 */
fun FECorrectionTypes.toReadableString(): String = when (this) {
    FECorrectionTypes.SELF_DRIVEN -> "Самостоятельно"
    FECorrectionTypes.ON_DEMAND -> "По предписанию"
}

/**
 * Display label for the four fiscal operation types. Each refund type has its own label, separate
 * from the operation it reverses.
 */
fun FEOperationTypes.toReadableString(): String = when (this) {
    FEOperationTypes.INFLOW -> "Приход"
    FEOperationTypes.INFLOW_REFUND -> "Возврат прихода"
    FEOperationTypes.OUTFLOW -> "Расход"
    FEOperationTypes.OUTFLOW_REFUND -> "Возврат расхода"
}

/**
 * Display label for a taxation system. The two simplified-system variants differ only by the
 * bracketed base, which is income versus income minus expenses.
 */
fun TaxSystems.toReadableString(): String = when (this) {
    TaxSystems.OSN -> "ОСН"
    TaxSystems.USN -> "УСН(доход)"
    TaxSystems.USN_MINUS -> "УСН(доход-расход)"
    TaxSystems.ENVD -> "ЕНВД"
    TaxSystems.ESN -> "ЕСХН"
    TaxSystems.PATENT -> "Патент"
}

/**
 * True only when BarcodeTypeDetector classifies the whole string as EAN-8, EAN-13 or ITF-14. Any
 * other detected type falls to the `else` branch and gives false.
 */
val String.isValidBarcode: Boolean
    get() = when (BarcodeTypeDetector.detect(this)) {
        // The trailing comma after the last type is legal Kotlin. It lets another accepted type be
        // added as one more line.
        BarcodeTypeDetector.Type.EAN_8,
        BarcodeTypeDetector.Type.EAN_13,
        BarcodeTypeDetector.Type.ITF_14,
        -> true
        else -> false
    }
