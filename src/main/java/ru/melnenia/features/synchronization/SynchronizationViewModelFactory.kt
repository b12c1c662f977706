/*
 * Builds SynchronizationViewModel for a ViewModelProvider from the four interactors injected into
 * this factory. A request for any other class fails with IllegalArgumentException.
 */
package ru.melnenia.features.synchronization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.synchronization.ArchivingInteractor
import ru.melnenia.core.interactors.synchronization.CancelSynchronizationAndAwaitForCancellationInteractor
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor
import ru.melnenia.libraries.api.operations.interactor.FetchLastAppVersionInfoInteractor

class SynchronizationViewModelFactory @Inject constructor(
    private val cancelSynchronizationAndAwaitForCancellationInteractor: CancelSynchronizationAndAwaitForCancellationInteractor,
    private val enableSynchronizationInteractor: EnableSynchronizationInteractor,
    private val archivingInteractor: ArchivingInteractor,
    private val fetchLastAppVersionInfoInteractor: FetchLastAppVersionInfoInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom matches SynchronizationViewModel or any of its supertypes, so a
            // request for ViewModel itself also gets this class. Each call creates a new instance
            // that shares the same interactor objects.
            modelClass.isAssignableFrom(SynchronizationViewModel::class.java) -> SynchronizationViewModel(cancelSynchronizationAndAwaitForCancellationInteractor, enableSynchronizationInteractor,archivingInteractor,fetchLastAppVersionInfoInteractor) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
