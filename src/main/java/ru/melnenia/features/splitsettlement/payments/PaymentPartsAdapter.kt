/*
 * Shows settlement payment parts in a RecyclerView, binding each part's amount, currency, payment
 * type and status into a data-bound row. A tap on a row is passed to the shared PaymentsViewModel
 * as a request to edit that part.
 */
package ru.melnenia.features.splitsettlement.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.splitsettlement.SettlementPaymentPart
import ru.melnenia.features.splitsettlement.databinding.PaymentItemBinding

class PaymentPartsAdapter(
    private val viewModel: PaymentsViewModel,
) : RecyclerView.Adapter<PaymentItemViewHolder>() {

    /**
     * Assigning a new list redraws every row. Changes made inside the same list object are not
     * picked up, because only this setter triggers the notification.
     */
    var items: List<SettlementPaymentPart> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentItemViewHolder {
        val binding = PaymentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PaymentItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PaymentItemViewHolder, position: Int) {
        val binding = holder.binding as PaymentItemBinding
        val paymentPart = items[position]
        binding.apply {
            amount = paymentPart.paymentMoney.value
            currencyCode = paymentPart.paymentMoney.currency
            paymentType = paymentPart.paymentBy
            paymentPartStatus = paymentPart.paymentPartStatus
        }
        // The listener is set again on every bind, so a recycled row reports the part it shows now
        // rather than the part it was first bound to.
        holder.binding.root.setOnClickListener {
            viewModel.paymentPartSelectedToEditCommand.execute(paymentPart)
        }
        binding.executePendingBindings()
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_PAYMENT_ITEM
    }

    companion object {
        private const val VIEW_PAYMENT_ITEM = 0
    }
}
