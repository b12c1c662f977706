package ru.melnenia.features.catalogselectgood

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the row binding; the adapter fills it.
 */
class GoodsViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
