/*
 * Turns a calculated sale position into the composite view model the open-sale list shows. It
 * copies the position fields, the position-only discount and sum, and the marking state. The
 * caller supplies the delete, edit and discount-edit permissions.
 */
package ru.melnenia.features.opensale.mapper

import ru.melnenia.api.extensions.common.DiscountAmountType
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.tools.SaleCalculationAdapter
import ru.melnenia.core.tools.extentions.allMarkingCodesValid
import ru.melnenia.core.tools.extentions.markStatus
import ru.melnenia.features.opensale.DealPositionViewModel
import ru.melnenia.features.opensale.DealPositionsDiscountViewModel
import ru.melnenia.features.opensale.MarkingItem

internal object DealPositionViewModelMapper {

	operator fun invoke(
		positionInfo: SaleCalculationAdapter.PositionInfo,
		canDelete: Boolean,
		canEdit: Boolean,
		canEditDiscount: Boolean
	): DealPositionViewModel.Composite {
		return DealPositionViewModel.Composite(
			guid = positionInfo.position.guid,
			name = positionInfo.position.name,
			barcode = extractBarcode(positionInfo.position),
			inn = positionInfo.position.additionalAttributes?.supplierInn,
			organization = positionInfo.position.additionalAttributes?.supplierName,
			quantity = positionInfo.position.quantity,
			packageOf = positionInfo.position.markingAttributes?.isPartOfPackageOf,
			uom = positionInfo.position.uom as? Uom,
			discount = getDiscount(positionInfo),
			totalSum = positionInfo.totalPriceWithOnlyPositionDiscount,
			salePrice = positionInfo.pricePerUnit,
			agentType = positionInfo.position.additionalAttributes?.asAgentTypeOf,
			markingItems = calculateMarkingItems(positionInfo.position),
			displayWarning = calculateDisplayWarning(positionInfo.position),
			canDelete = canDelete,
			canEdit = canEdit,
			canEditDiscount = canEditDiscount
		)
	}

	/**
	 * Returns null when the position-only discount amount or its type is null. Otherwise both
	 * branches require onlyPositionTotalDiscount and throw IllegalArgumentException if it is
	 * missing.
	 */
	private fun getDiscount(positionInfo: SaleCalculationAdapter.PositionInfo): DealPositionsDiscountViewModel? {
		return positionInfo.onlyPositionDiscountAmount?.type?.let { discountAmountType ->
			when (discountAmountType) {
				DiscountAmountType.ABSOLUTE -> DealPositionsDiscountViewModel.Absolute(requireNotNull(positionInfo.onlyPositionTotalDiscount))
				// The percentage is cut to a whole number before the byte conversion, so an amount
				// of 15.5 becomes 15.
				DiscountAmountType.PERCENTAGE -> DealPositionsDiscountViewModel.Percentage(
					requireNotNull(positionInfo.onlyPositionDiscountAmount?.amount?.toInt()?.toByte()),
					requireNotNull(positionInfo.onlyPositionTotalDiscount)
				)
			}
		}
	}

	/**
	 * Only markable positions warn, and only when some marking code fails validation.
	 */
	private fun calculateDisplayWarning(dealPosition: DealPosition): Boolean {
		return dealPosition.isMarkable && !dealPosition.allMarkingCodesValid()
	}

	/**
	 * Yields one item per mark, each labelled with the position name. A position that is not
	 * markable, or has no marking attributes or marks, gives an empty list.
	 */
	private fun calculateMarkingItems(dealPosition: DealPosition): List<MarkingItem> {
		return dealPosition
			.takeIf { it.isMarkable }
			?.markingAttributes
			?.marks
			?.map { mark ->
				MarkingItem(
					dealPosition.name,
					mark.markStatus,
					mark.forQuantity
				)
			}
			.orEmpty()
	}

	private fun extractBarcode(dealPosition: DealPosition): String? {
		// Тут только баркод.
		return dealPosition.barcode
	}
}
