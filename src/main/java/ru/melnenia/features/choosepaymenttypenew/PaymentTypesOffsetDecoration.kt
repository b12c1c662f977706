/*
 * Adds spacing around each payment type row in a RecyclerView whose adapter is
 * PaymentTypesAdapter. getItemOffsets looks up the item's type. For a major type it uses the
 * position of the last major item to choose the bottom gap, and for a minor type it uses the minor
 * and major counts to choose the left and right insets. All offsets come from dimension resources,
 * and every offset set here has a zero top.
 */
package ru.melnenia.features.choosepaymenttypenew

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PaymentTypesOffsetDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A view that is unbound or being removed reports a negative position and gets no offsets
        // from here.
        if (position < 0)
            return

        val paymentTypesAdapter = parent.adapter
        // items is read only from PaymentTypesAdapter, so rows of any other adapter get no
        // offsets.
        if (paymentTypesAdapter !is PaymentTypesAdapter)
            return

        val paymentType = paymentTypesAdapter.items[position]

        val minorPaymentTypesCount = paymentTypesAdapter.items.count { !it.isMajorPaymentType() }
        val majorPaymentTypesCount = paymentTypesAdapter.items.count { it.isMajorPaymentType() }
        val lastMajorPaymentTypePosition =
            paymentTypesAdapter.items.indexOfLast { it.isMajorPaymentType() }

        val resources = view.resources

        if (paymentType.isMajorPaymentType())
            handleMajorPaymentTypeRect(outRect, position, lastMajorPaymentTypePosition, resources)
        else
            handleMinorPaymentTypeRect(
                outRect,
                position,
                minorPaymentTypesCount,
                majorPaymentTypesCount,
                resources
            )
    }

    private fun handleMajorPaymentTypeRect(
        outRect: Rect,
        position: Int,
        lastMajorPaymentTypePosition: Int,
        resources: Resources
    ) {
        when (position) {
            // The last major row gets the large bottom margin and every other major row gets the
            // small one. All major rows keep medium left and right insets.
            lastMajorPaymentTypePosition -> outRect.set(
                resources.getDimensionPixelSize(R.dimen.margin_default_medium),
                0,
                resources.getDimensionPixelSize(R.dimen.margin_default_medium),
                resources.getDimensionPixelSize(R.dimen.margin_default_large)
            )
            else -> outRect.set(
                resources.getDimensionPixelSize(R.dimen.margin_default_medium),
                0,
                resources.getDimensionPixelSize(R.dimen.margin_default_medium),
                resources.getDimensionPixelSize(R.dimen.margin_default_small)
            )
        }
    }

    private fun handleMinorPaymentTypeRect(
        outRect: Rect,
        position: Int,
        minorPaymentTypesCount: Int,
        majorPaymentTypesCount: Int,
        resources: Resources
    ) {
        when {
            // The adapter draws a single minor type full width, so it gets medium insets on both
            // sides and no bottom gap.
            minorPaymentTypesCount == 1 ->
                outRect.set(
                    resources.getDimensionPixelSize(R.dimen.margin_default_medium),
                    0,
                    resources.getDimensionPixelSize(R.dimen.margin_default_medium),
                    0
                )
            (position - majorPaymentTypesCount) % 2 == 0 ->
                outRect.set(
                    resources.getDimensionPixelSize(R.dimen.margin_default_medium),
                    0,
                    resources.getDimensionPixelSize(R.dimen.margin_default_ultra_small),
                    resources.getDimensionPixelSize(R.dimen.margin_default_small)
                )
            else -> outRect.set(
                resources.getDimensionPixelSize(R.dimen.margin_default_ultra_small),
                0,
                resources.getDimensionPixelSize(R.dimen.margin_default_medium),
                resources.getDimensionPixelSize(R.dimen.margin_default_small)
            )
        }
    }
}
