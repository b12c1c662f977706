package ru.melnenia.features.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Sealed, so a when over holder types can be exhaustive.
 */
internal sealed class SupportViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
}
