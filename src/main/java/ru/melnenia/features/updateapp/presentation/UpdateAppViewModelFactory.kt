/*
 * Creates UpdateAppViewModel for a ViewModelProvider, taking its four interactors from injection
 * and passing them unchanged to the view model's constructor.
 */
package ru.melnenia.features.updateapp.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.newversionnotification.ClearNewVersionNotificationCounterInteractor
import ru.melnenia.core.interactors.newversionnotification.SetNewVersionNotificationHasShownInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.libraries.api.operations.interactor.GetLastAppVersionInfoInteractor
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class UpdateAppViewModelFactory @Inject constructor(
    private val getLastAppVersionInfoInteractor: GetLastAppVersionInfoInteractor,
    private val setNewVersionNotificationHasShownInteractor: SetNewVersionNotificationHasShownInteractor,
    private val clearNewVersionNotificationCounterInteractor: ClearNewVersionNotificationCounterInteractor,
    private val logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {

    /**
     * The cast cannot fail, because the check below only lets through a T that UpdateAppViewModel
     * can be assigned to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself, and
        // still returns an UpdateAppViewModel.
        if (modelClass.isAssignableFrom(UpdateAppViewModel::class.java)) {
            return UpdateAppViewModel(
                getLastAppVersionInfoInteractor,
                setNewVersionNotificationHasShownInteractor,
                clearNewVersionNotificationCounterInteractor,
                logEventInteractor
            ) as T
        } else {
            // Any other requested class makes error throw an IllegalStateException.
            error("Unknown ViewModel class")
        }
    }
}
