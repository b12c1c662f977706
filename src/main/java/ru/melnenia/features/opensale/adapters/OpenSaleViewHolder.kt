/*
 * Builds the RecyclerView view holders for the open sale list. All but one of the holders only
 * expose their binding. The expandable holder shows a composite position with one subview per
 * marking item. Its `setupSubviews` must run before `bindData`, because `bindData` reads
 * `markingItems` by child index. `setupStateListener` writes expand and collapse events into a
 * guid set supplied by the caller, and `bindData` reads that set back so the state survives view
 * recycling.
 */
package ru.melnenia.features.opensale.adapters

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import kotlin.math.abs
import ru.melnenia.core.tools.extentions.retailLiteModeSymbol
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.customview.expandable.ExpandedState
import ru.melnenia.features.opensale.DealPositionViewModel
import ru.melnenia.features.opensale.R
import ru.melnenia.features.opensale.databinding.ItemSaleCommentForOpenSaleBinding
import ru.melnenia.features.opensale.databinding.ItemSaleCompositePositionForOpenSaleBinding
import ru.melnenia.features.opensale.databinding.ItemSaleContactsForOpenSaleBinding
import ru.melnenia.features.opensale.databinding.ItemSaleEmptyCenteredForOpenSaleBinding
import ru.melnenia.features.opensale.databinding.ItemSaleEmptyForOpenSaleBinding
import ru.melnenia.features.opensale.databinding.ItemSaleHeaderForOpenSaleBinding
import ru.melnenia.features.opensale.databinding.ItemSalePositionForOpenSaleBinding
import ru.melnenia.features.opensale.databinding.SubitemSaleCompositPositionForOpenSaleBinding

/**
 * The sealed hierarchy lets the adapter match every holder type exhaustively. Each subclass passes
 * its binding root on as the item view.
 */
internal sealed class OpenSaleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class HeaderViewHolder(val binding: ItemSaleHeaderForOpenSaleBinding) :
        OpenSaleViewHolder(binding.root)

    class SaleViewHolder(val binding: ItemSalePositionForOpenSaleBinding) :
        OpenSaleViewHolder(binding.root)

    /**
     * The guid set is owned by the caller and shared across holders. A guid is present only while
     * its position is expanded.
     */
    class ExpandableSaleViewHolder(
        private val binding: ItemSaleCompositePositionForOpenSaleBinding,
        private val _expandedPositionGuids: MutableSet<String>
    ) : OpenSaleViewHolder(binding.root) {

        /**
         * The guid of the currently bound item, read when a state change fires, so a recycled
         * holder updates the guid it now shows rather than an earlier one.
         */
        private var _itemGuid: String? = null

        /**
         * Makes the child count of the collapsible layout equal to the number of marking items,
         * reusing views that already exist.
         */
        fun setupSubviews(data: DealPositionViewModel.Composite) {
            val collapsableLayout = binding.collapsableLinearLayout

            // A non-expandable position keeps no marking subviews, so the child loop in bindData
            // has nothing to bind.
            if (!data.isExpandable()) {
                collapsableLayout.removeAllViews()
            } else {
                val currentChildrenCount = collapsableLayout.childCount
                val childrenCountDiff = data.markingItems.size - currentChildrenCount

                // For example, with 2 children and 5 items the diff is 3, so indices 2 to 4 are
                // inflated. With 5 children and 2 items the diff is -3, so removeViews(2, 3) drops
                // the last three.
                if (childrenCountDiff > 0) {
                    val inflaterService = LayoutInflater.from(itemView.context)
                    val clientChildrenCount = data.markingItems.size
                    for (i in currentChildrenCount until clientChildrenCount)
                    // With attachToParent set to true, each inflated subview is added straight to
                    // the collapsible layout.
                    SubitemSaleCompositPositionForOpenSaleBinding.inflate(
                        inflaterService, collapsableLayout, true
                    )
                } else if (childrenCountDiff < 0) {
                    // The start index always equals markingItems.size, so only trailing views are
                    // removed.
                    collapsableLayout.removeViews(
                        currentChildrenCount - abs(childrenCountDiff),
                        abs(childrenCountDiff)
                    )
                }
            }
        }

        fun bindData(data: DealPositionViewModel.Composite) {
            _itemGuid = data.guid
            val resources = itemView.resources
            // A fractional unit shows up to three decimals, so 1.5 becomes "1.5" and 2.0 becomes
            // "2". Any other unit is rounded to a whole number.
            val quantityFormatter =
                DecimalFormat(if (data.uom?.isFractional == true) "0.###" else "0")

            // A guid missing from the shared set means collapsed, so newly seen positions start
            // collapsed.
            val isCollapsed = _itemGuid !in _expandedPositionGuids
            val toSetCollapsedState = if (isCollapsed) ExpandedState.COLLAPSED
            else ExpandedState.EXPANDED
            binding.expandableFrameLayout.expandedState =
                toSetCollapsedState

            // codeImageView
            binding.codeImageView.visibility = if (data.hasMarkingItems) View.VISIBLE
            else View.GONE

            // nameMaterialTextView
            binding.nameMaterialTextView.text = data.name

            // warningImageView
            binding.warningImageView.visibility = if (data.displayWarning) View.VISIBLE else View.GONE

            // fioMaterialTextView
            binding.fioMaterialTextView.text = data.organization

            // discountTextView
            binding.discountTextView.text = data.formatDiscount(itemView.resources)
            // The discount text and the discount icon both follow hasDiscount.
            binding.discountTextView.visibility = when (data.hasDiscount) {
                true -> View.VISIBLE
                false -> View.GONE
            }

            // innMaterialTextView
            binding.innMaterialTextView.text = data.inn?.let {
                itemView.resources.getString(R.string.open_sale_inn_format, it)
            }

            // priceAndCountMaterialTextView
            val quantityString = formatQuantity(quantityFormatter, data.quantity, data.packageOf)
            // The unit is appended only when uom is non-null and its symbol differs from its
            // retailLiteModeSymbol. Otherwise the format without a unit is used.
            val priceAndCountString = data.uom?.let { uom ->
                uom.takeIf { it.symbol != uom.retailLiteModeSymbol }
            }?.let {
                val uomSymbol = it.symbol
                resources.getString(
                    R.string.open_sale_price_and_count_with_uom_format,
                    data.salePrice.toReadableString(),
                    quantityString, uomSymbol
                )
            } ?: resources.getString(
                R.string.open_sale_price_and_count_format,
                data.salePrice.toReadableString(), quantityString
            )
            binding.priceAndCountMaterialTextView.text = priceAndCountString

            // barcodeMaterialTextView
            binding.barcodeMaterialTextView.text = data.barcode?.let {
                itemView.resources.getString(R.string.open_sale_barcode_format, it)
            }

            // paymentAgentTextView
            data.agentType?.let {
                // Visibility of this row is not set here. setupViewByCollapsedState controls it
                // through agentType.
                binding.paymentAgentTextView.text =
                    OpenSaleBindingAdapters.bindAgentType(itemView.context, it)
            }

            // saleDiscountAppCompatImageView
            binding.saleDiscountAppCompatImageView.visibility = when (data.hasDiscount) {
                true -> View.VISIBLE
                false -> View.GONE
            }

            // totalSumMaterialTextView
            binding.totalSumMaterialTextView.text = data.totalSum.toReadableString()

            // Marking item subviews
            with(binding.collapsableLinearLayout) {
                // Child index i is bound to markingItems[i]. This relies on setupSubviews having
                // already matched the two counts.
                children.forEachIndexed { index, view ->
                    with(SubitemSaleCompositPositionForOpenSaleBinding.bind(view)) {
                        val markingItem = data.markingItems[index]

                        // nameMaterialTextView
                        nameMaterialTextView.text = markingItem.name

                        // markStatusView
                        markStatusView.markStatus = markingItem.status

                        // countMaterialTextView
                        val quantityString = formatQuantity(
                            quantityFormatter, markingItem.quantity, data.packageOf
                        )
                        // Uses the same unit rule as the row's price-and-count text, but without
                        // the price.
                        countMaterialTextView.text = data.uom?.let { uom ->
                            uom.takeIf { it.symbol != uom.retailLiteModeSymbol }
                        }?.let {
                            val uomSymbol = it.symbol
                            resources.getString(
                                R.string.open_sale_list_item_quantity_with_unit,
                                quantityString, uomSymbol
                            )
                        } ?: quantityString
                    }
                }
            }

            // Non-expandable positions hide the indicator and lock the frame's state.
            binding.expandStateIndicatorImageView.visibility =
                if (data.isExpandable()) View.VISIBLE else View.GONE
            binding.expandStateIndicatorImageView.rotation =
                getCollapsedStateIndicatorRotation(isCollapsed)

            binding.expandableFrameLayout.isExpandedStateChangeable = data.isExpandable()

            // No animation happens here. The views snap straight to the stored state, which suits
            // freshly bound rows.
            setupViewByCollapsedState(isCollapsed, data)
        }

        /**
         * The listener keeps the data passed in, so agent-row visibility on toggle follows that
         * object until the listener is set again.
         */
        fun setupStateListener(data: DealPositionViewModel.Composite) {
            binding.expandableFrameLayout.setOnExpandedStateChangedListener {
                val isCollapsed = it == ExpandedState.COLLAPSED
                // If no item has been bound yet, the guid is null and the shared set is left
                // unchanged, but the views still update.
                _itemGuid?.let { guid ->
                    if (isCollapsed) {
                        _expandedPositionGuids.remove(guid)
                    } else {
                        // The set's duplicate handling means expanding twice keeps a single entry.
                        _expandedPositionGuids += guid
                    }
                }

                val targetRotation = getCollapsedStateIndicatorRotation(isCollapsed)
                setupViewByCollapsedState(isCollapsed, data)

                // Unlike bindData, a user toggle animates the indicator to its new angle.
                binding.expandStateIndicatorImageView
                    .animate()
                    .rotation(targetRotation)
                    .start()
            }
        }

        /**
         * Collapsed hides the organization, INN and payment-agent rows. Expanded shows each text
         * row only if it is non-blank. The agent rows appear only when agentType is set, and the
         * null default for data keeps them hidden.
         */
        private fun setupViewByCollapsedState(collapsed: Boolean, data: DealPositionViewModel.Composite? = null) {
            binding.fioMaterialTextView.setupVisibilityByText(collapsed)
            binding.innMaterialTextView.setupVisibilityByText(collapsed)

            val isProviderAgentTypeSet = data?.agentType != null
            binding.paymentReceivedByTextView.visible(!collapsed && isProviderAgentTypeSet)
            binding.paymentAgentTextView.visible(!collapsed && isProviderAgentTypeSet)
        }

        private fun TextView.setupVisibilityByText(requireGone: Boolean) {
            // A blank text hides the view even in the expanded state.
            visibility = if (requireGone || text.isBlank()) View.GONE else View.VISIBLE
        }

        /**
         * With packageOf 10 and quantity 3, the package resource is filled with "3" and 10. A null
         * packageOf yields just the formatted quantity.
         */
        private fun formatQuantity(formatter: DecimalFormat, quantity: Double, packageOf: Int?): String {
            return packageOf
                ?.toInt()
                ?.let {
                itemView.resources.getString(
                    R.string.open_sale_list_item_quantity_with_part_of_package_of,
                    formatter.format(quantity),
                    it
                )
            } ?: formatter.format(quantity)
        }

        private fun getCollapsedStateIndicatorRotation(collapsed: Boolean): Float {
            return if (collapsed) INDICATOR_STATE_COLLAPSED_ROTATION
            else INDICATOR_STATE_EXPANDED_ROTATION
        }

        private companion object {
            /**
             * A 180-degree turn flips the indicator while expanded, and 0 restores it when
             * collapsed.
             */
            const val INDICATOR_STATE_EXPANDED_ROTATION = 180f

            const val INDICATOR_STATE_COLLAPSED_ROTATION = 0f
        }
    }

    /**
     * The remaining holders carry no logic, and whatever fills their bindings does so directly.
     */
    class EmptySaleViewHolder(val binding: ItemSaleEmptyForOpenSaleBinding) :
        OpenSaleViewHolder(binding.root)

    class EmptySaleViewHolderCentered(val binding: ItemSaleEmptyCenteredForOpenSaleBinding) :
        OpenSaleViewHolder(binding.root)

    class CommentViewHolder(val binding: ItemSaleCommentForOpenSaleBinding) :
        OpenSaleViewHolder(binding.root)

    class ContactViewHolder(val binding: ItemSaleContactsForOpenSaleBinding) :
        OpenSaleViewHolder(binding.root)
}
