/*
 * Feature screen callbacks; the flow fragment pops, pushes Plans, or replaces with Success.
 */
package ru.melnenia.features.extendedmode.feature

import ru.melnenia.coreui.ICoordinator

interface FeatureCoordinator : ICoordinator {
    fun goBack()

    fun openPlansDetails()

    fun goToSuccess()
}
