/*
 * Models a sale position for display, either wrapping a DealPosition as it is or as a Composite of
 * flattened display fields, both carrying delete, edit and discount-edit permissions. Composite
 * derives its discount and expansion flags from its own fields and formats its discount through
 * the discount model.
 */
package ru.melnenia.features.opensale

import android.content.res.Resources
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.periphery.models.fiscalregistrars.common.FEAgentTypes

sealed interface DealPositionViewModel {
    val canDelete: Boolean
    val canEdit: Boolean
    val canEditDiscount: Boolean

    data class Single(
        val dealPosition: DealPosition,
        override val canDelete: Boolean,
        override val canEdit: Boolean,
        override val canEditDiscount: Boolean
    ) : DealPositionViewModel

    data class Composite(
        val guid: String,
        val name: String,
        val inn: String?,
        val organization: String?,
        val barcode: String?,
        val quantity: Double,
        val packageOf: Int?,
        val uom: Uom?,
        val discount: DealPositionsDiscountViewModel?,
        val totalSum: Money,
        val salePrice: Money,
        val agentType: FEAgentTypes?,
        val markingItems: List<MarkingItem>,
        val displayWarning: Boolean,
        override val canDelete: Boolean,
        override val canEdit: Boolean,
        override val canEditDiscount: Boolean
    ) : DealPositionViewModel {

        val hasDiscount: Boolean
            get() = discount != null
        val hasMarkingItems: Boolean
            get() = markingItems.isNotEmpty()

        /**
         * Expandable when there are marking items or a non-blank inn or organization; null and
         * whitespace-only values both count as absent.
         */
        fun isExpandable(): Boolean = hasMarkingItems || !inn.isNullOrBlank() || !organization.isNullOrBlank()

        /**
         * Returns null when there is no discount.
         */
        fun formatDiscount(resources: Resources): String? {
            return discount?.format(resources)
        }
    }
}
