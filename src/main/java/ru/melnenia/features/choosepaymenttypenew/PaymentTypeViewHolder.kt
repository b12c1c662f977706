/*
 * Common base for the full-width and half-width rows, so the adapter can bind either one.
 */
package ru.melnenia.features.choosepaymenttypenew

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class PaymentTypeViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    abstract fun bind(iconRes: Int, textRes: Int, id: Int)
}
