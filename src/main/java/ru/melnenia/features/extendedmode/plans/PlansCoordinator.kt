/*
 * Navigation actions for the plans screen: go back, or go on to success.
 */
package ru.melnenia.features.extendedmode.plans

import ru.melnenia.coreui.ICoordinator

interface PlansCoordinator : ICoordinator {
    fun goBack()
    fun goToSuccess()
}
