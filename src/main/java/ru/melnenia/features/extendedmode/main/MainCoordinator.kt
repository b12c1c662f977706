/*
 * Navigation a MainCoordinator must provide: feature details for a given type, plans details,
 * going back, and the success screen.
 */
package ru.melnenia.features.extendedmode.main

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.features.extendedmode.FeatureType

interface MainCoordinator : ICoordinator {

    fun openFeatureDetails(type: FeatureType)

    fun openPlansDetails()

    fun goBack()

    fun goToSuccess()

}
