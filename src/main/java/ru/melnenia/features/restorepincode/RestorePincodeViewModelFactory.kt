/*
 * Builds RestorePincodeViewModel for a ViewModelProvider from six interactors. They cover the
 * phone-registration check, sending the confirmation code, cancelling and enabling
 * synchronization, resetting the pincode and telemetry logging. Dagger injects them through the
 * constructor, and each create call hands the same instances to a newly constructed view model.
 */
package ru.melnenia.features.restorepincode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.melnenia.core.interactors.auth.CheckPhoneRegisteredInteractor
import ru.melnenia.core.interactors.auth.ResetPincodeInteractor
import ru.melnenia.core.interactors.auth.SentConfirmationCodeInteractor
import ru.melnenia.core.interactors.synchronization.CancelSynchronizationAndAwaitForCancellationInteractor
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

/**
 * Фабрика для [RestorePincodeViewModel].
 *
 * @property _checkPhoneRegisteredInteractor - интерактор для проверки номера телефона
 * @property _sentConfirmationCodeInteractor - интерактор для отправки кода подтверждения
 * @property _resetPincodeInteractor - интерактор для сброса пинкода
 * @property _logEventInteractor - интерактор для логирования событий телеметрии
 */
class RestorePincodeViewModelFactory
/**
 * Dagger builds this factory through the annotated constructor, so every parameter type must be
 * bindable in the graph that injects it.
 */
@Inject constructor(
    private val _checkPhoneRegisteredInteractor: CheckPhoneRegisteredInteractor,
    private val _sentConfirmationCodeInteractor: SentConfirmationCodeInteractor,
    private val _cancelSynchronizationAndAwaitForCancellationInteractor:
        CancelSynchronizationAndAwaitForCancellationInteractor,
    private val _enableSynchronizationInteractor: EnableSynchronizationInteractor,
    private val _resetPincodeInteractor: ResetPincodeInteractor,
    private val _logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {

    // Because of erasure, the cast to T is not checked at runtime. It holds only because the check
    // below limits modelClass to RestorePincodeViewModel or one of its supertypes.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts RestorePincodeViewModel itself or any supertype, for example
        // ViewModel. An unrelated class falls through to the exception.
        if (!modelClass.isAssignableFrom(RestorePincodeViewModel::class.java)) {
            // Fails at once instead of returning an object of the wrong type that would only break
            // later with ClassCastException.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // Arguments are passed by name, so their order here need not match the view model's
        // parameter order.
        return RestorePincodeViewModel(
            _checkPhoneRegisteredInteractor = _checkPhoneRegisteredInteractor,
            _sentConfirmationCodeInteractor = _sentConfirmationCodeInteractor,
            _resetPincodeInteractor = _resetPincodeInteractor,
            _cancelSynchronizationAndAwaitForCancellationInteractor = _cancelSynchronizationAndAwaitForCancellationInteractor,
            _enableSynchronizationInteractor = _enableSynchronizationInteractor,
            _logEventInteractor = _logEventInteractor
        ) as T
    }

}
