/*
 * Handles the go-back command by forwarding it to the coordinator's goBack.
 */
package ru.melnenia.features.opensalelite

import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class OpenSaleLiteViewModel(
    private val _saleGuid: String
) : BaseViewModel<OpenSaleLiteFeature.Coordinator>() {

    override fun onGoBackCommand() {
        coordinator.goBack()
    }
}
