/*
 * Builds the shared parameters for product details telemetry by pairing the injected product id
 * with the current employee, who is looked up on each call.
 */
package ru.melnenia.features.market.productdetails

import javax.inject.Inject

import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.features.market.productdetails.di.qualifier.ProductId

class ProductDetailsTelemetryEventFactory @Inject constructor(
    @ProductId private val productId: Long,
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor
) {
    suspend fun create(): ProductDetailsTelemetryEvents.EventCommonParams {
        // requireNotNull throws IllegalArgumentException if no current employee is available; the
        // employee's phone becomes the org login.
        val employee = requireNotNull(getCurrentEmployeeInteractor.execute())
        return ProductDetailsTelemetryEvents.EventCommonParams(
            orgLogin = employee.phone,
            requestVersion = "6.5.63",
            user = employee.username,
            productId = productId.toString()
        )
    }
}
