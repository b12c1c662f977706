/*
 * Shows (id, MarkViewModel) pairs in a RecyclerView where tapping a row deletes it. The click
 * removes the row from the adapter's own list first and then reports the id to the view model. A
 * whole new list is loaded through the `marks` setter, which redraws everything.
 */
package ru.melnenia.features.sales.edit.withoutcode

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.sales.edit.withoutcode.databinding.MarkItemBinding

@SuppressLint("NotifyDataSetChanged")
class MarksListAdapter(private val _viewModel: SelectMarksWithoutCodeToBeDeletedViewModel) :
    RecyclerView.Adapter<MarksListAdapter.MarkViewHolder>() {

    /**
     * Replacing the list calls the setter and refreshes every row. Changing the current list in
     * place, as removeItem does, skips the setter, so any such change must send its own notify
     * call.
     */
    var marks: MutableList<Pair<Int, MarkViewModel>> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarkViewHolder {
        return MarkViewHolder(
            MarkItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return marks.size
    }

    override fun onBindViewHolder(holder: MarkViewHolder, position: Int) {
        val (markId, markViewModel) = marks[position]
        holder.bind(markId, markViewModel)
    }

    inner class MarkViewHolder(private val _binding: MarkItemBinding) : RecyclerView.ViewHolder(_binding.root) {
        fun bind(id: Int, markViewModel: MarkViewModel) {
            _binding.viewModel = markViewModel
            _binding.executePendingBindings()

            // The listener captures the mark id, not the adapter position. After earlier rows are
            // removed, the click still deletes the right mark.
            _binding.root.setOnClickListener {
                removeItem(id)
                _viewModel.onMarkDeleted(id)
            }
        }

        /**
         * The position is found before the entry is removed, so the removal animation targets the
         * row where the mark was shown.
         */
        private fun removeItem(id: Int) {
            val position = marks.indexOfFirst { it.first == id }
            marks.removeIf { it.first == id }
            notifyItemRemoved(position)
        }
    }

}
