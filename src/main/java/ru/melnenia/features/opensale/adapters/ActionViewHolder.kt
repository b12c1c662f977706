package ru.melnenia.features.opensale.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of the action panel menu; holds the row's binding.
 */
class ActionViewHolder(
    val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root)
