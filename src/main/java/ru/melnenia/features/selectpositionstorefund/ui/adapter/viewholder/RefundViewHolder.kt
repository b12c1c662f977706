/*
 * Base class for refund list view holders. Subclasses draw a UI model in bind and report user
 * actions through sendEvent, which forwards them to a command supplied from outside. Events raised
 * before setEventCommand or after releaseEventCommand are dropped, because the command is null
 * then.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.RefundPositionUiModel

abstract class RefundViewHolder<Binding : ViewBinding, UiModel : RefundPositionUiModel>(
    protected val binding: Binding
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(uiModel: UiModel)

    private var eventCommand: ParameterizedCommand<RefundViewHolderInteractionEvent>? = null

    protected fun sendEvent(event: RefundViewHolderInteractionEvent) {
        eventCommand?.execute(event)
    }

    open fun setEventCommand(eventCommand: ParameterizedCommand<RefundViewHolderInteractionEvent>) {
        this.eventCommand = eventCommand
    }

    /**
     * By default payloads are ignored; subclasses override this to redraw only part of the row.
     */
    open fun applyPayloads(payload: Any?) {

    }

    open fun releaseEventCommand() {
        eventCommand = null
    }
}
