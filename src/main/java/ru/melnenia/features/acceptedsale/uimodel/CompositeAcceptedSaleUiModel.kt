package ru.melnenia.features.acceptedsale.uimodel

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.periphery.models.fiscalregistrars.common.FEAgentTypes

/**
 * UI модель товара, принятого по чеку
 */
data class CompositeAcceptedSaleUiModel(
    val guid: String,
    val name: String,
    val inn: String?,
    val organization: String?,
    val barcode: String?,
    val quantity: Double,
    val packageOf: Int?,
    val uom: Uom?,
    val totalSum: Money,
    val salePrice: Money,
    val markingItems: List<MarkingItem>,
    val refundedQuantity: Double?,
    val displayWarning: Boolean,
    val agentType: FEAgentTypes?
) {

    /**
     * Состояние, признак наличия кода маркировки(хотя бы одного)
     * @return True, если есть хоть один код маркировки для показа в списке иначе False
     */
    val hasMarkingItems: Boolean
        get() = markingItems.isNotEmpty()


    /**
     * Карточку можно развернуть, если есть коды маркировки, ИНН или название поставщика
     */
    fun isExpandable() = hasMarkingItems || !(inn.isNullOrBlank() && organization.isNullOrBlank())
}
