/*
 * ViewModelProvider.Factory that builds BindToOutletViewModel from five Dagger-injected
 * interactors. It passes them to the constructor in declaration order. The viewModels delegate in
 * the fragment calls create, and the resulting instance is kept in the fragment's ViewModelStore.
 */
package ru.melnenia.features.bindtooutlet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.SetCurrentOutletGuidInteractor
import ru.melnenia.core.interactors.outlets.ListOutletsInteractor
import ru.melnenia.core.interactors.synchronization.GetSynchronizationEventFlowInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor

class BindToOutletViewModelFactory @Inject constructor(
    private val _listOutletsInteractor: ListOutletsInteractor,
    private val _setCurrentOutletGuidInteractor: SetCurrentOutletGuidInteractor,
    private val _logEventInteractor: LogEventInteractor,
    private val _getSyncEventFlowInteractor: GetSynchronizationEventFlowInteractor,
    private val getSupportInfoInteractor: GetSupportInfoInteractor
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts BindToOutletViewModel itself or any supertype of it, such as
        // ViewModel, so the cast to T holds for those requests.
        if (modelClass.isAssignableFrom(BindToOutletViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BindToOutletViewModel(
                _listOutletsInteractor,
                _setCurrentOutletGuidInteractor,
                _logEventInteractor,
                _getSyncEventFlowInteractor,
                getSupportInfoInteractor
            ) as T
        }

        // Any other requested class, including a subclass of BindToOutletViewModel, falls through
        // to this exception.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
