/*
 * Builds the swipe buttons that sit under a sale list row, through SwipeHelper's
 * instantiateUnderlayButton hook. For each view holder, three private checks decide whether
 * delete, edit and discount editing apply, and a button is added for each one in that order,
 * coloured from theme attributes. The checks find the row's item through the parent RecyclerView's
 * OpenSaleAdapter and the holder's bindingAdapterPosition. A button click passes the adapter item
 * at the clicked position to the Actions callbacks given by the caller.
 */
package ru.melnenia.features.opensale

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.coreui.extentions.resolveColorAttribute
import ru.melnenia.coreui.extentions.themeColorSecondaryAccent
import ru.melnenia.coreui.ui.list.SwipeHelper
import ru.melnenia.features.opensale.adapters.OpenSaleAdapter
import ru.melnenia.features.opensale.adapters.OpenSaleViewHolder

class SwipeMenuCallback(private val context: Context, recyclerView: RecyclerView, private val actions: Actions) : SwipeHelper(context, recyclerView) {
    /**
     * These receive button clicks. edit and delete get whatever the adapter holds at that
     * position, while editDiscount gets the item cast to DealPositionViewModel, because that
     * button is only added for such items.
     */
    interface Actions {
        fun edit(item : Any)
        fun delete(item : Any)
        fun editDiscount(item : DealPositionViewModel)
    }

    override fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<UnderlayButton>
    ) {
        // The adapter is captured once here and shared by all three click listeners, which index
        // its items by the position each listener receives.
        val adapter : OpenSaleAdapter? = (viewHolder.itemView.parent as? RecyclerView)?.adapter as? OpenSaleAdapter
        if(supportsDelete(viewHolder)) {
            // The delete colour is resolved from the parent RecyclerView's theme, so it is null
            // when the item view is not attached to a RecyclerView.
            val delButtonColor = (viewHolder.itemView.parent as? RecyclerView) ?.context?.
            resolveColorAttribute(ru.melnenia.coreui.R.attr.themeColorError)
            underlayButtons.add(
                UnderlayButton(
                    null,
                    ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_delete_item_for_open_sale) as Drawable,
                    delButtonColor,
                    object : UnderlayButtonClickListener {
                        override fun onClick(pos: Int) {
                            actions.delete(adapter!!.items[pos])
                        }
                    } )
            )
        }

        if(supportsEdit(viewHolder)) {
            val editButtonColor = viewHolder.itemView.context.themeColorSecondaryAccent()
            underlayButtons.add(
                UnderlayButton(
                    null,
                    ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_edit_item_for_open_sale) as Drawable,
                    editButtonColor,
                    object : UnderlayButtonClickListener {
                        override fun onClick(pos: Int) {
                            actions.edit(adapter!!.items[pos])
                        }
                    } ) )
        }

        if(supportsDiscountEditing(viewHolder as OpenSaleViewHolder)) {
            val editDiscountBtnColor = (viewHolder.itemView.parent as? RecyclerView) ?.context
                ?.resolveColorAttribute(ru.melnenia.coreui.R.attr.themeColorWarning)
            underlayButtons.add(
                UnderlayButton(
                    null,
                    ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_open_sale_position_discount) as Drawable,
                    editDiscountBtnColor,
                    object : UnderlayButtonClickListener {
                        override fun onClick(pos: Int) {
                            actions.editDiscount(adapter!!.items[pos] as DealPositionViewModel)
                        }
                    } ) )
        }
    }

    private fun getAdapter(viewHolder : RecyclerView.ViewHolder) = (viewHolder.itemView.parent as? RecyclerView)
        ?.adapter as? OpenSaleAdapter

    private fun getItem(viewHolder : RecyclerView.ViewHolder, adapter : OpenSaleAdapter?) : Any? {
        val itemPosition =  viewHolder.bindingAdapterPosition
        // A negative bindingAdapterPosition means the holder has no adapter position, for example
        // after its item was removed, so null is returned instead of indexing the list.
        if(itemPosition < 0) {
            return null
        } else {
            return adapter?.items?.get(itemPosition)
        }
    }

    private fun supportsEdit(viewHolder: RecyclerView.ViewHolder) : Boolean{
        val adapter = getAdapter(viewHolder)
        val item = getItem(viewHolder, adapter)

        return when (viewHolder) {
            is OpenSaleViewHolder.SaleViewHolder,
            is OpenSaleViewHolder.ExpandableSaleViewHolder -> {
                // Sale rows follow the item's canEdit flag. When the item is not a
                // DealPositionViewModel, including a null item from a negative position, the edit
                // button is still shown.
                if (item is DealPositionViewModel) item.canEdit else true
            }
            is OpenSaleViewHolder.ContactViewHolder ->  if (adapter != null) adapter.canEditContacts else true
            is OpenSaleViewHolder.CommentViewHolder ->  if (adapter != null) adapter.canEditComment else true
            else -> false
        }
    }

    private fun supportsDelete(viewHolder: RecyclerView.ViewHolder) : Boolean{
        val adapter = getAdapter(viewHolder)
        val item = getItem(viewHolder, adapter)

        return when (viewHolder) {
            is OpenSaleViewHolder.SaleViewHolder,
            is OpenSaleViewHolder.ExpandableSaleViewHolder -> {
                // Same rules as supportsEdit, but reading canDelete and the adapter's delete
                // flags.
                if (item is DealPositionViewModel) item.canDelete else true
            }
            is OpenSaleViewHolder.ContactViewHolder -> if (adapter != null) adapter.canDeleteContacts else true
            is OpenSaleViewHolder.CommentViewHolder -> if (adapter != null) adapter.canDeleteComment else true
            else -> false
        }
    }

    /**
     * Returns true only for sale rows whose item is a DealPositionViewModel with canEditDiscount
     * set, so a missing position gives false. The when has no else branch, so each new
     * OpenSaleViewHolder subtype needs a branch here.
     */
    private fun supportsDiscountEditing(viewHolder: OpenSaleViewHolder) : Boolean {
        val adapter = getAdapter(viewHolder)
        val item = getItem(viewHolder, adapter)

        return when (viewHolder) {
            is OpenSaleViewHolder.SaleViewHolder,
            is OpenSaleViewHolder.ExpandableSaleViewHolder ->
                (item?.let{ it as? DealPositionViewModel ?: null }?.canEditDiscount) == true
            is OpenSaleViewHolder.CommentViewHolder,
            is OpenSaleViewHolder.ContactViewHolder,
            is OpenSaleViewHolder.HeaderViewHolder,
            is OpenSaleViewHolder.EmptySaleViewHolder,
            is OpenSaleViewHolder.EmptySaleViewHolderCentered -> false
        }
    }
}
