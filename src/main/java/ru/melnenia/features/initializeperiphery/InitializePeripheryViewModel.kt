/*
 * Starts peripheral initialization as soon as the view model is built, and uses the coordinator to
 * move on based on the result. The private find command waits one second and then calls the
 * initialize interactor. If that succeeds, the flow completes. If it throws a
 * PeripherySetFrException, the subtype decides between auto, admin-area or manual registration and
 * completion. An FrFailureException is published through LiveData, so the screen can offer
 * continueWithErrorCommand. Back navigation does nothing.
 */
package ru.melnenia.features.initializeperiphery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import ru.melnenia.core.interactors.global.IsRegistrarAutoRegistrationAdminAreaAllowedInteractor
import ru.melnenia.core.interactors.global.IsRegistrarAutoRegistrationAllowedInteractor
import ru.melnenia.core.interactors.global.IsWorkspaceActivatedInteractor
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor
import ru.melnenia.core.services.periphery.PeripheryExceptions
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

internal class InitializePeripheryViewModel(


    private val _isWorkspaceActivatedInteractor: IsWorkspaceActivatedInteractor,
    private val _initializePeripheryInteractor: InitializePeripheryInteractor,
    private val _isRegistrarAutoRegistrationAllowedInteractor: IsRegistrarAutoRegistrationAllowedInteractor,
    private val _isRegistrarAutoRegistrationAdminAreaAllowedInteractor: IsRegistrarAutoRegistrationAdminAreaAllowedInteractor

) : BaseViewModel<InitializePeripheryFeature.Coordinator>() {

    private val _findCommand by asyncCommand(::onFindCommand)
    val continueWithErrorCommand by asyncCommand(::onContinueWithErrorCommand)

    /**
     * Stays null until an FrFailureException is caught. postValue lets the coroutine deliver the
     * value whatever thread it runs on.
     */
    private val _peripherySetFrException = MutableLiveData<PeripheryExceptions.PeripherySetFrException?>(null)
    fun getPeripherySetFrException(): LiveData<PeripheryExceptions.PeripherySetFrException?> = _peripherySetFrException


    /**
     * Runs the find command when the view model is constructed, so no view event is needed to
     * start initialization.
     */
    init {
        _findCommand.execute()
    }

    private suspend fun onFindCommand() {
        try {
            delay(1000)
            _initializePeripheryInteractor.execute()
            coordinator.completeSuccessfully()
        }
        catch(e: PeripheryExceptions.PeripherySetFrException){
            when(e){
                is PeripheryExceptions.NeedToRegisterFrException -> {
                    // Checks run in order. Auto registration comes before admin-area auto
                    // registration, and both need e.auto. If neither applies, an activated
                    // workspace completes without registering, and manual registration is the
                    // fallback. For example, auto=false with an activated workspace leads to
                    // completeSuccessfully.
                    if(e.auto && _isRegistrarAutoRegistrationAllowedInteractor.execute()){
                        coordinator.goToFrAutoRegister()
                    }
                    else if(e.auto && _isRegistrarAutoRegistrationAdminAreaAllowedInteractor.execute()){
                        coordinator.goToFrAutoRegisterAdminarea()
                    }
                    else if(_isWorkspaceActivatedInteractor.execute()){
                        coordinator.completeSuccessfully()
                    }
                    else{
                        coordinator.goToFrManualRegister()
                    }
                }
                is PeripheryExceptions.FiscalizationIsDisabledException, is PeripheryExceptions.FrIsNotCompatibleWithOutletException, is PeripheryExceptions.FrNotFoundException ->{
                    coordinator.completeSuccessfully()
                }
                is PeripheryExceptions.FrFailureException -> {
                    // Does not navigate. The screen stays put until continueWithErrorCommand calls
                    // coordinator.continueWithError.
                    _peripherySetFrException.postValue(e)
                }

            }
        }
    }

    private fun onContinueWithErrorCommand() {
        coordinator.continueWithError()
    }



    /**
     * The empty override keeps the user on this screen.
     */
    override fun onGoBackCommand() {
        //back navigation disabled
    }


}
