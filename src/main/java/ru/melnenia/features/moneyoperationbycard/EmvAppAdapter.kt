/*
 * Shows EMV application names as a RecyclerView list and reports which one the user taps. Items
 * arrive through ListAdapter's submitted lists and are diffed by EmvAppItemCallback. Each view
 * holder binds its name, its current position and a click command into the data-bound layout. A
 * tap reads the holder's position at that moment and passes it as an index to
 * onEmvAppClickListener. The owner must set that listener first, or taps are ignored.
 */
package ru.melnenia.features.moneyoperationbycard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.features.moneyoperationbycard.databinding.AdapterItemEmvAppBinding

class EmvAppAdapter @Inject constructor() :
    ListAdapter<String, EmvAppAdapter.EmvAppViewHolder>(EmvAppItemCallback) {

    //region Public

    var onEmvAppClickListener: ((index: Int) -> Unit)? = null

    //endregion

    //region Private

    private val _onEmvAppClickCommand = ParameterizedCommand<Int>({
        onEmvAppClickListener?.invoke(it)
    })

    //endregion

    //region RecyclerView.Adapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmvAppViewHolder {
        val binding = AdapterItemEmvAppBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Gives the binding the parent's view-tree lifecycle owner, so observable values in the
        // layout follow that lifecycle.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()

        return EmvAppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EmvAppViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)

        holder.bind(item)
    }

    //endregion

    //region Nested Classes

    inner class EmvAppViewHolder(private val _binding: AdapterItemEmvAppBinding) :
        RecyclerView.ViewHolder(_binding.root) {

        //region Public

        private val _onClickCommand = ParameterizedCommand<Int>({
            val position = bindingAdapterPosition
            // NO_POSITION means the holder is no longer tied to an item, for example when it was
            // removed before the tap was handled, so the tap is dropped.
            if (position != RecyclerView.NO_POSITION) onEmvAppClickListener?.invoke(position)
        })

        fun bind(appName: String) {
            _binding.onClickCommand = _onClickCommand
            // The index sent to the click listener is the holder's adapter position at click time.
            _binding.index = bindingAdapterPosition
            _binding.appName = appName

            _binding.appName = appName
        }

        //endregion
    }

    object EmvAppItemCallback: DiffUtil.ItemCallback<String>() {
        //region Overridden Functions

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem

        //endregion
    }

    //endregion
}
