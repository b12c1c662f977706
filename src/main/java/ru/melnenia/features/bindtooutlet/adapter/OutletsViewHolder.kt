package ru.melnenia.features.bindtooutlet.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.bindtooutlet.databinding.ItemOutletForBindToOutletBinding

/**
 * Держатель представления торговой точки в списке [OutletsAdapter].
 */
class OutletsViewHolder(
    val binding: ItemOutletForBindToOutletBinding
) : RecyclerView.ViewHolder(binding.root)
