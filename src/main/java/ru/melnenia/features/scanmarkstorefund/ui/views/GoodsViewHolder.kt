package ru.melnenia.features.scanmarkstorefund.ui.views

import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.scanmarkstorefund.databinding.ScanMarksToRefundPositionBinding

/**
 * Строка позиции в списке отсканированных товаров. Данные заполняет [ScannedPositionsAdapter].
 */
class GoodsViewHolder(val binding: ScanMarksToRefundPositionBinding) :
    RecyclerView.ViewHolder(binding.root)
