/*
 * A single-method navigation contract, so the product details screen's back action can be passed
 * as a lambda.
 */
package ru.melnenia.features.market.productdetails

import ru.melnenia.coreui.ICoordinator

fun interface ProductDetailsCoordinator: ICoordinator {
    fun goBack()
}
