/*
 * Describes one kind of row: its view type id, a test for which UI models it handles, and a
 * factory that builds its view holder inside a parent.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.RefundPositionUiModel

interface RefundViewHolderProvider {

    fun getViewType(): Int

    fun itemCanBeAccepted(item: RefundPositionUiModel): Boolean

    fun provideViewHolder(parent: ViewGroup): RefundViewHolder<ViewBinding, RefundPositionUiModel>

}
