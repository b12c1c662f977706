/*
 * Computes the next text of an amount field from its current text and one pressed key, and returns
 * a new string without keeping any input state. Both invoke overloads map their own key types onto
 * the same digit, separator and removal handlers, so both keyboards edit amounts by the same
 * rules. Integer parts are capped at seven digits and regrouped in threes with spaces by the
 * shared formatter, while fractional parts keep at most two digits and are appended as typed.
 */
package ru.melnenia.coreui.ui.customview.newdigitalkeyboard

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboardKey

@PublicApi
object KeyboardKeyHandler {

    /**
     * A digit is appended only while the integer part, counted without spaces, is shorter than
     * this, so at most seven integer digits are kept.
     */
    private const val _SIZE_WITHOUT_DECIMAL_PART = 7
    /**
     * Caps the fractional digits, and is also the integer length above which a new digit makes the
     * number regroup.
     */
    private const val _SIZE_WITH_DECIMAL_PART = 2

    private val valueWithCurrencySymbolPattern = Regex("((\\d| )*(,|.){0,1}\\d{0,2}) (.*)")

    private val _decimalSeparatorRegex = Regex("[.,]")

    private val _decimalSeparator
        get() = _decimalFormatter.decimalFormatSymbols.decimalSeparator

    /**
     * Formats whole numbers with space groups of three, for example 1234 as "1 234"; only Long
     * values are passed to it, so no fraction is printed.
     */
    private val _decimalFormatter = DecimalFormat("0.##").apply {
        val dfs = DecimalFormatSymbols()
        dfs.groupingSeparator = ' '
        groupingSize = 3
        isGroupingUsed = true
        roundingMode = RoundingMode.HALF_UP
        decimalFormatSymbols = dfs
    }

    operator fun invoke(
        amount: String,
        key: NewDigitalKeyboardView.KeyboardKey,
    ): String {
        var newAmount = amount

        when (key) {
            is NewDigitalKeyboardView.KeyboardKey.DigitKey -> {
                newAmount =
                    handleOnAddDigitKey(
                        amount = newAmount,
                        digitSymbol = key.symbol,
                    )
            }

            is NewDigitalKeyboardView.KeyboardKey.DotKey -> newAmount =
                handleOnDotKey(newAmount, key.symbol)
            NewDigitalKeyboardView.KeyboardKey.RemoveKey -> newAmount = handleRemoveKey(newAmount)
            // The forward key leaves the amount unchanged.
            NewDigitalKeyboardView.KeyboardKey.ForwardKey -> Unit
        }
        return newAmount
    }

    operator fun invoke(
        amount: String,
        key: NumericKeyboardKey,
    ): String {
        var newAmount = amount

        when (key) {
            is NumericKeyboardKey.DigitKey -> {
                newAmount =
                    handleOnAddDigitKey(
                        amount = newAmount,
                        digitSymbol = key.symbol,
                    )
            }

            is NumericKeyboardKey.DecimalSeparatorKey -> newAmount =
                handleOnDotKey(newAmount, key.symbol)

            NumericKeyboardKey.RemoveKey -> newAmount = handleRemoveKey(newAmount)
        }
        return newAmount
    }

    private fun handleOnAddDigitKey(
        amount: String,
        digitSymbol: Char,
    ): String {
        var newAmount = amount
        // An empty field or a lone zero is replaced by the digit, so no leading zero remains.
        if (newAmount.isBlank() || newAmount == "0") {
            newAmount = digitSymbol.toString()
        } else {
            // With limit = 2, the text splits only at its first '.' or ','; two parts mean a
            // fraction is already being typed.
            val splitList = newAmount.split(_decimalSeparatorRegex, limit = 2).toMutableList()
            if (splitList.size > 1) {
                if (splitList.last().length < _SIZE_WITH_DECIMAL_PART) {
                    newAmount += digitSymbol
                }
            } else {
                // без десятичного разделителя
                val removedGroupSeparator = splitList.first().removeGroupingSeparator()

                if (removedGroupSeparator.length < _SIZE_WITHOUT_DECIMAL_PART) {
                    newAmount =
                        if (removedGroupSeparator.length > _SIZE_WITH_DECIMAL_PART) {
                            // From three digits on, the number is regrouped: "123" plus 4 gives
                            // 1234, which is formatted as "1 234"; shorter parts are appended
                            // without grouping.
                            _decimalFormatter.format(
                                (removedGroupSeparator + digitSymbol).toLong(),
                            )
                        } else {
                            splitList[0] + digitSymbol
                        }
                }
            }
        }

        return newAmount
    }

    private fun handleOnDotKey(
        amount: String,
        keySymbol: Char,
    ): String {
        var newAmount = amount
        // A separator is added only when none exists yet; otherwise the text is returned
        // unchanged.
        when {
            newAmount.isBlank() -> {
                newAmount = "0$keySymbol"
            }
            _decimalSeparatorRegex.containsMatchIn(newAmount).not() -> {
                newAmount += keySymbol
            }
        }
        return newAmount
    }

    private fun handleRemoveKey(amount: String): String {
        var newAmount = amount
        // Removing from one character, or from "0" followed by the formatter's separator, gives
        // "0" instead of an empty field.
        if (newAmount.isBlank() || newAmount.length == 1 || newAmount == "0$_decimalSeparator") {
            return "0"
        }

        // Text with a fraction is trimmed one character at a time; an integer is trimmed and
        // regrouped, for example "1 234" to "1 23" to 123 to "123".
        newAmount =
            if (_decimalSeparatorRegex.containsMatchIn(newAmount)) {
                newAmount.dropLast(1)
            } else {
                _decimalFormatter.format(
                    newAmount.dropLast(1).removeGroupingSeparator().toLong(),
                )
            }
        return newAmount
    }

    /**
     * Strips the formatter's grouping space so the digits can be counted and parsed with toLong.
     */
    private fun String.removeGroupingSeparator(): String =
        this.filterNot { it == _decimalFormatter.decimalFormatSymbols.groupingSeparator }
}
