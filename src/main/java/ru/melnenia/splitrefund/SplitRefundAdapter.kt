/*
 * Shows a refund calculation as a list of clickable refund-method rows. `bind` flattens the cash
 * and cashless aggregates and the card and quick-payment parts into one list for `ListAdapter`,
 * which diffs it on a background thread. Rows count as the same item when their first payment part
 * has the same guid. A tap reaches the adapter as a position. The adapter opens the enter-amount
 * step through the view model command only when that part can still be refunded and the command
 * can run.
 */
package ru.melnenia.splitrefund

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.coreui.extentions.themeColorForeground
import ru.melnenia.coreui.extentions.themeColorGreen
import ru.melnenia.coreui.extentions.themeColorTertiaryForeground
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.splitrefund.R
import ru.melnenia.features.splitrefund.databinding.ItemRefundMethodForSplitRefundBinding

internal class SplitRefundAdapter(private val viewModel: SplitRefundViewModel) :
    ListAdapter<RefundForPaymentPart, SplitRefundAdapter.SplitRefundViewHolder>(DIFF_CALLBACK) {

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RefundForPaymentPart>() {
            override fun areItemsTheSame(
                oldItem: RefundForPaymentPart,
                newItem: RefundForPaymentPart
            ): Boolean {
                // Every item must have at least one entry in `paymentPartsInfo`, because `first()`
                // throws on an empty list.
                val oldItemFirstPaymentPart =
                    oldItem.paymentPartsInfo.first().paymentPart
                val newItemFirstPaymentPart =
                    newItem.paymentPartsInfo.first().paymentPart
                return oldItemFirstPaymentPart.guid == newItemFirstPaymentPart.guid
            }

            override fun areContentsTheSame(
                oldItem: RefundForPaymentPart,
                newItem: RefundForPaymentPart
            ): Boolean = oldItem == newItem
        }
    }

    internal class SplitRefundViewHolder(
        private val binding: ItemRefundMethodForSplitRefundBinding,
        private val onClickListener: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // `bindingAdapterPosition` is `NO_POSITION` (-1) while the row is being removed or
                // the layout is pending, so such taps are dropped.
                val pos = bindingAdapterPosition
                if (pos >= 0) {
                    onClickListener(pos)
                }
            }
        }

        fun bind(refund: RefundForPaymentPart) = with(binding) {
            // The filter is set or cleared on every bind because holders are recycled, and a tint
            // from an earlier row would otherwise stay.
            if (refund.needsTint()) {
                refundMethodIconImageView.setColorFilter(root.context.themeColorForeground())
            } else {
                refundMethodIconImageView.clearColorFilter()
            }

            refundMethodNameTextView.text = refund.toReadableRefundMethod(root.resources)

            refundMethodIconImageView.setImageResource(refund.drawableResId())

            bindBottomText(refund)
        }

        private fun bindBottomText(refundForPaymentPart: RefundForPaymentPart) = with(binding) {
            // Both branches set the colour, the text and the check-mark visibility. This means a
            // recycled row never keeps the state of the previous item.
            if (refundForPaymentPart.canRefund) {
                maxSumToRefundTextView.setTextColor(binding.root.context.themeColorTertiaryForeground())

                // Shows how much can still be refunded, in the muted colour with no check mark.
                maxSumToRefundTextView.text = binding.root.resources.getString(R.string.split_refund_max_to_refund_format,
                    refundForPaymentPart.maxSumAvailableToRefund.toReadableString())

                successfullyRefundedImageView.visible(false)
            } else {
                // A part that can no longer be refunded shows its refunded sum in green with the
                // success icon.
                maxSumToRefundTextView.setTextColor(binding.root.context.themeColorGreen())

                maxSumToRefundTextView.text = binding.root.resources.getString(R.string.split_refund_refunded_format,
                    refundForPaymentPart.refunded.toReadableString())

                successfullyRefundedImageView.visible(true)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SplitRefundViewHolder {
        val binding = ItemRefundMethodForSplitRefundBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SplitRefundViewHolder(
            binding = binding, onClickListener = { pos ->
                val refundForPaymentPart = getItem(pos)

                if (refundForPaymentPart.canRefund && viewModel.openEnterRefundAmountCommand.canExecute.value == true) {
                    viewModel.openEnterRefundAmountCommand.execute(refundForPaymentPart)
                }
            }
        )
    }

    override fun onBindViewHolder(holder: SplitRefundViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The row order is fixed: cash aggregate, cashless aggregate, card parts, then quick-payment
     * parts, and null groups are skipped. For example, cash present, cashless null, two cards and
     * no quick payments gives three rows. If every group is null, an empty list is submitted.
     */
    fun bind(refundCalculationResult: RefundCalculationResult) {
        val items = ArrayList<RefundForPaymentPart>()
        refundCalculationResult.aggregatedRefundForCashPayments?.let { items.add(it) }
        refundCalculationResult.aggregatedRefundForCashlessPayments?.let { items.add(it) }
        refundCalculationResult.refundsForCardPayments?.let { items.addAll(it) }
        refundCalculationResult.refundsForQuickPayments?.let { items.addAll(it) }
        submitList(items)
    }
}
