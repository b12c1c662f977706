/*
 * Turns a list of subscription plans into one flat RecyclerView list of plan header rows, feature
 * rows and dividers, and renders it. bind builds the flat list and assigns it to _items, whose
 * setter redraws everything. getItemViewType maps each entry to a view type constant,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back to
 * fill in its text. The Item subtype, the view type constant and the holder class must stay
 * matched, because the casts depend on it.
 */
package ru.melnenia.features.extendedmode.plans

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.api.models.products.SubscriptionPlan
import ru.melnenia.core.tools.extentions.toReadableStringWithoutCurrencySymbol
import ru.melnenia.features.extendedmode.databinding.ItemDividerForExtendedModeBinding
import ru.melnenia.features.extendedmode.databinding.ItemPlanFeatureForExtendedPlanBinding
import ru.melnenia.features.extendedmode.databinding.ItemPlanForExtendedModeBinding

class PlansAdapter : RecyclerView.Adapter<PlansAdapter.PlansViewHolder>() {

    /**
     * These view type codes are shared by getItemViewType and onCreateViewHolder, so each one must
     * stay distinct.
     */
    private companion object {
        const val VIEW_TYPE_PLAN_FEATURE = 0
        const val VIEW_TYPE_PLAN = 1
        const val VIEW_TYPE_DIVIDER = 2
    }

    /**
     * Each assignment redraws the whole list through notifyDataSetChanged, with no per-row
     * diffing.
     */
    private var _items: List<Item> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlansViewHolder = 
        with(LayoutInflater.from(parent.context)) { 
            // Any code other than the three constants throws IllegalStateException;
            // getItemViewType returns only these three.
            when (viewType) {
                VIEW_TYPE_PLAN_FEATURE -> {
                    ItemPlanFeatureForExtendedPlanBinding.inflate(this, parent, false)
                        .run(PlansViewHolder::PlanFeatureViewHolder)
                }
                VIEW_TYPE_PLAN -> {
                    ItemPlanForExtendedModeBinding.inflate(this, parent, false)
                        .run(PlansViewHolder::PlanViewHolder)
                }
                VIEW_TYPE_DIVIDER -> {
                    ItemDividerForExtendedModeBinding.inflate(this, parent, false)
                        .run(PlansViewHolder::DividerViewHolder)
                }
                else -> throw IllegalStateException()
            }
        }

    override fun onBindViewHolder(holder: PlansViewHolder, position: Int) {
        // The cast matches because the holder was created from the view type that getItemViewType
        // derived from the item at this same position. Dividers have no data to bind.
        when (val currentItem = _items[position]) {
            is Item.Plan -> with(holder as PlansViewHolder.PlanViewHolder) { bind(currentItem) }
            is Item.PlanFeatureItem -> with(holder as PlansViewHolder.PlanFeatureViewHolder) { bind(currentItem) }
            is Item.Divider -> Unit
        }
    }

    override fun getItemViewType(position: Int): Int = when (_items[position]) {
        is Item.Plan -> VIEW_TYPE_PLAN
        is Item.PlanFeatureItem -> VIEW_TYPE_PLAN_FEATURE
        Item.Divider -> VIEW_TYPE_DIVIDER
    }

    override fun getItemCount(): Int = _items.size

    /**
     * The price is taken from the first period only, and first() throws if periods is empty. For
     * example, plan A with two features and plan B with null features give [Plan A, Feature,
     * Feature, Divider, Plan B, Divider], which is six rows.
     */
    fun bind(plans: List<SubscriptionPlan>, context: Context) {
        plans.flatMap {
            listOf(
                Item.Plan(
                    planName = it.name, 
                    planPrice = it.periods.first().price.finalPricePerMonth.toReadableStringWithoutCurrencySymbol(),
                ),
            ) + it.features.orEmpty().map { feature: String ->
                Item.PlanFeatureItem(feature = feature)
            } + Item.Divider
        }.let { _items = it }
    }

    /**
     * Row models for the flat list; the sealed hierarchy keeps both when expressions exhaustive.
     */
    sealed class Item {
        data class Plan(val planName: String, val planPrice: String) : Item()
        data class PlanFeatureItem(val feature: String) : Item()
        object Divider : Item()
    }

    sealed class PlansViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class PlanViewHolder(val binding: ItemPlanForExtendedModeBinding) : PlansViewHolder(binding.root) {
            fun bind(item: Item.Plan) = with(item) {
                binding.planNameTextView.text = planName
                binding.planPriceTextView.text = planPrice
            }
        }

        class PlanFeatureViewHolder(val binding: ItemPlanFeatureForExtendedPlanBinding) : PlansViewHolder(binding.root) {
            fun bind(item: Item.PlanFeatureItem) = with(item) {
                binding.featureDescriptionTextView.text = feature
            }
        }

        /**
         * Shows only the inflated divider layout and has no bind method.
         */
        class DividerViewHolder(val binding: ItemDividerForExtendedModeBinding) : PlansViewHolder(binding.root)
    }
}
