/*
 * Builds the parameters shared by product list telemetry events from the current employee. The
 * suspending lookup means create must be called from a coroutine.
 */
package ru.melnenia.features.market.productslist

import javax.inject.Inject
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor

class ProductListTelemetryEventFactory @Inject constructor(
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor
) {
    suspend fun create(): ProductListTelemetryEvents.EventCommonParams {
        // requireNotNull throws IllegalArgumentException when no employee is returned, so no event
        // params are built without one. The phone becomes orgLogin and requestVersion is a fixed
        // literal.
        requireNotNull(getCurrentEmployeeInteractor.execute()).run {
            return ProductListTelemetryEvents.EventCommonParams(
                orgLogin = phone,
                requestVersion = "6.5.63",
                user = username
            )
        }
    }
}
