/*
 * Wraps a VAT rate so that toString gives its readable text instead of the default data-class
 * form.
 */
package ru.melnenia.features.salefreeposition

import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.core.tools.extentions.toReadableString

data class ValueAddedTaxRatesItem (val taxRates: ValueAddedTaxRates) {
    override fun toString() : String{
        return taxRates.toReadableString()
    }
}
