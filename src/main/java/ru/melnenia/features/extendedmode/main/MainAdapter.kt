/*
 * Lists FeatureType categories in a RecyclerView. A tap on any cell is forwarded to the view
 * model's openFeatureDetailsCommand with that cell's type.
 */
package ru.melnenia.features.extendedmode.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.melnenia.features.extendedmode.FeatureType
import ru.melnenia.features.extendedmode.databinding.ItemFeatureCategoryForExtendedModeBinding

class MainAdapter(
    private val _viewModel: MainViewModel
) : RecyclerView.Adapter<CategoryViewHolder?>() {

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged; nothing is diffed per
     * item.
     */
    var items: List<FeatureType> = emptyList()
        set(value) {
            field = value

            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemFeatureCategoryForExtendedModeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CategoryViewHolder(binding) {
            // Looks the type up in items at click time, so it follows the current list rather than
            // the list present when the holder was created.
            _viewModel.openFeatureDetailsCommand.execute(items[it])
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
