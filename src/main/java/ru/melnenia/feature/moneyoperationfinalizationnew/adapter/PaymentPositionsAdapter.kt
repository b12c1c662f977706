/*
 * Binds a list of MoneyOperationInfo payment entries into RecyclerView rows that all use one
 * layout. ListAdapter compares each submitted list with the old one through DiffItemCallback.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder passes the item at the
 * holder's position to VH.bind. bind sets the icon, the sum and a title chosen by the entry's
 * subtype, adds an RRN line for card entries and a status icon for warnings, and attaches an
 * expand listener that rotates the row's arrow.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.melnenia.coreui.ui.customview.expandable.ExpandedState
import ru.melnenia.coreui.ui.customview.expandable.OnExpandedStateChangedListener
import ru.melnenia.feature.moneyoperationfinalizationnew.R
import ru.melnenia.feature.moneyoperationfinalizationnew.databinding.AdapterItemPaymentTypeNewBinding
import ru.melnenia.feature.moneyoperationfinalizationnew.uimodel.FinalizationState
import ru.melnenia.feature.moneyoperationfinalizationnew.uimodel.MoneyOperationInfo

/**
 * Injectable with no dependencies; rows are supplied only through submitList.
 */
class PaymentPositionsAdapter @Inject constructor() : ListAdapter<MoneyOperationInfo, PaymentPositionsAdapter.VH>(DiffItemCallback) {


    companion object {
        /**
         * Every row reports this type, which differs from the QR code adapter's value 1.
         */
        const val VIEW_TYPE_PAYMENT_POSITION = 0
    }

    /**
     * Holds one row binding, and bind writes the row's views from the item each time, since
     * holders are reused across items.
     */
    class VH(private val binding: AdapterItemPaymentTypeNewBinding) : RecyclerView.ViewHolder(binding.root) {

        private companion object {
            /**
             * Arrow rotation in degrees: 0 for a collapsed row, 180 to flip it when the row is
             * expanded.
             */
            const val ARROW_DEGREES_COLLAPSED = 0f
            const val ARROW_DEGREES_EXPANDED = 180f
        }

        fun bind(data: MoneyOperationInfo) {
            binding.apply {
                val resources = root.resources
                // Resolves the icon against the row's current theme so that themed drawable
                // attributes apply.
                val drawable = ResourcesCompat.getDrawable(
                    resources,
                    data.iconResId,
                    root.context.theme
                )
                typeImageView.setImageDrawable(drawable)

                sumTextView.text = data.sum

                when(data) {
                    is MoneyOperationInfo.ByCard -> {
                        // For a card entry with rrn "123" this gives the formatted RRN text; with
                        // no rrn it stays null and the next line hides the view.
                        val rrn = getRrn(data, resources)
                        rrnTextView.visibility = if (rrn.isNullOrBlank()) View.GONE else View.VISIBLE
                        rrnTextView.text = rrn
                        // Falls back to the generic card label when the entry has no card number.
                        titleTextView.text = data.cardNumber
                            ?: resources.getString(R.string.money_operation_finalization_card)
                    }

                    is MoneyOperationInfo.ByCash -> {
                        titleTextView.text = resources.getString(R.string.cash)
                    }

                    is MoneyOperationInfo.BySbp -> {
                        titleTextView.text = resources.getString(R.string.choose_payment_type_quick_payments_button)
                    }

                    is MoneyOperationInfo.ByCashless -> {
                        titleTextView.text = resources.getString(R.string.choose_payment_type_pay_by_cashless_button)
                    }

                    is MoneyOperationInfo.ByBNPL -> {
                        titleTextView.text = resources.getString(R.string.choose_payment_type_pay_by_podeli_button)
                    }
                }

                // The status icon is shown only when the general state is Warning, and its image
                // comes from the entry's own state.
                if (data.generalState == FinalizationState.Warning) {
                    statusImageView.visibility = View.VISIBLE
                    statusImageView.setImageResource(data.state.iconResId)
                } else {
                    statusImageView.visibility = View.GONE
                }

                // Registered again on every bind so the listener targets this row's arrow. The
                // arrow turns only when the expanded state changes: COLLAPSED maps to 0 and any
                // other state to 180.
                root.setOnExpandedStateChangedListener(object : OnExpandedStateChangedListener {
                    override fun onExpandedStateChange(state: ExpandedState) {
                        collapseExpandImageView.rotation = if (state == ExpandedState.COLLAPSED) {
                            ARROW_DEGREES_COLLAPSED
                        } else {
                            ARROW_DEGREES_EXPANDED
                        }
                    }
                })
            }

        }

        /**
         * Returns null when the card entry has no rrn; otherwise it inserts the rrn into the
         * localized RRN template.
         */
        private fun getRrn(data: MoneyOperationInfo.ByCard, resources: Resources): String? {
            return data.rrn?.let { rrn ->
                resources.getString(R.string.money_operation_finalization_payment_value_rrn, rrn)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_PAYMENT_POSITION
    }

    object DiffItemCallback : DiffUtil.ItemCallback<MoneyOperationInfo>() {

        /**
         * Item identity is decided by contentEquals on the entries, while areContentsTheSame below
         * uses plain equality.
         */
        override fun areItemsTheSame(oldItem: MoneyOperationInfo, newItem: MoneyOperationInfo): Boolean {
            return oldItem.contentEquals(newItem)
        }

        override fun areContentsTheSame(oldItem: MoneyOperationInfo, newItem: MoneyOperationInfo): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = AdapterItemPaymentTypeNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Reads the item at the holder's current binding position rather than the passed position.
        val item = getItem(holder.bindingAdapterPosition)
        holder.bind(item)
    }
}
