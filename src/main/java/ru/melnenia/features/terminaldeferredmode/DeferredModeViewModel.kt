package ru.melnenia.features.terminaldeferredmode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsDeferredAdvices
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase

/**
 * Модель представления для работы с Терминал работы в отложенном режиме.
 */
@Suppress("EmptyMethod")
class DeferredModeViewModel (private val getDefaultPaymentTerminalInteractor : GetDefaultPaymentTerminalInteractor)
    : BaseViewModel<DeferredModeFeature.Coordinator>() {

    /**
     * The default terminal must implement ISupportsDeferredAdvices; if it does not, the cast
     * throws while the view model is being constructed.
     */
    private val _terminal: ISupportsDeferredAdvices = getDefaultPaymentTerminalInteractor.execute() as ISupportsDeferredAdvices

    /**
     * Текущий выбранный индекс ключа.
     */
    val currentKeyIndex = MutableLiveData<String>("")


    /**
     * Команда "Удалить БКЛК".
     */
    @Suppress("HasPlatformType")
    val deleteBaseKLKCommand = AsyncCommand(viewModelScope, true) { onDeleteBaseKLKCommand() }

    /**
     * Команда "Удалить рабочие ключи"
     */
    @Suppress("HasPlatformType")
    val deleteWorkKeysCommand = AsyncCommand(viewModelScope, true) { onDeleteWorkKeysCommand() }

    /**
     * Команда "Удалить рабочий ключ по индексу".
     */
    @Suppress("HasPlatformType")
    val deleteKeyByIndexCommand = Command(::onDeleteKeyByIndexCommand);

    /**
     * Взаимодействие на основе которого можно показать ошибки пользователю.
     */
    val errorNotificationRequest = InteractionRequest<String, Unit>()

    /**
     * Взаимодействие на основе которого можно уведомить пользователя об успешном выполнении действий.
     */
    val successNotificationRequest = InteractionRequest<Unit, Unit>()

    /**
     * Наблюдает за изменением текущего выбранного ключа. Если длина ключа не нулевая, значит можно запустить команду удаления выбранно ключа.
     */
    private val _currentKeyIndexObserver = Observer<String> { part ->
        deleteKeyByIndexCommand.canExecute.value = part.isNotEmpty()
    }

    init {

        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it. The initial empty value is delivered at once, which keeps the
        // delete-by-index command disabled until a non-empty index is entered.
        currentKeyIndex.observeForever(_currentKeyIndexObserver)
    }

    /**
     * Загружает и сохраняет в терминале черные и белые списки карт.
     */
    private suspend fun onDeleteBaseKLKCommand() {
        try {
            _terminal.loadAndSaveBlackAndWhiteListsOfCards()
            // Success is raised only if the terminal call returns without throwing.
            successNotificationRequest.raise(Unit)

        } catch (ex: PaymentTerminalExceptionBase) {
            // Only terminal exceptions are reported to the user, and a null message becomes an
            // empty string; other exceptions propagate out of the command.
            errorNotificationRequest.raise(ex.message ?: "")
        }
    }

    /**
     * Выгружает отложенные авизо из терминала.
     */
    private suspend fun onDeleteWorkKeysCommand() {
        try {
            _terminal.uploadDeferredAdvices()
            successNotificationRequest.raise(Unit)

        } catch (ex: PaymentTerminalExceptionBase) {
            errorNotificationRequest.raise(ex.message ?: "")
        }
    }

    /**
     * Обработчик команды удаления рабочего ключа по индексу; ничего не делает.
     */
    internal fun onDeleteKeyByIndexCommand() {
    }

    override fun onGoBackCommand() {

        coordinator.goBack()
    }

    override fun onCleared() {
        // This must pair with the observeForever call in init, or the LiveData keeps referencing
        // the cleared view model.
        currentKeyIndex.removeObserver(_currentKeyIndexObserver)
        super.onCleared()
    }
}
