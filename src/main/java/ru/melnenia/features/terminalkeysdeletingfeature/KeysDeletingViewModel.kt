/*
 * View model that deletes keys on the default payment terminal: the base key-load key, the working
 * keys, or one key at a given index. Each delete runs through a Command and then raises either the
 * success request or the error request carrying the exception message, which the fragment shows.
 * The index text is observed for the object's whole life, and the delete-by-index command is
 * enabled only while that text is non-empty. The observer is removed in onCleared.
 */
package ru.melnenia.features.terminalkeysdeletingfeature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsKeysDeleting
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase

class KeysDeletingViewModel constructor(
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor
) : BaseViewModel<KeysDeletingFeature.Coordinator>() {
    val currentKeyIndex = MutableLiveData<String>("")

    val deleteBaseKLKCommand = Command(this::onDeleteBaseKLKCommand)
    val deleteWorkKeysCommand = Command(this::onDeleteWorkKeysCommand)
    val deleteKeyByIndexCommand = Command(this::onDeleteKeyByIndexCommand)

    val errorNotificationRequest = InteractionRequest<String, Unit>()
    val successNotificationRequest = InteractionRequest<Unit, Unit>()

    /**
     * Resolved once at construction; the default terminal must implement ISupportsKeysDeleting,
     * otherwise building the view model throws ClassCastException.
     */
    private val _terminal = getDefaultPaymentTerminalInteractor.execute() as ISupportsKeysDeleting
    /**
     * Because the initial value is empty, delete-by-index stays disabled until some text is
     * entered, and clearing the text disables it again.
     */
    private val _currentKeyIndexObserver = Observer<String> {
        deleteKeyByIndexCommand.canExecute.value = it.isNotEmpty()
    }

    init {
        currentKeyIndex.observeForever(_currentKeyIndexObserver)
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    override fun onCleared() {
        currentKeyIndex.removeObserver(_currentKeyIndexObserver)
        super.onCleared()
    }

    private fun onDeleteBaseKLKCommand() {
        try {
            _terminal.deleteBaseKeyLoadKey()
            successNotificationRequest.raise(Unit)
        } catch (e: PaymentTerminalExceptionBase) {
            // An exception without a message is reported as an empty string.
            errorNotificationRequest.raise(e.message ?: "")
        }
    }

    private fun onDeleteWorkKeysCommand() {
        try {
            _terminal.deleteWorkKeys()
            successNotificationRequest.raise(Unit)
        } catch (e: PaymentTerminalExceptionBase) {
            errorNotificationRequest.raise(e.message ?: "")
        }
    }

    /**
     * The index is parsed from text, so "12" deletes key 12, while "1a" fails parsing and is
     * reported through the error request the same way as a terminal failure. A null value does
     * nothing, and exceptions of other types are not caught here.
     */
    private fun onDeleteKeyByIndexCommand() {
        try {
            currentKeyIndex.value?.let {
                _terminal.deleteKey(it.toInt())
                successNotificationRequest.raise(Unit)
            }
        } catch (e: PaymentTerminalExceptionBase) {
            errorNotificationRequest.raise(e.message ?: "")
        } catch (e: NumberFormatException) {
            errorNotificationRequest.raise(e.message ?: "")
        }
    }
}
