/*
 * Turns deal data into display text: a list of positions becomes one joined line, and an offset
 * date becomes a label that depends on whether it falls today, yesterday, this year or earlier.
 */
package ru.melnenia.features.sales

import android.content.Context
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.tools.StringJoiner
import ru.melnenia.core.tools.extentions.applyZone
import ru.melnenia.core.tools.extentions.isThisYear
import ru.melnenia.core.tools.extentions.isToday
import ru.melnenia.core.tools.extentions.isYesterday

/**
 * Uses the package-part string resource for positions that have isPartOfPackageOf, and the plain
 * name otherwise. A null list gives null.
 */
fun positionsListToText(context: Context, value: List<DealPosition>?) = value?.map {
    // Quantity is truncated by toInt, so 2.9 shows as 2. Pack pieces 6 with a Uom symbol "pcs"
    // give "6 pcs", and without a symbol just "6".
    it.markingAttributes?.isPartOfPackageOf?.let { packPieces ->
        val uomString = (it.uom as? Uom)?.symbol?.let {
            "$packPieces $it"
        } ?: packPieces.toString()
        return@map context.resources.getString(
            R.string.sales_position_part_of_package,
            it.name,
            it.quantity.toInt(),
            uomString
        )
    } ?: it.name
}?.let {
    // The lambda supplies the suffix for an index. A positive index gives a space plus
    // sales_positions_and_more formatted with that index. Zero or less gives empty text.
    StringJoiner.join(it, 40) { index ->
        val positionsAndMore = context.resources.getString(
            R.string.sales_positions_and_more,
            index
        )
        if (index > 0) {
            return@join " " + positionsAndMore
        }

        return@join ""
    }
}


fun offsetDateToDateText(context: Context, date: OffsetDateTime): String {
    val pattern = context.getString(R.string.sales_date_general_pattern)
    val todayPattern = context.getString(R.string.sales_date_this_year_pattern)
    val thisYearPattern = context.getString(R.string.sales_date_today_pattern)
    val yesterdayPattern = context.getString(R.string.sales_date_yesterday_pattern)

    val formatter = DateTimeFormatter.ofPattern(pattern)
    val todayFormatter = DateTimeFormatter.ofPattern(thisYearPattern)
    val thisYearFormatter = DateTimeFormatter.ofPattern(todayPattern)
    val yesterdayFormatter = DateTimeFormatter.ofPattern(yesterdayPattern)


    // applyZone runs before the checks, so they see the adjusted time. The checks run in the order
    // today, yesterday, this year, so a date from today never gets the this-year format.
    val result = date.applyZone().run {
        // Each case uses the resource pattern whose key matches it: the today key for today, the
        // this_year key for this year.
        when {
            isToday() -> this.format(todayFormatter)
            isYesterday() -> this.format(yesterdayFormatter)
            isThisYear() -> this.format(thisYearFormatter)
            else -> this.format(formatter)
        }
    }

    return result
}
