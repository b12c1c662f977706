/*
 * Turns quantities into display strings. Fractional units use a pattern with up to three fraction
 * digits, and whole units use an integer pattern. Some overloads then put the number into a string
 * resource together with a unit symbol or a package count. Both patterns are shared companion
 * instances, set up once in the companion's init block.
 */
package ru.melnenia.core.tools

import android.content.res.Resources

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import javax.inject.Inject

import ru.melnenia.api.models.Uom
import ru.melnenia.core.R
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.lint.annotations.PublicApi

@PerModule
@PublicApi
class QuantityFormatter @Inject constructor(val resources: Resources) {

    fun format(quantity: Double, uom: Uom, withSpacing: Boolean = false): String {

        // With default rounding, 1.23456 shows as "1.235" under the fractional pattern, and 2.5
        // shows as "2" under the integer pattern.
        val textQuantity = if (uom.isFractional) {
            fractionalFormat.format(quantity)
        } else {
            integerFormat.format(quantity)
        }
        val formatSource = if (withSpacing) {
             R.string.quantity_format_with_spacing
        } else {
            R.string.quantity_format
        }

        // The resource format receives the number and uom.symbol as its two arguments. withSpacing
        // only chooses which resource is used.
        return resources.getString(formatSource, textQuantity, uom.symbol)
    }

    fun formatWithoutUomSymbol(quantity: Double, uom: Uom): String {
        // Any value below 0.001, negatives included, returns "0" directly and skips the pattern.
        if (quantity < 0.001) return "0"
        return if (uom.isFractional) {
            fractionalFormat.format(quantity)
        } else {
            integerFormat.format(quantity)
        }
    }

    fun format(quantity: Double, isPartOfPackageOf: Int?, isFractional: Boolean): String {
        val textQuantity = if (isFractional) {
            fractionalFormat.format(quantity)
        } else {
            integerFormat.format(quantity)
        }

        // A non-null package count is passed with the number to the package resource. A null count
        // returns the bare number.
        return isPartOfPackageOf?.let { resources.getString(R.string.quantity_format_package_of, textQuantity, isPartOfPackageOf.toString()) }
                ?: textQuantity
    }

    fun format(quantity: Double, symbol: String?): String {
        // Only the integer pattern is used here, so 1.7 shows as "2".
        val textQuantity = integerFormat.format(quantity)
        return symbol?.let { resources.getString(R.string.quantity_format_with_spacing, textQuantity, symbol) } ?: textQuantity
    }

    companion object {
        private val fractionalFormat = DecimalFormat("0.###")
        private val integerFormat = DecimalFormat("0")

        /**
         * Runs once when the companion is loaded, so every format call sees the configured symbols
         * and grouping size.
         */
        init {
            val formatterSymbols = DecimalFormatSymbols().apply { groupingSeparator = ' ' }
            initFormat(integerFormat, formatterSymbols)
            initFormat(fractionalFormat, formatterSymbols)
        }

        private fun initFormat(decimalFormat: DecimalFormat, formatterSymbols: DecimalFormatSymbols) {
            decimalFormat.groupingSize = 3
            decimalFormat.decimalFormatSymbols = formatterSymbols
        }
    }
}
