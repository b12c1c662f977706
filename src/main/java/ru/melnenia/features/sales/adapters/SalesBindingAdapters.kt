/*
 * Data-binding adapters that turn sale data into what list rows show: formatted times and dates,
 * shortened numbers, position text, totals, refresh state and visibility. Each method is a static
 * entry point that a layout reaches through the attribute named in its @BindingAdapter, and it
 * runs again whenever the bound value changes. The date adapters compare against the current time,
 * so the same value can show different text on different days. The two status adapters resolve
 * theme colours and read the view's String tag to tell a top indicator from a bottom one, so one
 * method drives two icons.
 */
package ru.melnenia.features.sales.adapters

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.jvm.JvmStatic

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.tools.extentions.applyZone
import ru.melnenia.core.tools.extentions.daysUntil
import ru.melnenia.core.tools.extentions.isToday
import ru.melnenia.core.tools.extentions.isYesterday
import ru.melnenia.core.tools.extentions.toDayAndMonth
import ru.melnenia.core.tools.extentions.utcNow
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.sales.R
import ru.melnenia.features.sales.SaleItemBase
import ru.melnenia.features.sales.offsetDateToDateText
import ru.melnenia.features.sales.positionsListToText

object SalesBindingAdapters {
    private const val MAX_POSITIONS_COUNT = 2
    /**
     * Picks one of three resource patterns by how recent the time is, so the text for today,
     * yesterday and earlier dates can differ in form and in language.
     */
    @BindingAdapter("applyFormattedTime")
    @JvmStatic
    fun bindApplyFormattedTime(textView: TextView, openedAt: OffsetDateTime) {
        val generalPattern = DateTimeFormatter.ofPattern(textView.context.getString(R.string.sales_datetime_general_pattern))
        val todayPattern = DateTimeFormatter.ofPattern(textView.context.getString(R.string.sales_datetime_today_pattern))
        val yesterdayPattern = DateTimeFormatter.ofPattern(textView.context.getString(R.string.sales_datetime_yesterday_pattern))
        // The zone is applied first, so the today and yesterday checks and the printed text all
        // use the converted value. Today is tested before yesterday, and anything else falls to
        // the general pattern.
        val openedAtDate = openedAt.applyZone()
        textView.text = when {
            openedAtDate.isToday() ->  openedAtDate.format(todayPattern)
            openedAtDate.isYesterday() -> openedAtDate.format(yesterdayPattern)
            else -> openedAtDate.format(generalPattern)
        }
    }

    /**
     * The date text comes wholly from offsetDateToDateText, which gets the view's context for its
     * resources.
     */
    @BindingAdapter("applyFormattedDate")
    @JvmStatic
    fun bindApplyFormattedDate(textView: TextView, date: OffsetDateTime) {
        textView.text = offsetDateToDateText(textView.context, date)
    }

    /**
     * Values of up to 17 characters are shown whole after a '#'. An 18-character value becomes
     * '#', then its first 4 characters, an ellipsis and its last 10, which is 16 characters in
     * all.
     */
    @BindingAdapter("applyNumber")
    @JvmStatic
    fun bindApplyNumber(textView: TextView, value: String) {
        // Long numbers are shortened to the first 4 and the last 10 characters
        textView.text = if (value.length in 0..17) {
            "#$value"
        } else {
            "#${value.take(4)}\u2026${value.takeLast(10)}"
        }
    }

    /**
     * A null list is passed on unchanged to positionsListToText, which builds the text.
     */
    @BindingAdapter("applyPositions")
    @JvmStatic
    fun bindApplyPositions(view: TextView, value: List<DealPosition>?) {
        view.text = positionsListToText(view.context, value)
    }

    /**
     * A null value is treated like false, so the view stays gone until the flag is true.
     */
    @JvmStatic
    @BindingAdapter("showIfTrue")
    fun bindShowIfTrue(view: View, value: Boolean?) {
        when (value) {
            null -> view.visibility = View.GONE
            true -> view.visibility = View.VISIBLE
            false -> view.visibility = View.GONE
        }
    }

    /**
     * Null hides the view just as true does, so the view is visible only for an explicit false.
     * For null this is not the mirror of showIfTrue.
     */
    @JvmStatic
    @BindingAdapter("hideIfTrue")
    fun bindHideIfTrue(view: View, value: Boolean?) {
        when (value) {
            null -> view.visibility = View.GONE
            true -> view.visibility = View.GONE
            false -> view.visibility = View.VISIBLE
        }
    }

    /**
     * The view must carry a String tag. "top" and "bottom" select the indicator, and any other tag
     * leaves the view as it was. Here both indicators use the same mapping: PARTIAL draws the
     * resolved black at 24% opacity, and FULL draws the green theme colour at full opacity.
     */
    @JvmStatic
    @BindingAdapter("applyPaymentsStatus")
    fun bindApplyPaymentsStatus(view: ImageView, status: SaleItemBase.SaleViewModel.IndicatorStatuses) {
        // Theme attributes are resolved with references followed, so each data field holds the
        // colour value that setColorFilter receives.
        val colorBlack = TypedValue()
        val colorAccent = TypedValue()
        view.context?.let {
            it.theme.resolveAttribute(R.attr.themeColorBlack, colorBlack, true)
            it.theme.resolveAttribute(R.attr.themeColorGreen, colorAccent, true)
        }
        when (view.tag as String) {
            "top" -> {
                when (status) {
                    // NONE hides the view. PARTIAL and FULL show it and recolour it.
                    SaleItemBase.SaleViewModel.IndicatorStatuses.NONE -> view.visibility = View.GONE
                    SaleItemBase.SaleViewModel.IndicatorStatuses.PARTIAL -> {
                        view.visibility = View.VISIBLE
                        view.setColorFilter(colorBlack.data)
                        view.alpha = 0.24f
                    }
                    SaleItemBase.SaleViewModel.IndicatorStatuses.FULL -> {
                        view.visibility = View.VISIBLE
                        view.setColorFilter(colorAccent.data)
                        view.alpha = 1f
                    }
                }
            }

            "bottom" -> {
                // NONE changes only visibility and leaves the earlier colour filter and alpha on
                // the view. PARTIAL and FULL overwrite both whenever they show it again.
                when (status) {
                    SaleItemBase.SaleViewModel.IndicatorStatuses.NONE -> view.visibility = View.GONE
                    SaleItemBase.SaleViewModel.IndicatorStatuses.PARTIAL -> {
                        view.visibility = View.VISIBLE
                        view.setColorFilter(colorBlack.data)
                        view.alpha = 0.24f
                    }
                    SaleItemBase.SaleViewModel.IndicatorStatuses.FULL -> {
                        view.visibility = View.VISIBLE
                        view.setColorFilter(colorAccent.data)
                        view.alpha = 1f
                    }
                }
            }
        }

    }

    /**
     * This differs from the payments adapter only in the warning colour and the top icon. The top
     * icon shows the warning colour at full opacity for both PARTIAL and FULL. The bottom icon is
     * dimmed black for PARTIAL and warning-coloured for FULL. Tags other than top and bottom
     * change nothing.
     */
    @JvmStatic
    @BindingAdapter("applyRefundsStatus")
    fun bindApplyRefundsStatus(view: ImageView, status: SaleItemBase.SaleViewModel.IndicatorStatuses) {
        val colorBlack = TypedValue()
        val colorAccent = TypedValue()
        val colorError = TypedValue()
        val colorWarning = TypedValue()
        view.context?.let {
            it.theme.resolveAttribute(R.attr.themeColorBlack, colorBlack, true)
            it.theme.resolveAttribute(R.attr.themeColorAccent, colorAccent, true)
            it.theme.resolveAttribute(R.attr.themeColorError, colorError, true)
            it.theme.resolveAttribute(R.attr.themeColorWarning, colorWarning, true)
        }

        when (view.tag as String) {
            "top" -> {
                when (status) {
                    SaleItemBase.SaleViewModel.IndicatorStatuses.NONE -> view.visibility = View.GONE
                    SaleItemBase.SaleViewModel.IndicatorStatuses.PARTIAL,
                    SaleItemBase.SaleViewModel.IndicatorStatuses.FULL -> {
                        view.visibility = View.VISIBLE
                        view.setColorFilter(colorWarning.data)
                        view.alpha = 1f
                    }
                    else -> Unit
                }
            }

            "bottom" -> {
                when (status) {
                    SaleItemBase.SaleViewModel.IndicatorStatuses.NONE -> view.visibility = View.GONE
                    SaleItemBase.SaleViewModel.IndicatorStatuses.PARTIAL -> {
                        view.visibility = View.VISIBLE
                        view.setColorFilter(colorBlack.data)
                        view.alpha = 0.24f
                    }
                    SaleItemBase.SaleViewModel.IndicatorStatuses.FULL -> {
                        view.visibility = View.VISIBLE
                        view.setColorFilter(colorWarning.data)
                        view.alpha = 1f
                    }
                }
            }
        }
    }

    /**
     * How the amount is formatted is left to the Money extension toReadableString.
     */
    @JvmStatic
    @BindingAdapter("applyTotalSum")
    fun bindTotalSum(view: TextView, value: Money) {
        view.text = value.toReadableString()
    }

    /**
     * daysUntil counts from the opened date to the current UTC time. A count of 0 puts the today
     * text in front and a count of 1 puts the yesterday text in front, each joined to the day and
     * month by a space. Any other count, including a negative one, shows just the day and month.
     */
    @JvmStatic
    @BindingAdapter("openedAtDate")
    fun bindOpenedAdDate(textView: TextView, openedAtDate: OffsetDateTime) {
        val daysUntil = openedAtDate.daysUntil(utcNow())
        val dayAndMonth = openedAtDate.toDayAndMonth()

        textView.text = when {
            daysUntil == 1L -> textView.context.getString(R.string.sales_date_yesterday_pattern) + " " + dayAndMonth
            daysUntil == 0L -> textView.context.getString(R.string.sales_date_today_pattern) + " " + dayAndMonth
            else -> dayAndMonth
        }
    }

    /**
     * A null flag stops the spinner, just as false does.
     */
    @JvmStatic
    @BindingAdapter("isRefreshing")
    fun bindIsRefreshing(view: SwipeRefreshLayout, isRefreshing: Boolean?) {
        view.isRefreshing = isRefreshing == true
    }

    /**
     * Whitespace-only text also counts as empty, so the view is hidden for null, empty or blank
     * strings.
     */
    @JvmStatic
    @BindingAdapter("visibleIfNotNullOrEmpty")
    fun bindVisibleIfNotNullOrEmpty(view: TextView, text: String?) {
        view.visible(!text.isNullOrBlank())
    }

}
