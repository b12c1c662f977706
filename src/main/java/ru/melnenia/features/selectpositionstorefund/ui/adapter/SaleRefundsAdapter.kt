/*
 * Renders refund rows in a RecyclerView list adapter whose row kinds come from an injected set of
 * view holder providers, where each provider both claims items and builds holders for its view
 * type. Rows report user interactions through one shared event command, which a holder holds only
 * while it is attached to the window. The adapter turns each event into a call on one of four
 * nullable commands set by its owner. A command left null makes that event do nothing.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder.RefundViewHolder
import ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder.RefundViewHolderInteractionEvent
import ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder.RefundViewHolderProvider
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.RefundPositionUiModel
import ru.melnenia.features.selectpositionstorefund.viewmodel.SelectPositionsToRefundViewModel

/**
 * itemCallback goes to ListAdapter, which uses it to diff each submitted list and to produce the
 * change payloads handled below.
 */
class SaleRefundsAdapter @Inject constructor(
    private val viewHolderProviders: Set<@JvmSuppressWildcards RefundViewHolderProvider>,
    itemCallback: SaleRefundsItemCallback
) : ListAdapter<RefundPositionUiModel, RefundViewHolder<ViewBinding, RefundPositionUiModel>>(itemCallback) {

    private val viewHolderEventCommand = ParameterizedCommand(::onViewHolderEventCommand)

    var selectAllPositionsCommand: AsyncCommand? = null
    var scanMarksCommand: AsyncCommand? = null
    var selectPositionCommand: AsyncParameterizedCommand<String>? = null
    var setPositionQuantityCommand: AsyncParameterizedCommand<SelectPositionsToRefundViewModel.UpdatePositionQuantityInfo>? = null

    /**
     * Looks up the provider whose view type matches. The type came from getItemViewType over the
     * same set, so a miss throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundViewHolder<ViewBinding, RefundPositionUiModel> {
        return viewHolderProviders.firstOrNull { provider ->
            provider.getViewType() == viewType
        }?.provideViewHolder(parent)
            ?: throw IllegalStateException("View type $viewType not supported.")
    }

    override fun onBindViewHolder(
        holder: RefundViewHolder<ViewBinding, RefundPositionUiModel>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // When DiffUtil supplied payloads, only the last one is applied as a partial update.
        // Otherwise super falls through to the two-argument overload for a full bind.
        if (payloads.isNotEmpty()) {
            holder.applyPayloads(payloads.lastOrNull())
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: RefundViewHolder<ViewBinding, RefundPositionUiModel>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewAttachedToWindow(holder: RefundViewHolder<ViewBinding, RefundPositionUiModel>) {
        super.onViewAttachedToWindow(holder)

        // The command is set after super, so only attached holders can emit events.
        holder.setEventCommand(viewHolderEventCommand)
    }

    override fun onViewDetachedFromWindow(holder: RefundViewHolder<ViewBinding, RefundPositionUiModel>) {
        // The command is released before super runs, so a holder leaving the screen or being
        // recycled stops forwarding events.
        holder.releaseEventCommand()

        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Picks the first provider that accepts the item, so if several accept it the Set's iteration
     * order decides. An item that no provider accepts throws.
     */
    override fun getItemViewType(position: Int): Int {
        return viewHolderProviders.firstOrNull { provider ->
            provider.itemCanBeAccepted(getItem(position))
        }?.getViewType()
            ?: throw IllegalStateException("View type not supported.")
    }

    /**
     * For the quantity event, the guid and quantity are wrapped into UpdatePositionQuantityInfo
     * before the command runs. The other events forward nothing or only the guid.
     */
    private fun onViewHolderEventCommand(event: RefundViewHolderInteractionEvent) {
        when (event) {
            RefundViewHolderInteractionEvent.OnSelectAll -> selectAllPositionsCommand?.execute()
            RefundViewHolderInteractionEvent.OnScanMark -> scanMarksCommand?.execute()
            is RefundViewHolderInteractionEvent.OnSelectPosition -> selectPositionCommand?.execute(event.guid)
            is RefundViewHolderInteractionEvent.OnSetPositionQuantity -> {
                setPositionQuantityCommand?.execute(
                    SelectPositionsToRefundViewModel.UpdatePositionQuantityInfo(
                        guid = event.guid,
                        quantity = event.quantity
                    )
                )
            }
        }
    }
}
