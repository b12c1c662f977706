package ru.melnenia.features.splitsettlement.payments

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.coreui.R
import ru.melnenia.coreui.extentions.resolveColorAttribute
import ru.melnenia.coreui.ui.list.SwipeHelper
import ru.melnenia.features.splitsettlement.SettlementPaymentPart

/**
 * Contextual menu for item swipe
 *
 *
 * Implements contextual menu on swipe of recycler view item
 *
 * @param recyclerView  view to cover
 * @param context       context to be used
 * @param actions       actions to be done:
 * - delete payment part
 *
 */
class SwipeMenuCallback(
    private val context: Context,
    recyclerView: RecyclerView,
    private val actions: Actions
) : SwipeHelper(context, recyclerView) {

    interface Actions {
        /**
         * Delete payment part
         *
         * @param settlementPaymentPart settlement payment part to delete
         */
        fun delete(settlementPaymentPart: SettlementPaymentPart)
    }

    /**
     * Add context menu items
     *
     * @param viewHolder       base view holder
     * @param underlayButtons  list to add menu elements
     */
    override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>) {
        val recyclerView = viewHolder.itemView.parent as? RecyclerView
        val adapter = recyclerView?.adapter as? PaymentPartsAdapter

        // The delete button is added only when the bound item reports canBeDeleted().
        if (supportsDelete(viewHolder)) {
            // Color
            val color = recyclerView?.context?.resolveColorAttribute(R.attr.themeColorError)
            // Icon
            val drawableIcon: Drawable = ContextCompat.getDrawable(
                viewHolder.itemView.context,
                ru.melnenia.features.splitsettlement.R.drawable.ic_delete_split_settlement
            )!!
            // Uses the card corner dimension, and the rounded button below shifts its rectangle
            // and icon by this amount.
            val cornerRadius =
                context.resources.getDimensionPixelSize(
                    ru.melnenia.features.splitsettlement.R.dimen.split_settlement_card_corner_radius
                )
            // Generate delete menu object
            underlayButtons.add(
                UnderlayButtonRounded(
                    cornerRadius,
                    null,
                    drawableIcon,
                    color,
                    object : UnderlayButtonClickListener {
                        override fun onClick(pos: Int) {
                            // The item is looked up by the position passed at click time, not
                            // captured when the button is created.
                            actions.delete(adapter!!.items.get(pos) as SettlementPaymentPart)
                        }
                    })
            )
        }
    }

    /**
     * Get payment parts adapter
     *
     * @return  payment parts adapter or null
     */
    private fun getAdapter(viewHolder: RecyclerView.ViewHolder): PaymentPartsAdapter? {
        val recyclerView = viewHolder.itemView.parent as? RecyclerView
        return recyclerView?.adapter as? PaymentPartsAdapter
    }

    /**
     * Get item payment part based on event view holder
     *
     * @param viewHolder  event view holder
     * @param adapter     payment parts adapter used
     * @return            payment part
     */
    private fun getItem(
        viewHolder: RecyclerView.ViewHolder,
        adapter: PaymentPartsAdapter?
    ): Any? {
        // A negative position means the holder has no current adapter position, so there is no
        // item to return.
        val index = viewHolder.bindingAdapterPosition
        if (index < 0) return null
        return adapter?.items?.get(index)
    }

    /**
     * Whether the payment part of the view holder can be deleted
     */
    private fun supportsDelete(viewHolder: RecyclerView.ViewHolder): Boolean {
        val item = getItem(viewHolder, getAdapter(viewHolder)) as? SettlementPaymentPart
        return item?.canBeDeleted() == true
    }

    /**
     * Swipe menu button with rounded corners
     */
    class UnderlayButtonRounded(

        /**
         * Corner size
         */
        private val cornerRadius: Int,
        /**
         * Button text
         */
        text: String?,
        /**
         * Button icon
         */
        icon: Drawable,
        /**
         * Button color
         */
        color: Int?,
        /**
         * Onclick listener
         */
        clickListener: UnderlayButtonClickListener
    ) : UnderlayButton(text, icon, color, clickListener) {

        override fun drawButtonRectangle(c: Canvas, p: Paint, rectF: RectF) {
            // Mutates the passed rectangle, widening it leftwards by cornerRadius before drawing.
            rectF.left = rectF.left - cornerRadius
            c.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), p)
        }

        override fun calculateIconBounds(rect: Rect, deltaBottomTop: Float, deltaRightLeft: Float) {
            rect.top += deltaBottomTop.toInt()
            rect.bottom -= deltaBottomTop.toInt()
            // Left gains delta plus radius and right loses delta minus radius. With delta 10 and
            // radius 8, left moves in 18 and right moves in 2. The icon width stays as if only the
            // delta were applied, shifted 8 px right.
            rect.left += deltaRightLeft.toInt() + cornerRadius
            rect.right -= deltaRightLeft.toInt() - cornerRadius
        }
    }
}
