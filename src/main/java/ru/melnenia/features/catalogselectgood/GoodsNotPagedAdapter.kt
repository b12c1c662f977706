/*
 * Shows a fixed, non-paged list of goods in a RecyclerView, one row per good, using the catalog
 * core item layout. Each bind fills the row's data binding with a shortened and a full name, a
 * readable default price and the guid. It also passes the shared click handlers, so the row can
 * report a selection.
 */
package ru.melnenia.features.catalogselectgood

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.api.models.goods.Good
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.features.catalogcore.IViewModelHandlers
import ru.melnenia.features.catalogcore.NameShortener
import ru.melnenia.features.catalogcore.databinding.ItemGoodForCatalogCoreBinding

class GoodsNotPagedAdapter(
    private val _viewLifecycleOwner: LifecycleOwner,
    private val _handlers: IViewModelHandlers
) : RecyclerView.Adapter<GoodsViewHolder>() {
    /**
     * Assigning a new list redraws every row through notifyDataSetChanged. Changing the current
     * list in place does not notify the adapter.
     */
    var items: MutableList<Good> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GoodsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemGoodForCatalogCoreBinding.inflate(inflater, parent, false)
        return GoodsViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val good = items[position]
        val binding = holder.binding

        val normalName: String = good.name
        val shortName: String = NameShortener.makeShort(normalName)
        // This is null when the good has no default price, and the binding then receives null.
        val priceString = good.defaultPrice?.toReadableString()

        with(binding as ItemGoodForCatalogCoreBinding) {
            // The lifecycle owner lets LiveData used in the item layout update the row.
            lifecycleOwner = _viewLifecycleOwner
            setShortName(shortName)
            setFullName(normalName)
            setPrice(priceString)
            handlers = _handlers
            setGuid(good.guid)
        }

        // Applies the bindings right away, so a recycled row does not show the previous good's
        // values during layout.
        binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
