/*
 * Supplies the main screen with the list of feature types and with commands that delegate
 * navigation to the coordinator. Enabling extended mode switches the current outlet to full retail
 * mode through the interactor, and only then moves to the success screen.
 */
package ru.melnenia.features.extendedmode.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.core.interactors.global.SetLifeposRetailModeForCurrentOutletInteractor
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.extendedmode.FeatureType

/**
 * View model экрана [MainFragment].
 */
class MainViewModel internal constructor(
    private val _setLifeposRetailModeForCurrentOutletInteractor: SetLifeposRetailModeForCurrentOutletInteractor,

    ) : BaseViewModel<MainCoordinator>() {
    /**
     * Starts with every FeatureType value in declaration order. Nothing shown here changes it
     * afterwards.
     */
    private val _featureTypes: MutableLiveData<List<FeatureType>> =
        MutableLiveData(FeatureType.values().toList())
    val featureTypes: LiveData<List<FeatureType>>
        get() = _featureTypes

    /**
     * Takes the tapped FeatureType and opens its details.
     */
    val openFeatureDetailsCommand = ParameterizedCommand<FeatureType>(::onOpenFeatureDetailsCommand)

    private fun onOpenFeatureDetailsCommand(type: FeatureType) {
        coordinator.openFeatureDetails(type)
    }

    val enableExtendedModeCommand: AsyncCommand by asyncCommand(
        action = ::onEnableExtendedModeCommand
    )


    /**
     * goToSuccess runs only after execute returns, so an exception from the interactor skips
     * navigation.
     */
    private suspend fun onEnableExtendedModeCommand() {
        _setLifeposRetailModeForCurrentOutletInteractor.execute(
            RetailAppModes.FULL
        )
        coordinator.goToSuccess()
    }

    val goToPlansDetailsCommand = Command(::onGoToPlansDetailsCommand)

    private fun onGoToPlansDetailsCommand() {
        coordinator.openPlansDetails()
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }
}
