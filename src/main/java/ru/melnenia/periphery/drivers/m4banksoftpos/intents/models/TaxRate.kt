package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models

/**
 * Applied per product through Product.taxRate in PaymentRequestParams.
 */
enum class TaxRate {
    WITHOUT_TAX, //Без НДС
    TAX_0, //НДС 0%
    TAX_10, //НДС 10%
    TAX_18, //НДС 18%
    TAX_10_110, //НДС 10/110
    TAX_18_118, //НДС 18/118
    TAX_20, //НДС 20%
}
