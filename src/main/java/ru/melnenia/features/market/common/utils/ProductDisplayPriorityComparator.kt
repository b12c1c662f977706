/*
 * Sorts products in ascending display priority. Missing or out-of-range priorities sort after
 * every valid one.
 */
package ru.melnenia.features.market.common.utils

import ru.melnenia.libraries.api.operations.model.market.ProductMarket
import java.util.Comparator
import javax.inject.Inject

/**
 * Компаратор продуктов, который сортирует список продуктов по приоритету отображения
 */
class ProductDisplayPriorityComparator @Inject constructor() : Comparator<ProductMarket> {

    private companion object {
        const val DISPLAY_PRIORITY_MIN = 1
        const val DISPLAY_PRIORITY_MAX = 10
    }

    override fun compare(o1: ProductMarket, o2: ProductMarket): Int {
        val displayPriority1 = o1.getDisplayPriorityOrDefault()
        val displayPriority2 = o2.getDisplayPriorityOrDefault()
        return when {
            displayPriority1 == displayPriority2 -> 0
            displayPriority1 < displayPriority2 -> -1
            else -> 1
        }
    }

    private fun ProductMarket?.getDisplayPriorityOrDefault(): Int =
        this?.displayPriority?.takeIf {
            // Only 1 to 10 inclusive are kept, and 0, 11 or null become Int.MAX_VALUE. For
            // example, priority 3 against priority 12 returns -1, and two such outliers compare as
            // equal.
            it in DISPLAY_PRIORITY_MIN until DISPLAY_PRIORITY_MAX + 1
        } ?: Int.MAX_VALUE

}
