/*
 * Sealed base for the support list's view holders, wrapping itemView.
 */
package ru.melnenia.features.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class SupportViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
}
