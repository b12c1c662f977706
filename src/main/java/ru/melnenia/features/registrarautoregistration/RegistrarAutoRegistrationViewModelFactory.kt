/*
 * Builds the registrar auto-registration view model for the Android ViewModelProvider. The factory
 * holds the injected dependencies, including the can_skip flag, and passes them unchanged to a new
 * view model each time create is called with a compatible class. Any other class is rejected with
 * an exception.
 */
package ru.melnenia.features.registrarautoregistration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Named

import ru.melnenia.core.interactors.global.GetFirstOFDRegCodeInteractor
import ru.melnenia.core.interactors.global.SetFirstOFDRegCodeInteractor
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistration.api.OFDEndpoint

/**
 * Every constructor argument is forwarded to RegistrarAutoRegistrationViewModel in this same
 * order, so adding or reordering a dependency means changing both constructors together.
 */
class RegistrarAutoRegistrationViewModelFactory @Inject constructor(
        private val _getFirstOFDRegCodeInteractor: GetFirstOFDRegCodeInteractor,
        private val _setFirstOFDRegCodeInteractor: SetFirstOFDRegCodeInteractor,
        private val _ofdEndpoint: OFDEndpoint,
        private val _monitor: RequestStatusMonitor,
        private val _initializePeripheryInteractor: InitializePeripheryInteractor,
        private val _getPeripheryDevicesInteractor: GetPeripheryDevicesInteractor,
        private val _logEventInteractor: LogEventInteractor,
        private val _stringResolver: StringResolver,
        // флаг, разрешающий выход из процесса авторегистрации
        @Named("can_skip") private val skipEnabled: Boolean
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the view model class itself or any of its supertypes, such as
        // ViewModel. The unchecked cast to T holds because the new instance is of that class.
        if (modelClass.isAssignableFrom(RegistrarAutoRegistrationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RegistrarAutoRegistrationViewModel(
                    _getFirstOFDRegCodeInteractor,
                    _setFirstOFDRegCodeInteractor,
                    _ofdEndpoint,
                    _monitor,
                    _initializePeripheryInteractor,
                    _getPeripheryDevicesInteractor,
                    _logEventInteractor,
                    _stringResolver,
                    skipEnabled
            ) as T
        }
        // Reached for any class the check rejects, so a wrong class fails when the view model is
        // created.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
