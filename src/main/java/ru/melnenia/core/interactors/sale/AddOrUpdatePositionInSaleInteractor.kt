/*
 * Adds a position to a sale, or replaces the position that has the same guid, and then
 * recalculates prices after each change. execute first looks for a position with a matching guid,
 * and if it finds one, updatePosition checks and replaces it. Otherwise, a markable position with
 * exactly one mark may be merged into an existing position that has no discount of its own and the
 * same base attributes and unit price, provided the current employee's retail_app permissions
 * allow it. The merged copy then goes through updatePosition, and if no merge is possible,
 * addPosition appends the position. The Sale is changed in place by reassigning its positions
 * list.
 */
package ru.melnenia.core.interactors.sale

import com.google.gson.GsonBuilder

import javax.inject.Inject

import ru.melnenia.api.extensions.common.DiscountsSaleExtension
import ru.melnenia.api.extensions.retailapp.RetailAppDealExtension
import ru.melnenia.api.extensions.retailapp.RetailAppDealPositionRolePermissions
import ru.melnenia.api.models.base.IExtensionsAware
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Mark
import ru.melnenia.api.models.deals.MarkingAttributes
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.tools.SaleCalculationAdapter
import ru.melnenia.core.tools.createCalculationAdapter
import ru.melnenia.core.tools.extentions.copy
import ru.melnenia.core.tools.extentions.createPositionDiscountInfo
import ru.melnenia.core.tools.extentions.getDiscountsSaleExtension
import ru.melnenia.core.tools.extentions.saleDiscountExists
import ru.melnenia.core.tools.extentions.isMoreThan
import ru.melnenia.core.tools.extentions.recalculatePricesWithNewPositionDiscount
import ru.melnenia.core.tools.extentions.updateDiscountsSaleExtension
import ru.melnenia.core.tools.hasPositionDiscount
import ru.melnenia.lint.annotations.PublicApi

/**
 * Интерактор, позволяющий добавлять или обновлять позицию в продаже. При этом есть возможность автоматически "слить" дублирующие
 * маркированные позиции, если у них совпадают цена и прочие базовые атрибуты, а роль текущего сотрудника разрешает изменение позиции.
 *
 * Если новая позиция уникальна (то есть не было найдено такой, что совпадает по всем базовым атрибутам), она просто добавляется
 * в список позиций сделки [Sale.positions]. В этом случае также учитывается возможность уже существующей скидки на сделку
 * (см. [DiscountsSaleExtension]), в результате которой новая позиция может получить скидку.
 */
@PublicApi
public class AddOrUpdatePositionInSaleInteractor @Inject constructor(
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor
) {

    public suspend fun execute(sale: Sale, position: DealPosition) {
        // Only a guid match counts here, so an update is never checked against the employee role
        // or the merge rules.
        val previousStatePosition = sale.positions.find { it.guid == position.guid }

        if (previousStatePosition != null) { // update of existing position
            updatePosition(sale, position, previousStatePosition)
            return
        }

        // The role is read before any merge check, so each new guid needs a current employee, or
        // requireNotNull in getCurrentEmployeeRoleGuid throws.
        val employeeRoleGuid = getCurrentEmployeeRoleGuid()
        val positionToUpdate = createNewMergedPositionIfAllowed(sale, position, employeeRoleGuid)
        if (positionToUpdate != null) {
            // The merged copy keeps the existing position's guid, so first always finds the entry
            // it replaces.
            val currentStatePosition = sale.positions.first { it.guid == positionToUpdate.guid }
            updatePosition(sale, positionToUpdate, currentStatePosition)
        } else { // add new position
            addPosition(sale, position)
        }

    }

    /**
     * Чтобы скидка, добавленная к позиции, работала, цена и скидка должны пересчитываться.
     */
    private fun updatePosition(sale: Sale, newPosition: DealPosition, previousStatePosition: DealPosition) {
        validateThatPositionCanBeUpdated(sale, newPosition, previousStatePosition)

        // The replaced position is removed and appended, so it moves to the end of the list.
        sale.positions = sale.positions
            .filterNot { it.guid == newPosition.guid } + newPosition
        // Runs after the list is reassigned, so the recalculation sees the new position.
        sale.recalculatePricesWithNewPositionDiscount(newPosition.guid)
    }

    private fun validateThatPositionCanBeUpdated(
        sale: Sale,
        newPosition: DealPosition,
        previousStatePosition: DealPosition
    ) {
        val discountSaleExtension = sale.getDiscountsSaleExtension()

        // Only an entry in dealPositionDiscounts for this guid counts, and a missing extension
        // means no discount.
        val positionHasDiscount = discountSaleExtension?.dealPositionDiscounts?.any { it.dealPositionGuid == newPosition.guid } == true
        // For example, a discounted position can change its quantity, but changing its salePrice
        // from 100 to 90 throws.
        if (positionHasDiscount && newPosition.salePrice != previousStatePosition.salePrice) {
            throw IllegalArgumentException("It is forbidden to change the salePrice if DealPosition or Sale have discount")
        }
    }

    private fun addPosition(sale: Sale, position: DealPosition) {
        val discountSaleExtension = sale.getDiscountsSaleExtension()

        // When the sale already has a sale-level discount, the new position gets its own discount
        // entry with no salePriceDiscount, and the list starts empty if it was null.
        val saleHasDiscount = discountSaleExtension?.saleDiscountExists == true
        if (discountSaleExtension != null && saleHasDiscount) {
            val positionDiscountInfo = position.createPositionDiscountInfo(salePriceDiscount = null)
            discountSaleExtension.dealPositionDiscounts = (discountSaleExtension.dealPositionDiscounts
                ?: emptyList()) + positionDiscountInfo
            sale.updateDiscountsSaleExtension(discountSaleExtension)
        }

        // The guid is new here, because execute found no position with it.
        sale.positions = sale.positions + position
        sale.recalculatePricesWithNewPositionDiscount(position.guid)
    }

    private fun createNewMergedPositionIfAllowed(
        sale: Sale,
        addingPosition: DealPosition,
        currentEmployeeRoleGuid: String
    ): DealPosition? {
        // Positions that are not markable are never merged and are always appended.
        if (!addingPosition.isMarkable) return null

        // Сливать можно только позицию ровно с одним кодом маркировки
        addingPosition.markingAttributes?.marks?.singleOrNull() ?: return null

        // Created only when a candidate reaches the permission check, so the extension is parsed
        // only when a merge is possible.
        val positionPermissionsHolder by lazy { PositionPermissionsHolder(sale, currentEmployeeRoleGuid) }
        // Built on the first base-attribute match and reused for later candidates.
        var calculationAdapter: SaleCalculationAdapter? = null

        val positionToUpdate = sale.positions
            .firstNotNullOfOrNull { position ->
                if (!position.matchBaseAttributesWith(addingPosition)) return@firstNotNullOfOrNull null

                if (calculationAdapter == null) calculationAdapter = sale.createCalculationAdapter()
                val positionDiscountInfo = calculationAdapter!!.getPositionInfo(position.guid)

                val positionHasDiscount = positionDiscountInfo.hasPositionDiscount()

                // Merging needs an existing position without its own discount and with a per-unit
                // price equal to the new salePrice. For example, 100 against 100 merges, while 100
                // against 95 does not.
                if (!positionHasDiscount && positionDiscountInfo.pricePerUnit == addingPosition.salePrice) {
                    val positionToUpdate = mergeWith(position, addingPosition)
                    // If the permission check fails, takeIf yields null and the search goes on, so
                    // the first allowed candidate wins.
                    positionToUpdate.takeIf(positionPermissionsHolder::checkIfPositionCanBeUpdated)
                } else null
            }

        return positionToUpdate
    }

    /**
     * Both positions must be markable. Once the barcode and tax match, a null uom on either side
     * makes requireNotNull throw.
     */
    private fun DealPosition.matchBaseAttributesWith(other: DealPosition): Boolean =
        isMarkable && other.isMarkable &&
                barcode == other.barcode &&
                tax == other.tax &&
                requireNotNull(uom).guid == requireNotNull(other.uom).guid &&
                markingAttributes?.isPartOfPackageOf == other.markingAttributes?.isPartOfPackageOf

    /**
     * Builds a new position from the existing one, keeping its guid so updatePosition overwrites
     * the original.
     */
    private fun mergeWith(position: DealPosition, addingPosition: DealPosition): DealPosition {
        val allMarks = mutableListOf<Mark>()
        // Existing marks are copied with their code, checking result and forQuantity.
        allMarks.addAll((position.markingAttributes?.marks ?: emptyList()).map { Mark(it.markingCode, it.checkingResult, it.forQuantity) })
        // The added mark takes the new position's single code, has no checking result, and covers
        // the new position's quantity.
        allMarks.add(Mark(addingPosition.markingAttributes?.marks?.firstOrNull()?.markingCode, null, addingPosition.quantity))
        // Quantity is the sum. For example, an existing 2 with two marks plus an added 1 gives 3
        // with three marks. totalSum is built with copy(0L).
        return DealPosition(
            settlementSubject = position.settlementSubject,
            name = position.name,
            uom = position.uom,
            tax = position.tax,
            salePrice = position.salePrice.copy(),
            quantity = position.quantity + addingPosition.quantity,
            madeIn = position.madeIn,
            totalSum = position.totalSum.copy(0L),
            barcode = position.barcode,
            additionalAttributes = position.additionalAttributes,
            isMarkable = position.isMarkable,
            markingAttributes = MarkingAttributes(
                isPartOfPackageOf = position.markingAttributes?.isPartOfPackageOf,
                marks = allMarks
            ),
            guid = position.guid,
            meta = position.meta,
            metaData = position.metaData
        )
    }

    private suspend fun getCurrentEmployeeRoleGuid(): String {
        // Throws IllegalArgumentException when there is no current employee.
        val currentEmployee = requireNotNull(getCurrentEmployeeInteractor.execute())
        return currentEmployee.role.guid
    }

    /**
     * Caches the retail_app permissions of one sale for one role, so the extension is parsed once
     * per merge search.
     */
    private class PositionPermissionsHolder(
        private val sale: Sale,
        private val currentEmployeeRoleGuid: String
    ) {
        /**
         * Null means the permissions are not loaded yet. After loading, the value is a list,
         * possibly empty.
         */
        private var positionPermissions: List<RetailAppDealPositionRolePermissions>? = null
        private fun getPositionPermissions(positionGuid: String): RetailAppDealPositionRolePermissions? {
            if (positionPermissions == null) {
                // Having no extensions at all leads to an empty permission list.
                val extensions = (sale as IExtensionsAware).extensions
                val retailAppExtension = if (extensions != null) {
                    // The extensions map is read with Gson, and its retail_app entry is
                    // deserialized into RetailAppDealExtension.
                    val gson = GsonBuilder().enableComplexMapKeySerialization().create()
                    extensions.getExtensionsMap(gson)?.get("retail_app")
                        ?.let { gson.fromJson(it, RetailAppDealExtension::class.java) }
                } else null
                // Only permissions for the current employee's role are kept.
                positionPermissions = retailAppExtension
                    ?.dealPositionPermissions?.filter { it.role.guid == currentEmployeeRoleGuid } ?: emptyList()
            }
            // Returns the first permission for this position guid, or null when there is none.
            return positionPermissions!!.find { it.position.guid == positionGuid }
        }

        fun checkIfPositionCanBeUpdated(position: DealPosition): Boolean {
            // A position with no permission entry can always be merged.
            val permissions = getPositionPermissions(position.guid) ?: return true

            // Without quantity-edit rights the merge is refused, whatever the quantity.
            if (!permissions.canEditQuantity) return false

            // With no maximum set, any merged quantity is allowed.
            val allowedQuantity = permissions.allowedMaxQuantity ?: return true

            // For example, with allowedMaxQuantity 3, a merged quantity of 4 is rejected.
            val isQuantityMoreThanAllowed = position.quantity.isMoreThan(allowedQuantity)
            return !isQuantityMoreThanAllowed
        }
    }
}
