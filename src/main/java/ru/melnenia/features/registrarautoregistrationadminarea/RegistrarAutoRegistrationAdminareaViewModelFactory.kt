/*
 * Builds RegistrarAutoRegistrationAdminareaViewModel instances for a ViewModelProvider by handing
 * every dependency injected into this factory's constructor straight to the view model, including
 * the boolean qualified by the name can_skip.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.ILocalSupportContactsProvider
import ru.melnenia.core.interactors.global.GetFirstOFDRegCodeInteractor
import ru.melnenia.core.interactors.global.SetFirstOFDRegCodeInteractor
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistrationadminarea.api.AdminAreaEndpoint

class RegistrarAutoRegistrationAdminareaViewModelFactory @Inject constructor(
    private val getFirstOFDRegCodeInteractor: GetFirstOFDRegCodeInteractor,
    private val setFirstOFDRegCodeInteractor: SetFirstOFDRegCodeInteractor,
    private val adminAreaEndpoint: AdminAreaEndpoint,
    private val monitor: RequestStatusMonitor,
    private val initializePeripheryInteractor: InitializePeripheryInteractor,
    private val getPeripheryDevicesInteractor: GetPeripheryDevicesInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val stringResolver: StringResolver,
    private val localContactsProvider: ILocalSupportContactsProvider,
    private val fiscalizationRequestMapper: FiscalizationRequestMapper,
    @Named("can_skip") private val skipEnabled: Boolean,
) :
    ViewModelProvider.Factory {
    /**
     * Each call creates a new view model, but the dependency objects it receives are the same ones
     * this factory holds, so repeated creations share them.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for the view model class and for any of its supertypes, so a
        // request for ViewModel::class also returns this view model.
        if (modelClass.isAssignableFrom(RegistrarAutoRegistrationAdminareaViewModel::class.java)) {
            // Arguments are positional, so their order must match the view model constructor's
            // parameter order. The unchecked cast to T holds because of the check above.
            return RegistrarAutoRegistrationAdminareaViewModel(
                getFirstOFDRegCodeInteractor,
                setFirstOFDRegCodeInteractor,
                adminAreaEndpoint,
                monitor,
                initializePeripheryInteractor,
                getPeripheryDevicesInteractor,
                logEventInteractor,
                stringResolver,
                localContactsProvider,
                fiscalizationRequestMapper,
                skipEnabled
            ) as T
        }
        // Any unrelated class fails here instead of producing a null or a wrong type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
