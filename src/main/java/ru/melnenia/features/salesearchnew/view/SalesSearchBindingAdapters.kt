/*
 * Supplies Data Binding adapters that layouts call through custom XML attributes to turn deal data
 * and list state into view text, visibility and tint. Each adapter writes straight to the view it
 * is given, and the object holds only a constant, so no state carries over between binds. The date
 * adapters build formatters from string resources on every bind and choose one by testing the date
 * returned by applyZone against today and yesterday. The visibility adapters map nullable
 * booleans, errors and list statuses to VISIBLE or GONE, while the two indicator adapters also
 * pick a theme color and alpha from the view's tag.
 */
package ru.melnenia.features.salesearchnew.view

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.tools.StringJoiner
import ru.melnenia.core.tools.extentions.applyZone
import ru.melnenia.core.tools.extentions.daysUntil
import ru.melnenia.core.tools.extentions.isThisYear
import ru.melnenia.core.tools.extentions.isToday
import ru.melnenia.core.tools.extentions.isYesterday
import ru.melnenia.core.tools.extentions.toDayAndMonth
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.core.tools.extentions.utcNow
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.salesearchnew.R as salesSearchR
import ru.melnenia.features.salesearchnew.SalesSearchViewModel.ListStatus
import ru.melnenia.features.salesearchnew.listStatusToStringResource

object SalesSearchBindingAdapters {

    private const val MAX_POSITIONS_COUNT: Int = 2

    @JvmStatic
    @BindingAdapter("applyFormattedTime")
    fun bindApplyFormattedTime(textView: TextView, openedAt: OffsetDateTime) {
        val generalPattern = DateTimeFormatter.ofPattern(
            textView.context.getString(salesSearchR.string.sales_datetime_general_pattern)
        )
        val todayPattern = DateTimeFormatter.ofPattern(
            textView.context.getString(salesSearchR.string.sales_datetime_today_pattern)
        )
        val yesterdayPattern = DateTimeFormatter.ofPattern(
            textView.context.getString(salesSearchR.string.sales_datetime_yesterday_pattern)
        )

        // The zone is applied before the checks, so today and yesterday are judged on the adjusted
        // value rather than the raw offset of openedAt.
        val date = openedAt.applyZone()
        // Branch order matters only in that the first matching check wins; anything that is
        // neither today nor yesterday falls through to the general pattern.
        textView.text = when {
            date.isToday() -> date.format(todayPattern)
            date.isYesterday() -> date.format(yesterdayPattern)
            else -> date.format(generalPattern)
        }
    }

    @JvmStatic
    @BindingAdapter("applyFormattedDate")
    fun bindApplyFormattedDate(textView: TextView, date: OffsetDateTime) {
        val generalPattern = DateTimeFormatter.ofPattern(
            textView.context.getString(salesSearchR.string.sales_date_general_pattern)
        )
        val thisYearPattern = DateTimeFormatter.ofPattern(
            textView.context.getString(salesSearchR.string.sales_date_this_year_pattern)
        )
        val todayPattern = DateTimeFormatter.ofPattern(
            textView.context.getString(salesSearchR.string.sales_date_today_pattern)
        )
        val yesterdayPattern = DateTimeFormatter.ofPattern(
            textView.context.getString(salesSearchR.string.sales_date_yesterday_pattern)
        )

        val betweenDate = date.applyZone()
        // Today and yesterday must be tested before isThisYear, because those dates are also in
        // the current year and would otherwise get the this-year pattern.
        textView.text = when {
            betweenDate.isToday() -> betweenDate.format(todayPattern)
            betweenDate.isYesterday() -> betweenDate.format(yesterdayPattern)
            betweenDate.isThisYear() -> betweenDate.format(thisYearPattern)
            else -> betweenDate.format(generalPattern)
        }
    }

    /**
     * Values of up to 17 characters, including the empty string, are shown whole after a '#'. An
     * 18-character value becomes '#', its first 4 characters, an ellipsis and its last 10, so
     * every shortened result is 16 characters long.
     */
    @JvmStatic
    @BindingAdapter("applyNumber")
    fun bindApplyNumber(textView: TextView, value: String) {
        // Long numbers are shortened to their first 4 and last 10 characters
        textView.text = when (value.length) {
            in 0..17 -> "#$value"
            else -> "#" + value.take(4) + "…" + value.takeLast(10)
        }
    }

    @JvmStatic
    @BindingAdapter("applyPositions")
    fun bindApplyPositions(view: TextView, value: List<DealPosition>?) {
        // A null list clears the text instead of leaving whatever the recycled view showed before.
        if (value == null) {
            view.text = null
        } else {
            view.text = StringJoiner.join(
                value.map {
                    // Only a position whose marking attributes have a non-null isPartOfPackageOf
                    // gets the package text; any other position is shown by name alone.
                    it.markingAttributes?.isPartOfPackageOf?.let { count ->
                        val measureName = (it.uom as? Uom)?.symbol?.let { symbol -> "$count $symbol" }
                            ?: count.toString()
                        view.resources.getString(
                            salesSearchR.string.sales_position_part_of_package,
                            it.name,
                            it.quantity.toInt(),
                            measureName
                        )
                    } ?: it.name
                },
                40
            ) {
                // The lambda gets a count from StringJoiner and builds the "and more" suffix from
                // it; a count of zero adds nothing, so a fully shown list has no trailing text.
                val more = view.resources.getString(salesSearchR.string.sales_positions_and_more, it)
                if (it > 0) " $more" else ""
            }
        }
    }

    @JvmStatic
    @BindingAdapter("showIfTrue")
    fun bindShowIfTrue(view: View, value: Boolean?) {
        // Null is treated like false, so the view stays hidden until a value arrives.
        when (value) {
            null -> view.visibility = View.GONE
            true -> view.visibility = View.VISIBLE
            false -> view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("hideIfTrue")
    fun bindHideIfTrue(view: View, value: Boolean?) {
        // This is not the exact mirror of showIfTrue: null also hides the view here, so it becomes
        // visible only on an explicit false.
        when (value) {
            null -> view.visibility = View.GONE
            true -> view.visibility = View.GONE
            false -> view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("applyPaymentsStatus")
    fun bindApplyPaymentsStatus(view: ImageView, status: IndicatorStatuses) {
        val typedValueBlack = TypedValue()
        val typedValueGreen = TypedValue()

        // If the context or theme is null, or an attribute does not resolve, the TypedValue keeps
        // its default data and that value is what gets passed to setColorFilter.
        val theme = view.context?.theme
        theme?.resolveAttribute(salesSearchR.attr.themeColorBlack, typedValueBlack, true)
        theme?.resolveAttribute(salesSearchR.attr.themeColorGreen, typedValueGreen, true)

        // The view's tag must be a non-null String, or the cast throws; a tag other than "bottom"
        // or "top" leaves the view untouched.
        when (view.tag as String) {
            "bottom" -> {
                // Partial payment shows the icon in the black theme color at 24% alpha, and full
                // payment shows it in green at full alpha.
                when (status) {
                    IndicatorStatuses.NONE -> {
                        view.visibility = View.GONE
                    }
                    IndicatorStatuses.PARTIAL -> {
                        view.visibility = View.VISIBLE
                        view.setColorFilter(typedValueBlack.data)
                        view.alpha = 0.24f
                    }
                    IndicatorStatuses.FULL -> {
                        view.visibility = View.VISIBLE
                        view.setColorFilter(typedValueGreen.data)
                        view.alpha = 1.0f
                    }
                }
            }
            "top" -> {
                // Both tags currently get the same treatment, so the tag decides nothing for
                // payment indicators.
                when (status) {
                    IndicatorStatuses.NONE -> {
                        view.visibility = View.GONE
                    }
                    IndicatorStatuses.PARTIAL -> {
                        view.visibility = View.VISIBLE
                        view.setColorFilter(typedValueBlack.data)
                        view.alpha = 0.24f
                    }
                    IndicatorStatuses.FULL -> {
                        view.visibility = View.VISIBLE
                        view.setColorFilter(typedValueGreen.data)
                        view.alpha = 1.0f
                    }
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("applyRefundsStatus")
    fun bindApplyRefundsStatus(view: ImageView, status: IndicatorStatuses) {
        val typedValueBlack = TypedValue()
        val typedValueBlue = TypedValue()
        val typedValueError = TypedValue()
        val typedValueWarning = TypedValue()

        val theme = view.context?.theme
        theme?.resolveAttribute(salesSearchR.attr.themeColorBlack, typedValueBlack, true)
        theme?.resolveAttribute(salesSearchR.attr.themeColorAccent, typedValueBlue, true)
        theme?.resolveAttribute(salesSearchR.attr.themeColorError, typedValueError, true)
        theme?.resolveAttribute(salesSearchR.attr.themeColorWarning, typedValueWarning, true)

        // The same tag rules apply here: a non-null String tag is required, and unknown tags
        // change nothing.
        when (view.tag as String) {
            "bottom" -> {
                // On the bottom icon, a partial refund is dimmed black at 24% alpha and a full
                // refund uses the warning color.
                when (status) {
                    IndicatorStatuses.NONE -> {
                        view.visibility = View.GONE
                    }
                    IndicatorStatuses.PARTIAL -> {
                        view.visibility = View.VISIBLE
                        view.setColorFilter(typedValueBlack.data)
                        view.alpha = 0.24f
                    }
                    IndicatorStatuses.FULL -> {
                        view.visibility = View.VISIBLE
                        view.setColorFilter(typedValueWarning.data)
                        view.alpha = 1.0f
                    }
                }
            }
            "top" -> {
                when (status) {
                    IndicatorStatuses.NONE -> {
                        view.visibility = View.GONE
                    }
                    // The top icon does not tell partial from full: any refund at all shows it in
                    // the warning color at full alpha.
                    IndicatorStatuses.PARTIAL,
                    IndicatorStatuses.FULL -> {
                        view.visibility = View.VISIBLE
                        view.setColorFilter(typedValueWarning.data)
                        view.alpha = 1.0f
                    }
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("applyTotalSum")
    fun bindTotalSum(view: TextView, value: Money) {
        view.text = value.toReadableString()
    }

    @JvmStatic
    @BindingAdapter("openedAtDate")
    fun bindOpenedAdDate(textView: TextView, openedAtDate: OffsetDateTime) {
        // Unlike the other date adapters, this one does not call applyZone; it measures the day
        // difference from openedAtDate to utcNow().
        val daysDelta = openedAtDate.daysUntil(utcNow())

        textView.text = openedAtDate.toDayAndMonth().let {
            // A delta of 1 puts the yesterday string before the day-and-month text and a delta of
            // 0 puts the today string there; any other delta, negative or larger, shows the day
            // and month alone.
            when {
                daysDelta == 1L -> "${textView.context.getString(salesSearchR.string.sales_date_yesterday_pattern)} $it"
                daysDelta == 0L -> "${textView.context.getString(salesSearchR.string.sales_date_today_pattern)} $it"
                else -> it
            }
        }
    }

    @JvmStatic
    @BindingAdapter("isRefreshing")
    fun bindIsRefreshing(view: SwipeRefreshLayout, isRefreshing: Boolean?) {
        // A null value counts as not refreshing, so the spinner stops.
        view.isRefreshing = isRefreshing == true
    }

    @BindingAdapter("visibleIfNotNullOrEmpty")
    @JvmStatic
    fun bindVisibleIfNotNullOrEmpty(view: TextView, s: String?) {
        // isNullOrBlank also hides text made only of whitespace, not just null or empty strings.
        view.visible(!s.isNullOrBlank())
    }

    @BindingAdapter("applyErrorToRetryGroup")
    @JvmStatic
    fun bindApplyErrorToRetryGroup(group: Group, error: Throwable?) {
        // A Group's visibility carries over to all the views it references, so the whole retry
        // block shows or hides together.
        group.visibility = if (error != null) View.VISIBLE else View.GONE
    }

    @BindingAdapter("applyListStatusToEmptyText")
    @JvmStatic
    fun bindApplyListStatusToEmptyText(view: TextView, listStatus: ListStatus?) {
        // The empty message is visible only for the two no-items statuses; every other status,
        // null included, hides it.
        view.visibility = if (listOf(
                ListStatus.HAS_NO_LOCAL_ITEMS,
                ListStatus.HAS_NO_ITEMS
            ).contains(listStatus)
        ) View.VISIBLE else View.GONE

        // The text changes only when the status maps to a string resource; otherwise the view
        // keeps its previous text.
        listStatusToStringResource(listStatus)?.let {
            view.text = view.resources.getString(it)
        }
    }

    @BindingAdapter("applyListStatusToSearchOnline")
    @JvmStatic
    fun bindApplyListStatusToSearchOnline(view: TextView, listStatus: ListStatus?) {
        // The search-online prompt shows only when nothing was found locally, not when the whole
        // search came back empty.
        view.visibility = if (listStatus == ListStatus.HAS_NO_LOCAL_ITEMS) View.VISIBLE else View.GONE
    }
}
