/*
 * Shows a list of MenuAction entries, binding each one into an ItemMenuActionForOpenSaleBinding
 * row. Assigning actions replaces the list and redraws every row.
 */
package ru.melnenia.features.opensale.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.opensale.databinding.ItemMenuActionForOpenSaleBinding
import ru.melnenia.features.opensale.views.MenuAction

class ActionPanelAdapter(
    private val _lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<ActionViewHolder>() {
    var actions: List<MenuAction> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder =
        ActionViewHolder(ItemMenuActionForOpenSaleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int  = actions.size

    /**
     * Fills the binding's text, icon, command and lifecycle owner from the action and gives the
     * row view the action's id. It then executes pending bindings so the row shows these values at
     * once instead of on the next frame.
     */
    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        actions[position].let {
            (holder.binding as ItemMenuActionForOpenSaleBinding).apply {
                text = it.textResId
                drawable = ResourcesCompat.getDrawable(holder.itemView.resources, it.iconResId, null)
                command = it.command
                lifecycleOwner = _lifecycleOwner
                root.id = it.id
            }.executePendingBindings()
        }
    }
}
