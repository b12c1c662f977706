package ru.melnenia.features.splitsettlement.payments

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of the payment parts list; the adapter binds the part into the held binding.
 */
class PaymentItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
