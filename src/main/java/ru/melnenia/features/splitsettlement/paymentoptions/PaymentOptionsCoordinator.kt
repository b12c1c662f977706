/*
 * Navigation the payment options screen can ask for: forward to success, or back.
 */
package ru.melnenia.features.splitsettlement.paymentoptions

import ru.melnenia.coreui.ICoordinator

interface PaymentOptionsCoordinator : ICoordinator {
    fun goToSuccess()
    fun goBack()
}
