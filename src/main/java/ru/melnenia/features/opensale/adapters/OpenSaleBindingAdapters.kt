/*
 * Binding adapters for the sale toolbar and action panel (enabled state, title, opening time and
 * sum), plus a plain helper that maps an agent type to its localized name.
 */
package ru.melnenia.features.opensale.adapters

import android.content.Context
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import ru.melnenia.api.models.Money
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.coreui.R
import ru.melnenia.periphery.models.fiscalregistrars.common.FEAgentTypes

/**
 * Стандартные адаптеры данных для binding XML
 */
object OpenSaleBindingAdapters {

    @BindingAdapter("paymentButtonEnabled")
    @JvmStatic
    fun MaterialCardView.bindSaleToActionPanel(enabled: Boolean?) {
        // Only true enables the card at full opacity; false or null disables it and dims it to 40
        // percent.
        if (enabled == true) {
            alpha = 1f
            isEnabled = true
        } else {
            alpha = 0.4f
            isEnabled = false
        }
    }

    @BindingAdapter("saleTitle")
    @JvmStatic
    fun TextView.bindSaleTitleToToolbar(number: String?) {
        val resources = this.resources
        number?.let {
            var title = resources.getString(R.string.open_sale_header, it)
            // Titles longer than 18 characters keep the text through '#' plus three more
            // characters, then an ellipsis, then the tail. For 25 characters with '#' at index 8,
            // this keeps 12, adds the ellipsis and the last 5, giving 18. A null number leaves the
            // text unchanged.
            if (title.length !in 0..18) {
                title = with(title.take(title.indexOf("#") + 4)) { this + "\u2026" + title.takeLast(18 - this.length - 1) }
            }
            text = title
        }
    }

    @BindingAdapter("saleDate")
    @JvmStatic
    fun TextView.bindSaleDateToToolbar(date: OffsetDateTime?) {
        val resources = this.resources
        date?.let {
            // Moves the same instant into the device's default zone before formatting it with the
            // pattern from resources; a null date leaves the text unchanged.
            val systemDateTime = it.toZonedDateTime()
                .withZoneSameInstant(ZoneId.systemDefault())
            systemDateTime?.let { time ->
                text = time.format(DateTimeFormatter.ofPattern(resources.getString(R.string.open_sale_subtitle_opened_at)))
            }
        }
    }

    @BindingAdapter("saleSum")
    @JvmStatic
    fun TextView.bindSaleSumToToolbar(money: Money?) {
        // A null sum clears the text.
        text = money?.toReadableString()
    }

    fun bindAgentType(context: Context, value: FEAgentTypes): String {
        // The when has no else branch, so every FEAgentTypes value must be mapped here for the
        // code to compile.
        val stringRes = when (value) {
            FEAgentTypes.BANK_PAYING_AGENT -> R.string.agent_type_bank_paying_agent
            FEAgentTypes.BANK_PAYING_SUBAGENT -> R.string.agent_type_bank_paying_subagent
            FEAgentTypes.PAYING_AGENT -> R.string.agent_type_paying_agent
            FEAgentTypes.PAYING_SUBAGENT -> R.string.agent_type_paying_subagent
            FEAgentTypes.ATTORNEY -> R.string.agent_type_attorney
            FEAgentTypes.CONSIGNEE -> R.string.agent_type_consignee
            FEAgentTypes.AGENT -> R.string.agent_type_agent
        }

        return context.getString(stringRes)
    }
}
