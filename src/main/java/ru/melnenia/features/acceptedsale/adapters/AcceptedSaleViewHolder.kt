/*
 * Binds the rows of an accepted-sale list, with one holder type per row kind, each wrapping its
 * generated view binding. Only the expandable sale holder has logic. setupSubviews sizes its
 * nested subitem list to the model, and bindData then fills the header, the price line and each
 * subitem and applies the collapsed or expanded look. The listener from setupStateListener keeps
 * that look and the shared set of expanded guids in step when the user toggles the row. Expansion
 * state lives in the injected set, not in the holder, so it survives recycling and rebinding.
 */
package ru.melnenia.features.acceptedsale.adapters

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.forEachIndexed
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import kotlin.math.abs
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.extentions.retailLiteModeSymbol
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.customview.expandable.ExpandedState
import ru.melnenia.features.acceptedsale.AcceptedSaleTelemetryEvents
import ru.melnenia.features.acceptedsale.R
import ru.melnenia.features.acceptedsale.databinding.ItemCommonForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.databinding.ItemCustomerForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.databinding.ItemHeaderForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.databinding.ItemMoneyOperationForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.databinding.ItemProgressForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.databinding.ItemSaleCommentForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.databinding.ItemSaleCompositePositionForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.databinding.ItemSalePositionForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.databinding.SubitemSaleCompositPositionForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.uimodel.CompositeAcceptedSaleUiModel

/**
 * Sealed, so a when over the holder kinds can be exhaustive; the simple subclasses only expose
 * their binding for outside code to fill.
 */
sealed class AcceptedSaleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class CommonViewHolder(val binding: ItemCommonForAcceptedSaleBinding) :
        AcceptedSaleViewHolder(binding.root)

    class SalePositionViewHolder(val binding: ItemSalePositionForAcceptedSaleBinding) :
        AcceptedSaleViewHolder(binding.root)

    class CustomerViewHolder(val binding: ItemCustomerForAcceptedSaleBinding) :
        AcceptedSaleViewHolder(binding.root)

    class CommentViewHolder(val binding: ItemSaleCommentForAcceptedSaleBinding) :
        AcceptedSaleViewHolder(binding.root)

    class MoneyOperationViewHolder(val binding: ItemMoneyOperationForAcceptedSaleBinding) :
        AcceptedSaleViewHolder(binding.root)

    class ProgressViewHolder(val binding: ItemProgressForAcceptedSaleBinding) :
        AcceptedSaleViewHolder(binding.root)

    class HeaderViewHolder(val binding: ItemHeaderForAcceptedSaleBinding) :
        AcceptedSaleViewHolder(binding.root)

    /**
     * Shows a sale position that can expand to list its marking items; _expandedPositionGuids is
     * changed on every toggle and read on every bind.
     */
    class ExpandableSaleViewHolder(
        private val binding: ItemSaleCompositePositionForAcceptedSaleBinding,
        private val _expandedPositionGuids: MutableSet<String>
    ) : AcceptedSaleViewHolder(binding.root) {

        private companion object {
            /**
             * Indicator angles in degrees: the arrow turns half a circle when the row is expanded.
             */
            const val INDICATOR_STATE_EXPANDED_ROTATION = 180f
            const val INDICATOR_STATE_COLLAPSED_ROTATION = 0f
        }

        /**
         * Set by bindData so the separately registered state listener knows which position it is
         * toggling; while it is null, toggles leave the set untouched.
         */
        private var _itemGuid: String? = null

        /**
         * Latest bound model, read by the listener to decide whether the agent rows may show.
         */
        private var _uiModel: CompositeAcceptedSaleUiModel? = null

        // Keeps the number of subitem views equal to the number of marking items
        fun setupSubviews(uiModel: CompositeAcceptedSaleUiModel) {
            // A non-expandable model drops all subitems, so bindData's per-child loop fills
            // nothing.
            if (uiModel.isExpandable()) {
                val subviewsCount = binding.collapsableLinearLayout.childCount
                // Worked example: 2 existing children and 5 marking items give 3, so views for
                // indices 2, 3 and 4 are inflated and attached directly to the layout. With 5
                // children and 2 items the result is -3, and removeViews(2, 3) drops the trailing
                // three and keeps the first two for reuse.
                val countDifference = uiModel.markingItems.size - subviewsCount
                if (countDifference > 0) {
                    val itemsInflater = LayoutInflater.from(itemView.context)
                    for (viewIndex in subviewsCount until uiModel.markingItems.size) {
                        SubitemSaleCompositPositionForAcceptedSaleBinding.inflate(
                            itemsInflater,
                            binding.collapsableLinearLayout,
                            true
                        )
                    }
                } else if (countDifference < 0) {
                    binding.collapsableLinearLayout.removeViews(
                        subviewsCount - abs(countDifference), abs(countDifference)
                    )
                }
            } else {
                binding.collapsableLinearLayout.removeAllViews()
            }
        }

        /**
         * Must follow setupSubviews for the same model, since the child view at index i is filled
         * from markingItems[i] and an extra child would index past the list.
         */
        fun bindData(uiModel: CompositeAcceptedSaleUiModel) {
            _itemGuid = uiModel.guid
            _uiModel = uiModel
            // A guid absent from the shared set means collapsed, so a position stays collapsed
            // until the user expands it.
            val isCollapsed = _itemGuid !in _expandedPositionGuids

            binding.expandableFrameLayout.setExpandedState(
                when (isCollapsed) {
                    true -> ExpandedState.COLLAPSED
                    else -> ExpandedState.EXPANDED
                }
            )

            binding.codeImageView.visibility = when (uiModel.hasMarkingItems) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            binding.nameMaterialTextView.text = uiModel.name

            binding.warningImageView.visibility = when (uiModel.displayWarning) {
                true -> View.VISIBLE
                else -> View.GONE
            }

            binding.fioMaterialTextView.text = uiModel.organization
            // Null when the model has no INN; setupViewByCollapsedState then hides the view
            // because its text is blank.
            binding.innMaterialTextView.text = uiModel.inn?.let { outerInn ->
                itemView.resources.getString(R.string.open_sale_inn_format, outerInn)
            }

            // Without an agent type the previous text is kept, but setupViewByCollapsedState then
            // passes false to both agent rows whatever the collapsed state.
            if (uiModel.agentType != null) {
                binding.paymentAgentTextView.text = AcceptedSaleBindingAdapters.bindAgentType(
                    itemView.context,
                    uiModel.agentType
                )
            }

            // A unit whose symbol matches its retail lite mode symbol counts as having no symbol,
            // which selects the strings without a unit below.
            val uomSymbol = uiModel.uom?.let {
                if (it.symbol == it.retailLiteModeSymbol) {
                    null
                } else {
                    it.symbol
                }
            }

            // Fractional units show up to three decimals with trailing zeros dropped (1.5 gives
            // "1.5", 2.0 gives "2"); other units show a whole number.
            val formatter = when {
                uiModel.uom?.isFractional == true -> DecimalFormat("0.###")
                else -> DecimalFormat("0")
            }
            val formattedQuantity = formatQuantity(
                formatter,
                uiModel.quantity,
                uiModel.packageOf
            )

            binding.priceAndCountMaterialTextView.text = when {
                uomSymbol != null -> itemView.resources.getString(
                    R.string.open_sale_price_and_count_with_uom_format,
                    uiModel.salePrice.toReadableString(),
                    formattedQuantity,
                    uomSymbol
                )
                else -> itemView.resources.getString(
                    R.string.open_sale_price_and_count_format,
                    uiModel.salePrice.toReadableString(),
                    formattedQuantity
                )
            }

            binding.barcodeMaterialTextView.text = uiModel.barcode?.let { outerBarcode ->
                itemView.resources.getString(R.string.open_sale_barcode_format, outerBarcode)
            }

            // The refund badge appears only when a refunded quantity exists; the 0.0 fallback
            // keeps the value non-null while the view is hidden.
            binding.numberOfRefundsView.visibility = if (uiModel.refundedQuantity ==
                null
            ) View.GONE else View.VISIBLE
            binding.numberOfRefundsView.value = uiModel.refundedQuantity ?: 0.0
            binding.numberOfRefundsView.valueOf = uiModel.packageOf
            binding.numberOfRefundsView.uom = uiModel.uom?.symbol

            binding.totalSumMaterialTextView.text = uiModel.totalSum.toReadableString()

            // Each marking item uses the parent's formatter, unit symbol and package count, so
            // subitems read in the same units as the header.
            binding.collapsableLinearLayout.forEachIndexed { index, view ->
                val markingItemBinding =
                    SubitemSaleCompositPositionForAcceptedSaleBinding.bind(view)
                val markingItemUiModel = uiModel.markingItems[index]
                markingItemBinding.nameMaterialTextView.text = markingItemUiModel.name
                markingItemBinding.markStatusView.markStatus = markingItemUiModel.status
                val innerQuantity = formatQuantity(
                    formatter,
                    markingItemUiModel.quantity,
                    uiModel.packageOf
                )
                markingItemBinding.countMaterialTextView.text = if (uomSymbol == null) {
                    innerQuantity
                } else {
                    itemView.resources.getString(
                        R.string.open_sale_list_item_quantity_with_unit,
                        innerQuantity,
                        uomSymbol
                    )
                }
            }

            // Arrow visibility and whether the frame may be toggled both follow isExpandable, so a
            // non-expandable row has no arrow and cannot change state.
            binding.expandStateIndicatorImageView.visibility = when {
                uiModel.isExpandable() -> View.VISIBLE
                else -> View.GONE
            }
            // Set directly, without animation, so a recycled view snaps to the bound state; only
            // user toggles animate.
            binding.expandStateIndicatorImageView.rotation = getCollapsedStateIndicatorRotation(isCollapsed)
            binding.expandableFrameLayout.setExpandedStateChangeable(uiModel.isExpandable())

            // Runs last because the FIO and INN visibility rules read the text assigned above.
            setupViewByCollapsedState(isCollapsed, uiModel)
        }

        /**
         * Collapsing removes the guid from the shared set, while expanding adds it and logs an
         * expansion telemetry event; the views and the animated arrow are then updated in both
         * cases.
         */
        fun setupStateListener(logEventInteractor: LogEventInteractor) {
            binding.expandableFrameLayout.setOnExpandedStateChangedListener { expandedState ->
                val isCollapsed = expandedState == ExpandedState.COLLAPSED
                val indicatorRotation = getCollapsedStateIndicatorRotation(isCollapsed)

                val itemGuid = _itemGuid
                if (itemGuid != null) {
                    if (isCollapsed) {
                        _expandedPositionGuids.remove(itemGuid)
                    } else {
                        _expandedPositionGuids.add(itemGuid)
                        logEventInteractor.execute(
                            AcceptedSaleTelemetryEvents.AcceptedPositionWasExpanded(
                                itemGuid
                            )
                        )
                    }
                }

                // Reads _uiModel at event time, so the agent rows follow the most recently bound
                // model.
                setupViewByCollapsedState(isCollapsed, _uiModel)
                binding.expandStateIndicatorImageView.animate().rotation(indicatorRotation).start()
            }
        }

        /**
         * After this, state changes no longer touch the shared set or log events.
         */
        fun removeStateListener() {
            binding.expandableFrameLayout.setOnExpandedStateChangedListener(null)
        }

        /**
         * Collapsed hides FIO and INN outright, while expanded shows each only if its text is
         * non-blank. Agent rows show only when expanded and an agent type is present, and a null
         * model hides them.
         */
        private fun setupViewByCollapsedState(
            collapsed: Boolean,
            uiModel: CompositeAcceptedSaleUiModel? = null
        ) {
            binding.fioMaterialTextView.setupVisibilityByText(collapsed)
            binding.innMaterialTextView.setupVisibilityByText(collapsed)

            binding.paymentReceivedByTextView.visible(!collapsed && uiModel?.agentType != null)
            binding.paymentAgentTextView.visible(!collapsed && uiModel?.agentType != null)
        }

        private fun TextView.setupVisibilityByText(requireGone: Boolean) {
            val isBlank = requireGone || this.text.isBlank()
            this.visibility = when (isBlank) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        }

        /**
         * With a package count, the formatted quantity goes into the part-of-package string
         * together with that count; otherwise the bare formatted quantity is returned.
         */
        private fun formatQuantity(
            formatter: DecimalFormat,
            quantity: Double,
            packageOf: Int?
        ) = packageOf?.let { outerPackageOf ->
            itemView.resources.getString(
                R.string.open_sale_list_item_quantity_with_part_of_package_of,
                formatter.format(quantity),
                outerPackageOf
            )
        } ?: formatter.format(quantity)

        private fun getCollapsedStateIndicatorRotation(isCollapsed: Boolean): Float =
            when (isCollapsed) {
                true -> INDICATOR_STATE_COLLAPSED_ROTATION
                else -> INDICATOR_STATE_EXPANDED_ROTATION
            }
    }
}
