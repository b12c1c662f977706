/*
 * Wraps each of the three footer bindings in its own holder type, keeping the binding beside the
 * root view the RecyclerView recycles. Since the base class is sealed, a Kotlin when over
 * SalesFooterViewHolder can be exhaustive with exactly the three nested holder types.
 */
package ru.melnenia.features.salesearchnew.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.salesearchnew.databinding.ItemOnlineSearchFooterForSalesSearchBinding
import ru.melnenia.features.salesearchnew.databinding.ItemProgressFooterForSalesSearchBinding
import ru.melnenia.features.salesearchnew.databinding.ItemRetryFooterForSalesSearchBinding

/**
 * Строка-подвал списка результатов поиска: предложение искать в онлайн-архиве, загрузка или
 * повтор после ошибки.
 */
sealed class SalesFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class OnlineSearchFooterViewHolder(val binding: ItemOnlineSearchFooterForSalesSearchBinding) :
        SalesFooterViewHolder(binding.root)

    class ProgressFooterViewHolder(val binding: ItemProgressFooterForSalesSearchBinding) :
        SalesFooterViewHolder(binding.root)

    class RetryFooterViewHolder(val binding: ItemRetryFooterForSalesSearchBinding) :
        SalesFooterViewHolder(binding.root)
}
