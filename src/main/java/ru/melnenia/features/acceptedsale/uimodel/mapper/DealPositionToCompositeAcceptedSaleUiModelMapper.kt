package ru.melnenia.features.acceptedsale.uimodel.mapper

import kotlin.math.abs
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.core.tools.extentions.allMarkingCodesValid
import ru.melnenia.core.tools.extentions.markStatus
import ru.melnenia.core.tools.extentions.getShippingActionPurposes
import ru.melnenia.features.acceptedsale.uimodel.CompositeAcceptedSaleUiModel
import ru.melnenia.features.acceptedsale.uimodel.MarkingItem

/**
 * Преобразование `DealPosition` в [CompositeAcceptedSaleUiModel]
 */
internal object DealPositionToCompositeAcceptedSaleUiModelMapper {

    /**
     * Tolerance for treating a summed Double as zero, since floating-point sums can leave tiny
     * residues.
     */
    private const val DoubleEmptyValue = 1e-5

    /**
     * Преобразование `DealPosition`
     *
     * @param position Позиция сделки
     * @param refunds Список возвратов [ISaleSession], в которых выполнялся возврат данной товарной позиции
     */
    operator fun invoke(position: DealPosition, refunds: List<ISaleSession>): CompositeAcceptedSaleUiModel {

        val supplierInn = position.additionalAttributes?.supplierInn
        val supplierName = position.additionalAttributes?.supplierName
        // Sums the quantities of this position, matched by guid, across all refund sessions. A
        // total within DoubleEmptyValue of zero becomes null, so the model shows no refund. For
        // example, refunds of 0.5 and 1.5 give 2.0, and no matches give null.
        val refundedQuantity = refunds.sumOf { session ->
            session.getShippingActionPurposes()
                .filter { it.position.guid == position.guid }
                .sumOf { it.quantity }
        }.takeIf { abs(it) > DoubleEmptyValue }

        return CompositeAcceptedSaleUiModel(
            guid = position.guid,
            name = position.name,
            inn = supplierInn,
            organization = supplierName,
            barcode = position.barcode,
            quantity = position.quantity,
            packageOf = position.markingAttributes?.isPartOfPackageOf,
            uom = position.uom as? Uom,
            totalSum = position.totalSum,
            salePrice = position.salePrice,
            markingItems = calculateMarkingItems(position),
            refundedQuantity = refundedQuantity,
            displayWarning = calculateDisplayWarning(position),
            agentType = position.additionalAttributes?.asAgentTypeOf
        )
    }

    /**
     * Вычисляется необходимо ли выделить карточку тому, как некорректно маркирован товар
     * @return True, если товар маркирован и у него есть хоть один некорректно или не маркированный код иначе False
     */
    private fun calculateDisplayWarning(dealPosition: DealPosition): Boolean {
        // Positions that are not markable never get a warning, whatever their codes.
        return if (dealPosition.isMarkable) {
            // Вывод стоит только, если есть некорректно маркированный код
            !dealPosition.allMarkingCodesValid()
        } else
            false
    }

    /**
     * Расчет элементов для управления кодами маркировки
     * @return Список [MarkingItem]
     */
    private fun calculateMarkingItems(dealPosition: DealPosition): List<MarkingItem> {
        // Missing marking attributes or marks give an empty list, so hasMarkingItems is false.
        val marks = dealPosition.markingAttributes?.marks
            ?: return emptyList()

        return marks.map { mark ->
            MarkingItem(dealPosition.name, mark.markStatus, mark.forQuantity)
        }
    }
}
