/*
 * Renders the "select all" row of the refund position list and reports taps on it. bind and a
 * SelectAllState payload both go through displayCheckBoxState, so a partial update changes only
 * the checkbox drawable. Taps send OnSelectAll only between setEventCommand and
 * releaseEventCommand, after which the listener is cleared.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.coreui.extentions.setStartDrawable
import ru.melnenia.features.selectpositionstorefund.databinding.AdapterSelectAllRefundPositionsBinding
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.RefundPositionUiModel
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.SelectAllState

class RefundViewHolderSelectAll private constructor(
    binding: AdapterSelectAllRefundPositionsBinding
) : RefundViewHolder<AdapterSelectAllRefundPositionsBinding, RefundPositionUiModel.SelectAll>(binding) {

    override fun bind(uiModel: RefundPositionUiModel.SelectAll) {
        displayCheckBoxState(uiModel.state)
    }

    override fun setEventCommand(eventCommand: ParameterizedCommand<RefundViewHolderInteractionEvent>) {
        super.setEventCommand(eventCommand)
        // The listener is set only after the base class stores the command, so a tap never fires
        // before sendEvent has a target.
        binding.root.setOnClickListener { sendEvent(RefundViewHolderInteractionEvent.OnSelectAll) }
    }

    override fun releaseEventCommand() {
        super.releaseEventCommand()
        binding.root.setOnClickListener(null)
    }

    /**
     * Payloads of any other type are ignored and the row keeps its current drawable.
     */
    override fun applyPayloads(payload: Any?) {
        (payload as? SelectAllState)?.let { displayCheckBoxState(it) }
    }

    private fun displayCheckBoxState(state: SelectAllState) {
        // The state itself supplies the drawable resource id, so this holder needs no branching
        // per state.
        binding.selectAllTextView.setStartDrawable(state.checkBoxDrawableResId)
    }

    companion object {
        /**
         * The unchecked cast lets the adapter hold every row type under one generic type, but the
         * holder only accepts SelectAll models at bind.
         */
        fun newInstance(parent: ViewGroup): RefundViewHolder<ViewBinding, RefundPositionUiModel> {
            return RefundViewHolderSelectAll(
                AdapterSelectAllRefundPositionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ) as RefundViewHolder<ViewBinding, RefundPositionUiModel>
        }
    }
}
