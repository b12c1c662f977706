/*
 * Formats accepted-sale data for data binding: money, quantities with units, supplier details and
 * contact hints. It also formats the toolbar title and dates, and sets the visibility or enabled
 * state of cards, groups and mark indicators. Dates move to the device's default zone and use
 * patterns read from string resources. On null input the quantity, contact, title, date and
 * enabled adapters return early and leave the view unchanged, while the money and supplier
 * adapters set the text to null.
 */
package ru.melnenia.features.acceptedsale.adapters

import android.content.Context
import android.content.res.Resources
import android.util.Patterns
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.AdditionalDealPositionAttributes
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.tools.extentions.markStatus
import ru.melnenia.core.tools.extentions.retailLiteModeSymbol
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.customview.MarkStatusView
import ru.melnenia.features.acceptedsale.R
import ru.melnenia.periphery.models.fiscalregistrars.common.FEAgentTypes
import ru.melnenia.coreui.R as CoreUiR

object AcceptedSaleBindingAdapters {

    /**
     * Fractional units show up to three decimals and drop trailing zeros, so 1.5 shows as "1.5"
     * and 2.0 as "2". Whole units round to an integer, so 2.4 shows as "2".
     */
    private fun formatQuantityWithUom(res: Resources, quantity: Double, uom: Uom): String {
        val qtyFormat = DecimalFormat(
            if (uom.isFractional) {
                "0.###"
            } else {
                "0"
            }
        )

        return when {
            // When the unit's symbol equals its retail-lite mode symbol, only the number is shown.
            uom.symbol == uom.retailLiteModeSymbol -> res.getString(
                R.string.accepted_sale_quantity_format_without_uom,
                qtyFormat.format(quantity)
            )

            else -> res.getString(
                R.string.accepted_sale_quantity_format,
                qtyFormat.format(quantity),
                uom.symbol
            )
        }
    }

    private fun formatQuantityWithUomAsPackageOf(
        res: Resources,
        quantity: Double,
        uom: Uom,
        packageOf: Int
    ): String {
        // Uses the same number format as formatQuantityWithUom, but always includes the unit
        // symbol, with no retail-lite check.
        val qtyFormat = DecimalFormat(if (uom.isFractional) "0.###" else "0")
        return res.getString(
            CoreUiR.string.open_sale_quantity_package_of_format,
            qtyFormat.format(quantity),
            packageOf,
            uom.symbol
        )
    }

    @BindingAdapter("price")
    @JvmStatic
    fun bindPriceToTextView(textView: TextView, money: Money?) {
        textView.text = money?.toReadableString()
    }

    @BindingAdapter("quantity", "uom", "packageOf")
    @JvmStatic
    fun bindQuantityToTextView(
        textView: TextView,
        quantity: Double?,
        uomRef: Reference<Uom>?,
        packageOf: Int?
    ) {
        with(textView) {
            quantity ?: return
            // The reference is cast to Uom, so a Uom instance must be bound here.
            val uom = (uomRef ?: return) as Uom
            text = when {
                packageOf != null -> formatQuantityWithUomAsPackageOf(resources, quantity, uom, packageOf)
                else -> formatQuantityWithUom(resources, quantity, uom)
            }
        }
    }

    @BindingAdapter("totalSum")
    @JvmStatic
    fun bindTotalSumToTextView(textView: TextView, money: Money?) {
        textView.text = money
            ?.toReadableString()
            ?.let {
                textView.resources.getString(CoreUiR.string.accepted_sale_total_format, it)
            }
    }

    @BindingAdapter("additionalInfo")
    @JvmStatic
    fun bindAdditionalInfoToTextView(textView: TextView, attributes: AdditionalDealPositionAttributes?) {
        with(textView) {
            // The lazy sequence yields at most one string, so firstOrNull returns that string or
            // null, and a null text clears the view.
            val bindingValue = sequence {
                val supplierName = attributes?.supplierName.orEmpty()
                val supplierInn = if (attributes != null) attributes.supplierInn.orEmpty() else ""
                // The INN comes first, with a trailing space, then the name. INN "123" and name
                // "Shop" join to "123 Shop", a name alone gives "Shop", and blank values are
                // skipped.
                val nested = sequence {
                    if (supplierInn.isNotBlank()) {
                        yield("$supplierInn ")
                    }
                    if (supplierName.isNotBlank()) {
                        yield(supplierName)
                    }
                }
                // The format resource is used only when at least one part is non-blank; otherwise
                // nothing is yielded.
                if (nested.any()) {
                    yield(resources.getString(
                        CoreUiR.string.accepted_sale_customer_info_format,
                        nested.joinToString(separator = "")
                    ))
                }
            }
                .firstOrNull()

            text = bindingValue
        }
    }

    @BindingAdapter("contactHint")
    @JvmStatic
    fun bindContactHintToTextView(textView: TextView, contacts: String?) {
        with(textView) {
            contacts ?: return

            // Any value that does not match the platform email pattern gets the phone title.
            text = if (Patterns.EMAIL_ADDRESS.matcher(contacts).matches()) {
                resources.getString(CoreUiR.string.accepted_sale_title_buyer_email)
            } else {
                resources.getString(CoreUiR.string.accepted_sale_title_buyer_phone)
            }
        }
    }

    @BindingAdapter("saleTitle")
    @JvmStatic
    fun bindSaleTitleToToolbar(textView: TextView, number: String?) {
        with(textView) {
            number ?: return

            val text = resources.getString(R.string.accepted_sale_header, number).run {
                // Заголовок длиннее 18 символов сокращается: начало до номера, многоточие и хвост
                if (length in 0..18) {
                    this
                } else {
                    // Keeps the text up to three characters past "#", then an ellipsis, then a
                    // tail that brings the total to 18. With "#" at index 6, startValue is 10,
                    // giving 10 characters, "…" and the last 7. Without "#", indexOf returns -1,
                    // so startValue is 3 and the tail is 14 characters.
                    val startValue = indexOf("#") + 4
                    (take(startValue) + "…" + takeLast(18 - (startValue + 1)))
                }
            }

            // The local text shadows the view's text property, so the view is named explicitly
            // here.
            textView.text = text
        }
    }

    @BindingAdapter("saleDate")
    @JvmStatic
    fun bindSaleDateToToolbar(textView: TextView, date: OffsetDateTime?) {
        with(textView) {
            date ?: return
            // Moves the date to the same instant in the device's default zone before formatting.
            val localTime = date.toZonedDateTime().withZoneSameInstant(ZoneId.systemDefault())
            val text = localTime
                .format(DateTimeFormatter.ofPattern(resources.getString(R.string.accepted_sale_subtitle_opened_at)))
            textView.text = text
        }
    }

    @BindingAdapter("applyEnabled")
    @JvmStatic
    fun bindEnabled(view: MaterialCardView, value: Boolean?) {
        with(view) {
            value ?: return
            // A disabled card is both dimmed to 40% opacity and made non-interactive.
            if (value) {
                alpha = 1f
                isEnabled = true
            } else {
                alpha = 0.4f
                isEnabled = false
            }
        }
    }

    @BindingAdapter("applySum")
    @JvmStatic
    fun bindTotalSum(view: MaterialTextView, value: Money?) {
        view.text = value?.toReadableString()
    }

    @BindingAdapter("paymentDate")
    @JvmStatic
    fun bindPaymentDate(view: MaterialTextView, value: OffsetDateTime?) {
        with(view) {
            value ?: return
            val text = value
                .toZonedDateTime().withZoneSameInstant(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern(resources.getString(R.string.accepted_sale_processed_at_format)))
            view.text = text
        }
    }

    @BindingAdapter("visibleIfNotNullOrEmpty")
    @JvmStatic
    fun visibleIfNotNullOrEmpty(group: Group, any: String?) {
        // Null and empty strings hide the group, while whitespace-only strings show it.
        group.visible(any?.isNotEmpty() == true)
    }

    @BindingAdapter("markStatus", "shouldShowMark")
    @JvmStatic
    fun bindMarkStatusToTextView(markStatusView: MarkStatusView, position: DealPosition?, shouldShowMark: LiveData<Boolean>) {
        val status = position?.markStatus
        markStatusView.markStatus = status
        // The && short-circuits, so shouldShowMark's value is read only when the position has a
        // mark status, and it must hold a value then.
        markStatusView.isVisible = status != null && shouldShowMark.value!!
    }

    /**
     * Has no binding annotation and returns the resolved string to its caller. It maps each agent
     * type to its string resource, and the when covers every listed constant.
     */
    fun bindAgentType(context: Context, value: FEAgentTypes) =
        when (value) {
            FEAgentTypes.BANK_PAYING_AGENT -> CoreUiR.string.agent_type_bank_paying_agent
            FEAgentTypes.BANK_PAYING_SUBAGENT -> CoreUiR.string.agent_type_bank_paying_subagent
            FEAgentTypes.PAYING_AGENT -> CoreUiR.string.agent_type_paying_agent
            FEAgentTypes.PAYING_SUBAGENT -> CoreUiR.string.agent_type_paying_subagent
            FEAgentTypes.ATTORNEY -> CoreUiR.string.agent_type_attorney
            FEAgentTypes.CONSIGNEE -> CoreUiR.string.agent_type_consignee
            FEAgentTypes.AGENT -> CoreUiR.string.agent_type_agent
        }.let(context::getString)
}
