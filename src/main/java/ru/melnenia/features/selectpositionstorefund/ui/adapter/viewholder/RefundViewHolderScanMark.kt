/*
 * Renders the scan-mark row of the refund position list and reports taps on it. bind first
 * resolves two theme colours into the TypedValue fields, then updateState enables the text and
 * tints the icon to match the model's enabled flag. A Boolean payload reruns updateState alone, so
 * bind must have run before any payload for the colours to be filled. Taps send OnScanMark only
 * between setEventCommand and releaseEventCommand.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.coreui.R
import ru.melnenia.features.selectpositionstorefund.databinding.AdapterScanMarksBinding
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.RefundPositionUiModel

class RefundViewHolderScanMark private constructor(
    binding: AdapterScanMarksBinding
) : RefundViewHolder<AdapterScanMarksBinding, RefundPositionUiModel.ScanMark>(binding) {

    /**
     * Reused holders that bind fills on each call; updateState reads only their data field as the
     * tint colour.
     */
    private val themeColorEnabled = TypedValue()
    private val themeColorDisabled = TypedValue()

    override fun bind(uiModel: RefundPositionUiModel.ScanMark) {
        // The true argument resolves attribute references down to the final colour value, so data
        // holds a usable colour rather than a reference.
        binding.root.context.theme?.resolveAttribute(R.attr.colorPrimary, themeColorEnabled, true)
        binding.root.context.theme?.resolveAttribute(R.attr.themeColorForeground, themeColorDisabled, true)
        updateState(uiModel.isEnabled)
    }

    override fun setEventCommand(eventCommand: ParameterizedCommand<RefundViewHolderInteractionEvent>) {
        super.setEventCommand(eventCommand)
        binding.root.setOnClickListener { sendEvent(RefundViewHolderInteractionEvent.OnScanMark) }
    }

    override fun releaseEventCommand() {
        super.releaseEventCommand()
        binding.root.setOnClickListener(null)
    }

    /**
     * Any payload that is not a Boolean is ignored, leaving the row as it was.
     */
    override fun applyPayloads(payload: Any?) {
        (payload as? Boolean)?.let { updateState(it) }
    }

    private fun updateState(isEnabled: Boolean) {
        binding.scanTextView.isEnabled = isEnabled
        // Disabled rows get the foreground colour at 0.56 alpha; enabled rows get the primary
        // colour at full opacity.
        if (isEnabled) {
            binding.scanAppCompatImageView.setColorFilter(themeColorEnabled.data)
            binding.scanAppCompatImageView.alpha = 1f
        } else {
            binding.scanAppCompatImageView.setColorFilter(themeColorDisabled.data)
            binding.scanAppCompatImageView.alpha = 0.56f
        }
    }

    companion object {
        /**
         * The unchecked cast lets the adapter hold every row type under one generic type, but the
         * holder only accepts ScanMark models at bind.
         */
        fun newInstance(parent: ViewGroup): RefundViewHolder<ViewBinding, RefundPositionUiModel> {
            return RefundViewHolderScanMark(
                AdapterScanMarksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ) as RefundViewHolder<ViewBinding, RefundPositionUiModel>
        }
    }
}
