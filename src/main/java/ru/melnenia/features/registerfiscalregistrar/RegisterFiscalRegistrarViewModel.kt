/*
 * View model that forwards the back command to the coordinator's goBack.
 */
package ru.melnenia.features.registerfiscalregistrar

import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class RegisterFiscalRegistrarViewModel : BaseViewModel<RegisterFiscalRegistrarFeature.Coordinator>() {

    override fun onGoBackCommand() {
        coordinator.goBack()
    }
}
