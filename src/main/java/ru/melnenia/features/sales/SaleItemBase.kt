package ru.melnenia.features.sales

import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.tools.SaleCalculationAdapter
import ru.melnenia.core.tools.createCalculationAdapter

/**
 * Items of different subclasses can share an id, so key prefixes the class simple name to keep
 * list keys distinct.
 */
interface SaleItemBase {
    /**
     * ID айтема
     */
    val id: String

    /**
     * Для дополнительной идентификации объектов класса [SaleItemBase]
     */
    val type: String
        get() = this::class.java.simpleName

    /**
     * Составной ключ, по которому можно однозначно определить тип объекта и его идентификатор.
     */
    val key: String
        get() = "${type}_$id"

    /**
     * View-модель (ViewModel) элемента продажи
     */
    data class SaleViewModel(
        val sale: Sale,
        val paymentsIndicator: IndicatorStatuses,
        val refundsIndicator: IndicatorStatuses,
        val shippingIndicator: IndicatorStatuses,
        val returnIndicator: IndicatorStatuses,
        val customerName: String?,
        val comment: String?,
        val hasCommentIndicator: Boolean,
        val hasCustomerIndicator: Boolean,
        val isCancelledState: Boolean,
        val isOpenState: Boolean,
        val isInProgressState: Boolean,
        val isCompleteState: Boolean,
        val needUserActionIndicator: Boolean,
        val needNoReceiptIndicator: Boolean,
    ) : SaleItemBase {
        /**
         * Declared in the body, so it is left out of equals, hashCode and copy; it is computed
         * once per instance from sale.
         */
        val discountAdapter: SaleCalculationAdapter = sale.createCalculationAdapter()

        override val id: String get() = sale.guid

        enum class IndicatorStatuses {
            NONE,
            PARTIAL,
            FULL
        }
    }

    /**
     * Модель заголовка - даты дня, за который приведены последующие продажи
     */
    data class SalesHeader(val date: OffsetDateTime) : SaleItemBase {
        /**
         * The id is the instant, so two dates with the same moment but different offsets give the
         * same id.
         */
        override val id: String get() = date.toInstant().toString()
    }

    /**
     * Элемент-заглушка об отсутствии локальных продаж
     */
    data class HasNoLocalSales(val hasNewSaleButton: Boolean) : SaleItemBase {
        override val id: String get() = "HasNoLocalSales"
    }

    /**
     * Элемент-плашка, уведомляющий о наличии или отсутствии примененных фильтров
     */
    data class FilterSales(val filterEnabled: Boolean) : SaleItemBase {
        /**
         * A fixed id keeps the key unchanged when filterEnabled toggles.
         */
        override val id: String get() = "FilterSales"
    }

    /**
     * Элемент для добавления новой продажи
     */
    object AddNewSale : SaleItemBase {
        override val id: String get() = "AddNewSale"
    }
}
