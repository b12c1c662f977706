package ru.melnenia.features.salesearchnew.view

import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.salesearchnew.databinding.ItemSaleForSalesSearchBinding

/**
 * Строка продажи в результатах поиска. Данные привязывает [SalesAdapter].
 */
class SaleViewHolder(val binding: ItemSaleForSalesSearchBinding) :
    RecyclerView.ViewHolder(binding.root)
