/*
 * Turns a Sale into the model for the refund position selection screen. RefundDataExtractor is
 * called once per map call, and its per-position data is indexed by guid. Each sale position is
 * then mapped against that index, and optional scanner and select-all rows are placed ahead of the
 * positions according to the extracted flags.
 */
package ru.melnenia.features.selectpositionstorefund.ui.uimodel

import javax.inject.Inject
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.tools.extentions.isMoreThan
import ru.melnenia.features.selectpositionstorefund.domain.refunddata.PositionType
import ru.melnenia.features.selectpositionstorefund.domain.refunddata.RefundDataExtractor
import ru.melnenia.features.selectpositionstorefund.domain.refunddata.RefundParams

class SelectPositionsToRefundUiModelMapper @Inject constructor(
    private val refundDataExtractor: RefundDataExtractor
) {

    suspend fun map(sale: Sale): SelectPositionsToRefundUiModel {
        val refundParams = refundDataExtractor.extractRefundData(sale)
        // If two entries share a guid, associateBy keeps the last one, and a position with no
        // entry looks up null.
        val refundDataMap = refundParams.forEachPosition.associateBy { it.positionGuid }

        val positionsUiModels = sale.positions.map { dealPosition ->
            mapToPosition(dealPosition, refundDataMap)
        }

        // The rows come in a fixed order: the ScanMark row, then the SelectAll row, then the
        // positions in sale order. With both flags false, the list holds only the positions.
        val header = buildList {
            if (refundParams.canRunScanner) add(RefundPositionUiModel.ScanMark())
            if (refundParams.isFirstSession) add(RefundPositionUiModel.SelectAll())
            addAll(positionsUiModels)
        }
        // A fresh model always starts with no refund sum and nothing to apply, and zero refund
        // quantity per position.
        return SelectPositionsToRefundUiModel(
            positions = header,
            totalRefundSum = null,
            canSelectAll = refundParams.isFirstSession,
            canRunScanner = refundParams.canRunScanner,
            canBeApplied = false
        )
    }

    private fun mapToPosition(
        dealPosition: DealPosition,
        refundDataMap: Map<String, RefundParams.ForEachPosition>
    ): RefundPositionUiModel.Position {
        val refundData = refundDataMap[dealPosition.guid]
        // All four checks must pass for the quantity to be editable. The null check comes first,
        // so a position with no refund data stops there, and the later checks can read refundData
        // without a safe call.
        val canRefund = refundData != null
                && !dealPosition.isMarkable
                && refundData.availableQuantity.isMoreThan(1.0)
                && refundData.positionType == PositionType.COUNTABLE

        return RefundPositionUiModel.Position(
            guid = dealPosition.guid,
            title = dealPosition.name,
            price = dealPosition.salePrice,
            totalSum = dealPosition.totalSum,
            quantity = dealPosition.quantity,
            packageOf = dealPosition.markingAttributes?.isPartOfPackageOf,
            uom = dealPosition.uom as? Uom,
            isMarkable = dealPosition.isMarkable,
            barcode = dealPosition.barcode,
            availableQuantity = refundData?.availableQuantity ?: 0.0,
            positionType = refundData?.positionType,
            availableMarks = refundData?.availableMarks.orEmpty(),
            selectedMarks = refundData?.selectedMarks.orEmpty(),
            refundQuantity = 0.0,
            refundedQuantity = refundData?.refundedQuantity ?: 0.0,
            refundQuantityChangeable = canRefund,
            selectable = (refundData?.availableQuantity ?: 0.0).isMoreThan(0.0),
        )
    }
}
