/*
 * Backs the screen for one FeatureType by exposing that type as read-only LiveData and turning
 * user actions into coordinator navigation. Enabling the extended mode first switches the current
 * outlet's retail mode to FULL through the interactor. Only after that does it move to the success
 * screen, so the mode switch completes before the screen changes.
 */
package ru.melnenia.features.extendedmode.feature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.core.interactors.global.SetLifeposRetailModeForCurrentOutletInteractor
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.extendedmode.FeatureType

class FeatureViewModel(
    featureType: FeatureType,
    private val _setLifeposRetailModeForCurrentOutletInteractor: SetLifeposRetailModeForCurrentOutletInteractor
) : BaseViewModel<FeatureCoordinator>() {

    /**
     * Assigned only once, in init; featureType exposes this same object as read-only LiveData.
     */
    private val _featureType: MutableLiveData<FeatureType>

    val featureType: LiveData<FeatureType>

    val enableExtendedModeCommand: AsyncCommand by asyncCommand(
        action = ::onEnableExtendedModeCommand
    )

    val goToPlansDetailsCommand: Command = Command(::onGoToPlansDetailsCommand)

    init {
        _featureType = MutableLiveData(featureType)
        this.featureType = _featureType
    }

    /**
     * Suspends until the interactor's execute returns; if execute throws, goToSuccess is never
     * reached.
     */
    private suspend fun onEnableExtendedModeCommand() {
        // включаем полный режим ретейл-приложения
        _setLifeposRetailModeForCurrentOutletInteractor.execute(RetailAppModes.FULL)

        // выходим на экран a'la "Успех!"
        coordinator.goToSuccess()
    }

    private fun onGoToPlansDetailsCommand() {
        coordinator.openPlansDetails()
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }
}
