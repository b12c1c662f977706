/*
 * Formats Money into display strings, parses typed prices, and does same-currency arithmetic on
 * Money. Money.value is read as hundredths of a unit: it is divided by 100 for display and typed
 * input is multiplied by 100. Every binary operator requires matching currencies and throws
 * IllegalArgumentException otherwise. Quantity multiplication rounds half-up to whole hundredths.
 */
package ru.melnenia.core.tools.extentions

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.CoreApp
import ru.melnenia.core.R

/**
 * Null money shows as "-".
 */
fun Money?.toReadableStringOrPlaceholder() = this?.toReadableString() ?: "-"

private const val MONEY_SCALE = 2
private const val QUANTITY_SCALE = 3
private val TOTAL_SUM_ROUNDING_MODE = RoundingMode.HALF_UP

val Money.moneyScale: Int
    get() = MONEY_SCALE


/**
 * Grouping uses a space and the decimal mark comes from the default locale: 123456 gives "1
 * 234.56", 150000 gives "1 500" with no fraction, and 0 gives "0".
 */
fun Money.toReadableStringWithoutCurrencySymbol(): String {
    val value = this.value.toDouble() / 100
    val dfs = DecimalFormatSymbols()
    dfs.groupingSeparator = ' '

    val format = if (this.value == 0L) {
        DecimalFormat("0")
    } else if (BigDecimal(value) == BigDecimal(value.toInt())) {
        DecimalFormat("#,##0")
    } else {
        DecimalFormat("#,##0.00")
    }


    format.decimalFormatSymbols = dfs

    return format.format(value)
}

fun Money.toReadableString() = "${toReadableStringWithoutCurrencySymbol()} ${this.currencySymbol()}"


/**
 * Above 100 million units this shows millions with three decimals plus the localized word:
 * 15000000000 becomes "150.000" and that word. From 1 million it shows whole units, from 1 it
 * shows two decimals, and below 1 it shows "0" or, say, "0.05" for value 5.
 */
fun Money.toShortReadableString(): String {
    val value = this.value.toDouble() / 100
    val millionsString = CoreApp.getApp().getString(R.string.millions)
    val dfs = DecimalFormatSymbols()
    dfs.groupingSeparator = ' '

    val format = when {
        value >= 100_000_000 -> {
            DecimalFormat("#,###.000").apply { decimalFormatSymbols = dfs }
                    .format(value / 1000000) + " $millionsString"
        }
        value >= 1_000_000 -> {
            DecimalFormat("#,###").apply { decimalFormatSymbols = dfs }.format(value)
        }
        value >= 1 -> {
            DecimalFormat("#,###.00")
                    .apply { decimalFormatSymbols = dfs }.format(value)
        }
        else -> {
            if (this.value == 0L) {
                DecimalFormat("0")
            } else {
                DecimalFormat("0.00")
            }
                    .apply { decimalFormatSymbols = dfs }
                    .format(value)
        }
    }

    return format + " ${this.currencySymbol()}"
}

/**
 * Only RUB has a symbol, so other currencies end with a trailing space in toReadableString.
 */
fun Money.currencySymbol() = when (this.currency) {
    CurrencyCodes.RUB -> "₽"
    else -> ""
}

fun CurrencyCodes.currencySymbol() = when (this) {
    CurrencyCodes.RUB -> "₽"
    else -> ""
}

/**
 * Null becomes a zero amount; otherwise the value is kept and only the currency is replaced.
 */
fun Money?.withCurrency(currency: CurrencyCodes): Money {
    val value = this?.value ?: 0L
    return Money(value, currency)
}

fun Money?.valueOrZero(): Long = this?.value ?: 0


/**
 * Plain Long addition, so an empty iterable gives 0 and overflow wraps without error.
 */
inline fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
    var sum = 0L
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

/**
 * Strips all whitespace, then treats empty input or a lone separator as 0. Otherwise it parses
 * with the default-locale NumberFormat, multiplies by 100 and rounds half-up. For example, "1
 * 234,5" in a comma-decimal locale becomes 123450.
 */
fun String.localizedToPriceValue(): Long {
    //Убираем пробелы
    val separator = Separators.separator
    var noSpacePriceString = this.replace("\\s".toRegex(), "")

    //Если пустой ввод, то ранк в ноль.
    val price = if (noSpacePriceString.isNotEmpty() && noSpacePriceString != separator) {
        val parsedValue = NumberFormat.getInstance().parse(noSpacePriceString)
        val cents = (parsedValue?.toDouble() ?: 0.0) * 100

        cents.roundToLongHalfUp()

    } else {
        0L
    }

    return price
}

fun Money.copy(newValue: Long = this.value): Money = Money(newValue, this.currency)

operator fun Money.plus(augend: Money): Money {
    require(this.currency == augend.currency)
    return copy(newValue = this.value + augend.value)
}

/**
 * Mutates the receiver in place, so every holder of this instance sees the new value.
 */
operator fun Money.plusAssign(augend: Money) {
    require(this.currency == augend.currency)
    this.value += augend.value
}

operator fun Money.minus(subtrahend: Money): Money {
    require(this.currency == subtrahend.currency)
    return copy(newValue = this.value - subtrahend.value)
}

operator fun Money.compareTo(other: Money): Int {
    require(this.currency == other.currency)
    return this.value.compareTo(other.value)
}

/**
 * Only quantities with 0 to 3 decimal places are accepted. Example: 1050 × 0.333 gives 349.65,
 * which rounds half-up to 350. longValueExact throws ArithmeticException if the result leaves Long
 * range.
 */
operator fun Money.times(quantity: BigDecimal): Money {
    require(quantity.scale() in 0..QUANTITY_SCALE)
    return copy(
            newValue = BigDecimal(this.value)
                    .setScale(this.moneyScale, RoundingMode.HALF_UP)
                    .times(quantity)
                    .setScale(0, TOTAL_SUM_ROUNDING_MODE)
                    .longValueExact()
    )
}

/**
 * Fixes three decimal places half-up, e.g. 1.23456 becomes 1.235.
 */
fun Double.toBigDecimalWithQuantityScale(): BigDecimal =
        BigDecimal(this).setScale(QUANTITY_SCALE, RoundingMode.HALF_UP)

/**
 * The conversion always yields scale 3, so the scale check in times always passes for Double
 * input.
 */
operator fun Money.times(quantity: Double): Money = this.times(quantity.toBigDecimalWithQuantityScale())

// если в коллекции нет элементов или все элементы содержат null в месте вызова селектора, то возвращаемое значение -- null
inline fun <T> Iterable<T>.sumOfOrNull(selector: (T) -> Money?): Money? {
    var sum: Money? = null
    for (element in this) {
        // The first non-null amount is copied, so later plusAssign calls change only that copy and
        // never the selector's objects.
        selector(element)?.let { sum?.plusAssign(it) ?: run { sum = it.copy() } }
    }
    return sum
}


/**
 * A null status keeps every part. Values are summed per currency, so RUB parts of 100 and 250 give
 * {RUB=350}.
 */
fun Iterable<PaymentPart>.collectSumForCurrency(status: PaymentPartStatus? = null, selector: (PaymentPart) -> Money): Map<CurrencyCodes, Long> {
    return this.filter { status == null || it.status == status }.fold(mutableMapOf()) { acc, part ->
        val money = selector(part)
        acc.apply {
            put(money.currency, acc[money.currency]?.plus(money.value) ?: money.value)
        }
    }
}
