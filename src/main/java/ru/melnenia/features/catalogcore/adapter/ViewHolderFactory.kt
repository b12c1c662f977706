/*
 * Operator contract that builds a holder for a parent and a view type number.
 */
package ru.melnenia.features.catalogcore.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ViewHolderFactory<out VH : RecyclerView.ViewHolder> {
    operator fun invoke(parent: ViewGroup, viewType: Int): VH
}
