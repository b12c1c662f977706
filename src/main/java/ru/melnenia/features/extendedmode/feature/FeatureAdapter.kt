/*
 * Lists the selling points of one FeatureType in a RecyclerView. The list is fixed at construction
 * by a when over the enum. getItemViewType then maps each entry to one of two view types,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. These three
 * steps must agree, because the bind step casts the holder to the class its view type implies. Any
 * new item kind added to Items therefore needs a view type, a holder and a branch in each step.
 */
package ru.melnenia.features.extendedmode.feature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.extendedmode.FeatureType
import ru.melnenia.features.extendedmode.R
import ru.melnenia.features.extendedmode.databinding.ItemFeatureDetailsForExtendedModeBinding
import ru.melnenia.features.extendedmode.databinding.ItemFeaturePartnersForExtendedModeBinding

/**
 * type is used only in init and is not kept as a field.
 */
internal class FeatureAdapter(
    type: FeatureType
) : RecyclerView.Adapter<FeatureAdapter.FeatureItemsViewHolder>() {
    /**
     * Never changes after init, so getItemCount and positions stay stable for the adapter's
     * lifetime.
     */
    private val _items: List<Items>

    init {
        // The when is exhaustive over FeatureType, so adding an enum constant will not compile
        // until a list is given here. List sizes: cash registers 4, catalog 3, marking 3,
        // integrations 3, scanning 2, API 3.
        _items = when (type) {
            FeatureType.ONLINE_CASH_REGISTERS -> {
                listOf(
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_receipt_for_extended_mode,
                        textResId = R.string.extended_mode_cash_register_supports_all_ffd_versions,
                    ),
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_cloud_for_extended_mode,
                        textResId = R.string.extended_mode_cash_register_integrations,
                    ),
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_email_for_extended_mode,
                        textResId = R.string.extended_mode_cash_register_receipts,
                    ),
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_terminal_for_extended_mode,
                        textResId = R.string.extended_mode_cash_register_different_devices_support,
                    ),
                )
            }
            FeatureType.CATALOG -> {
                listOf(
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_check_list_for_extended_mode,
                        textResId = R.string.extended_mode_catalog_unlimited_amount_of_goods,
                    ),
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_qr_for_extended_mode,
                        textResId = R.string.extended_mode_catalog_marking_support,
                    ),
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_share_for_extended_mode,
                        textResId = R.string.extended_mode_catalog_good_catalog_structure,
                    ),
                )
            }
            FeatureType.MARKING -> {
                listOf(
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_scanner_for_extended_mode,
                        textResId = R.string.extended_mode_marking_scanning_via_app,
                    ),
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_folder_for_extended_mode,
                        textResId = R.string.extended_mode_marking_updates_goods_count,
                    ),
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_warning_for_extended_mode,
                        textResId = R.string.extended_mode_marking_forces_to_not_close_an_app,
                    ),
                )
            }
            // The only list with the partners block, placed last: position 2 here gives
            // FeaturePartnersItem, view type 1 and a FeaturePartnersViewHolder.
            FeatureType.INTEGRATIONS -> {
                listOf(
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_like_for_extended_mode,
                        textResId = R.string.extended_mode_integrations_plenty_of_partners,
                    ),
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_graph_for_extended_mode,
                        textResId = R.string.extended_mode_integrations_integrated_analytics,
                    ),
                    Items.FeaturePartnersItem,
                )
            }
            FeatureType.SCANNING -> {
                listOf(
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_scanner_for_extended_mode,
                        textResId = R.string.extended_mode_scanning_supports_external_scanners,
                    ),
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_cart_for_extended_mode,
                        textResId = R.string.extended_mode_scanning_supports_barcode_scanning,
                    ),
                )
            }
            FeatureType.API -> {
                listOf(
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_settings_for_extended_mode,
                        textResId = R.string.extended_mode_api_automation,
                    ),
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_electronic_for_extended_mode,
                        textResId = R.string.extended_mode_api_accounting_system,
                    ),
                    Items.FeatureDetailsItem(
                        drawableResId = R.drawable.ic_headphones_for_extended_mode,
                        textResId = R.string.extended_mode_api_all_day_support,
                    ),
                )
            }
        }
    }

    /**
     * viewType comes from getItemViewType, so only the two constants reach here. parent supplies
     * layout params, but attachToParent is false because RecyclerView attaches the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureItemsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_FEATURE_DETAILS -> {
                val binding = ItemFeatureDetailsForExtendedModeBinding.inflate(inflater, parent, false)

                FeatureItemsViewHolder.FeatureDetailsViewHolder(binding)
            }
            VIEW_TYPE_FEATURE_PARTNERS -> {
                val binding = ItemFeaturePartnersForExtendedModeBinding.inflate(inflater, parent, false)

                FeatureItemsViewHolder.FeaturePartnersViewHolder(binding)
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * Only detail items carry data. The cast to FeatureDetailsViewHolder holds because
     * getItemViewType gave this position the details view type and onCreateViewHolder built that
     * holder for it.
     */
    override fun onBindViewHolder(holder: FeatureItemsViewHolder, position: Int) {
        when (val item = _items[position]) {
            is Items.FeatureDetailsItem -> {
                (holder as FeatureItemsViewHolder.FeatureDetailsViewHolder).apply {
                    bind(item = item)
                }
            }
            // The partners layout shows fixed content, so there is nothing to bind.
            Items.FeaturePartnersItem -> { /* Static Data */ }
        }
    }

    override fun getItemCount(): Int = _items.size

    /**
     * The sealed class makes this when exhaustive with these two branches; FeaturePartnersItem is
     * a single object matched by equality.
     */
    override fun getItemViewType(position: Int): Int = when (_items[position]) {
        is Items.FeatureDetailsItem -> VIEW_TYPE_FEATURE_DETAILS
        FeatureAdapter.Items.FeaturePartnersItem -> VIEW_TYPE_FEATURE_PARTNERS
    }

    private companion object {
        /**
         * View type ids shared by getItemViewType and onCreateViewHolder; any distinct values work
         * as long as both sides use these constants.
         */
        const val VIEW_TYPE_FEATURE_DETAILS = 0
        const val VIEW_TYPE_FEATURE_PARTNERS = 1
    }

    /**
     * Row descriptions: each detail row is a data class holding an icon and text resource pair.
     */
    sealed class Items {
        data class FeatureDetailsItem(
            @DrawableRes val drawableResId: Int,
            @StringRes val textResId: Int,
        ) : Items()

        /**
         * Has no fields, so one shared object stands for the partners block.
         */
        object FeaturePartnersItem : Items()
    }

    /**
     * Sealed, so each holder kind is a known subclass that onBindViewHolder can cast to.
     */
    sealed class FeatureItemsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class FeatureDetailsViewHolder(
            private val _binding: ItemFeatureDetailsForExtendedModeBinding,
        ) : FeatureItemsViewHolder(_binding.root) {
            /**
             * Holders are recycled, so both the icon and the text are set on every bind to
             * overwrite the previous row's values.
             */
            fun bind(item: Items.FeatureDetailsItem) {
                _binding.apply {
                    featureIconImageView.setImageResource(item.drawableResId)
                    descriptionTextView.setText(item.textResId)
                }
            }
        }

        /**
         * Keeps no reference to the binding, since nothing is ever bound to it.
         */
        class FeaturePartnersViewHolder(
            binding: ItemFeaturePartnersForExtendedModeBinding,
        ) : FeatureItemsViewHolder(binding.root)
    }
}
