/*
 * Loads the key check values of the default payment terminal as soon as the view model is
 * constructed. It exposes them as read-only LiveData for the layout. A
 * PaymentTerminalExceptionBase raised by the terminal becomes an ErrorGetCheckValues raised
 * through errorNotificationRequest, which the fragment shows. Any other exception propagates. The
 * list starts empty and keeps its previous value when a load fails.
 */
package ru.melnenia.features.keycheckvaluesfeature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsGetKeyCheckValues
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue

/**
 * Вью модель для получения контрольных значений ключей терминала. Строится по принципу MVVM
 */
class KeyCheckValuesViewModel(
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor
) : BaseViewModel<KeyCheckValuesFeature.Coordinator>() {

    /**
     * Resolved once during construction. The cast throws ClassCastException if the default
     * terminal does not implement ISupportsGetKeyCheckValues.
     */
    private val _terminal: ISupportsGetKeyCheckValues =
        getDefaultPaymentTerminalInteractor.execute() as ISupportsGetKeyCheckValues
    private val _keyCheckValues = MutableLiveData<List<PTKeyChecksumValue>>(emptyList())

    val keyCheckValues: LiveData<List<PTKeyChecksumValue>> = _keyCheckValues

    val getKeyCheckValuesCommand = Command(::onGetKeyCheckValuesCommand)
    val errorNotificationRequest = InteractionRequest<KeyCheckValuesError, Unit>()

    /**
     * Init runs after the property initializers above, so _terminal and the command already exist
     * when the first load starts.
     */
    init {
        getKeyCheckValuesCommand.execute()

    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    internal fun onGetKeyCheckValuesCommand() {
        try {
            // The call is synchronous, and assigning value rather than using postValue requires
            // the main thread.
            _keyCheckValues.value = _terminal.getKeyCheckValues()
        } catch (e: PaymentTerminalExceptionBase) {
            errorNotificationRequest.raise(KeyCheckValuesError.ErrorGetCheckValues(e))
        }
    }

    /**
     * Each error kind is its own subclass so the fragment can pick a message per kind.
     */
    sealed class KeyCheckValuesError {
        data class ErrorGetCheckValues(val throwable: Throwable) : KeyCheckValuesError()
    }

}
