/*
 * Operator contract that fills a holder of type VH from one item.
 */
package ru.melnenia.features.catalogcore.adapter

import androidx.recyclerview.widget.RecyclerView

interface ViewHolderBinder<T, in VH : RecyclerView.ViewHolder> {
    operator fun invoke(holder: VH, item: T)
}
