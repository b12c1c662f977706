/*
 * On init, cancels any running synchronization and waits for that to finish, then enables a new
 * one and republishes each event it emits through LiveData. A success event triggers archiving,
 * the app version fetch and the coordinator's success path. An exceptional completion triggers
 * archiving and the coordinator's error path. Either terminal event then stops collection. Back
 * navigation goes straight to the coordinator.
 */
package ru.melnenia.features.synchronization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.melnenia.core.interactors.synchronization.ArchivingInteractor
import ru.melnenia.core.interactors.synchronization.CancelSynchronizationAndAwaitForCancellationInteractor
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor
import ru.melnenia.core.services.synchronization.SynchronizationEvent
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.libraries.api.operations.interactor.FetchLastAppVersionInfoInteractor

class SynchronizationViewModel(private val cancelSynchronizationAndAwaitForCancellationInteractor: CancelSynchronizationAndAwaitForCancellationInteractor,
                               private val enableSynchronizationInteractor: EnableSynchronizationInteractor,
                               private val archivingInteractor: ArchivingInteractor,
                               private val fetchLastAppVersionInfoInteractor: FetchLastAppVersionInfoInteractor) : BaseViewModel<SynchronizationFeature.Coordinator>() {

    /**
     * Receives every event, terminal ones included, before the completion handling below.
     * Assigning value requires the main thread, which viewModelScope's default dispatcher
     * provides.
     */
    val synchronizationEvent : MutableLiveData<SynchronizationEvent> =  MutableLiveData()
    val initCommand = Command({ onInitCommand() })

    private fun onInitCommand() {
        viewModelScope.launch {
            // This suspends, so enabling starts only after the cancellation call returns.
            cancelSynchronizationAndAwaitForCancellationInteractor.execute()
            enableSynchronizationInteractor.execute().collect {

                //Обработка событий синхронизации
                synchronizationEvent.value = it

                // Archiving runs on both terminal outcomes; only success also fetches version
                // info.
                if (it is SynchronizationEvent.SuccessfullyCompleted) {
                    //Завершение синхронизации с успешным исходом
                    archivingInteractor.execute()
                    fetchLastAppVersionInfoInteractor()
                    coordinator.completeSuccessfully()
                    // Cancels the coroutine started by launch, which ends the collect so no later
                    // events are handled.
                    cancel()
                }else if (it is SynchronizationEvent.ExceptionallyCompleted) {
                    //Завершение синхронизации произошло с исключением
                    archivingInteractor.execute()
                    coordinator.completeByError(it.exception)
                    cancel()
                }

            }
        }
    }

    /**
     * Back navigation leaves the synchronization collector running; it stops only with
     * viewModelScope.
     */
    override fun onGoBackCommand() {
        coordinator.goBack()
    }

}
