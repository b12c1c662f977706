/*
 * Backs the screen where a sale in progress gets its payment amount and comment. Loading starts as
 * soon as the model is created: it reads the sale from ProcessingSaleStorage, logs that it was
 * opened, and seeds the amount and comment flows from the stored values. Keypad and comment edits
 * update those flows and mark the storage as changed. The commands write the edited values back
 * into the sale, then save or delete it and navigate on the main thread. Whether customer data
 * exists is emitted again after every save the storage reports.
 */
package ru.melnenia.features.opensalelite.enterpaymentamount

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.MoneyParser
import ru.melnenia.core.tools.extentions.currencySymbol
import ru.melnenia.core.tools.extentions.isNullOrEmpty
import ru.melnenia.core.tools.extentions.toReadableStringWithoutCurrencySymbol
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.KeyboardKeyHandler
import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.NewDigitalKeyboardView
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.opensalelite.telemetry.OpenSaleLiteTelemetryEvents
import ru.melnenia.features.opensalelite.utils.EmptyCoordinator
import ru.melnenia.features.opensalelite.utils.ProcessingSaleStorage
import ru.melnenia.features.opensalelite.utils.SaleDealPositionsUpdateStrategyChooser
import ru.melnenia.features.opensalelite.utils.navigation.OpenSaleLiteNavigator

class EnterPaymentAmountViewModel(
    private val _navigator: OpenSaleLiteNavigator,
    private val _processingSaleStorage: ProcessingSaleStorage,
    private val _dealPositionCreatorStrategyChooser: SaleDealPositionsUpdateStrategyChooser,
    private val _logEventInteractor: LogEventInteractor,
) : BaseViewModel<EmptyCoordinator>() {

    companion object {

        /**
         * The amount a fresh keypad starts from; onGoBackCommand compares against it to treat the
         * amount as not entered.
         */
        private const val _DEFAULT_AMOUNT = "0"
        private const val _DEFAULT_COMMENT = ""

    }

    private val _currencyCode = CurrencyCodes.RUB

    /**
     * Holds the raw keypad text without the currency symbol; the symbol is added only in the
     * public amount flow.
     */
    private val _amount = MutableStateFlow(_DEFAULT_AMOUNT)
    private val _comment = MutableStateFlow(_DEFAULT_COMMENT)

    /**
     * Storage init runs before getSale, inside the same flow. Eager sharing starts loading at
     * construction, so the value is null until loading finishes, and every null-safe use of it
     * below does nothing in that window. When the sale arrives, onEach overwrites _amount and
     * _comment with its stored values, replacing anything typed before that.
     */
    private val sale: StateFlow<Sale?> = flow {
        _processingSaleStorage.init()

        emit(_processingSaleStorage.getSale().also {
            _logEventInteractor.execute(OpenSaleLiteTelemetryEvents.OpenSaleOpened(it.guid, it.number ?: ""))
        })
    }.onEach {
        _amount.emit(it.totalSum.toReadableStringWithoutCurrencySymbol())
        _comment.emit(it.comment ?: "")
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Sends the current state on collection and again after each save, so the view updates after
     * customer data is edited elsewhere and saved. The listener is removed when collection stops.
     */
    val customerDataExists: Flow<Boolean> = callbackFlow {
        val onSaveListener = object : ProcessingSaleStorage.OnSaveListener {
            override fun onSave() {
                trySendBlocking(isCustomerDataExists())
            }
        }

        _processingSaleStorage.setOnSaveListener(onSaveListener)

        // Reads sale.value, so this gives false if the sale has not loaded yet.
        trySendBlocking(isCustomerDataExists())

        awaitClose { _processingSaleStorage.setOnSaveListener(null) }
    }

    val keyboardKeyCommand =
        ParameterizedCommand<NewDigitalKeyboardView.KeyboardKey>(this::onKeyboardKeyCommand)

    val commentChangedCommand =
        ParameterizedCommand(this::onCommentChangedCommand)

    val goToEnterCustomerDataCommand =
        Command(this::onGoToEnterCustomerDataCommand)

    /**
     * Starts disabled; only collecting the amount flow enables it, once a positive amount is
     * present.
     */
    val acceptPaymentCommand =
        Command(this::onAcceptPaymentCommand, false)

    val saveAndCompleteCommand =
        Command(this::onSaveAndCompleteCommand)

    val deleteAndCompleteCommand =
        Command(this::onDeleteAndCompleteCommand)

    val commentEditingDoneCommand =
        Command(this::onCommentEditingDoneCommand)

    val showCompletionDialogRequest = InteractionRequest<Unit, Unit>()

    /**
     * Builds a new flow on each access. Collecting it also refreshes the accept-payment state, and
     * this runs on Default, which is why postValue is used rather than setValue.
     */
    val amount: Flow<String>
        get() = _amount
            .onEach { setupAcceptPaymentCommandCanExecute(it) }
            .map { it.formatAmount() }
            .flowOn(Dispatchers.Default)

    val comment: StateFlow<String>
        get() = _comment.asStateFlow()

    override fun onGoBackCommand() {
        viewModelScope.launch {
            // A just created sale that was left untouched or emptied is discarded without asking
            val isCreatedAndHasNoChanges =
                _processingSaleStorage.isCreated() && (
                        !_processingSaleStorage.hasChanges() ||
                                _comment.value.isBlank() && _amount.value == _DEFAULT_AMOUNT
                        )

            // Example: on a new sale the user types 5 and then erases it back to "0" with a blank
            // comment. hasChanges is true, but the second test holds, so the sale is deleted and
            // the screen exits with no dialog.
            if (isCreatedAndHasNoChanges) {
                _processingSaleStorage.deleteSale()
            }

            // Navigation and dialog requests are sent on the main thread. Storage work above stays
            // on the launching dispatcher.
            withContext(Dispatchers.Main.immediate) {
                if (isCreatedAndHasNoChanges) {
                    _navigator.navigateTo(OpenSaleLiteNavigator.Destination.Exit)
                } else {
                    showCompletionDialogRequest.raise(Unit)
                }
            }
        }
    }

    private fun onGoToEnterCustomerDataCommand() {
        viewModelScope.launch {
            updateSaleData()

            withContext(Dispatchers.Main.immediate) {
                _navigator.navigateTo(OpenSaleLiteNavigator.Destination.EnterCustomerData)
            }
        }
    }

    /**
     * The edits are applied to the sale before saving, and the guid is read only after the save
     * completes.
     */
    private fun onAcceptPaymentCommand() {
        viewModelScope.launch {
            updateSaleData()

            _processingSaleStorage.saveSale()

            withContext(Dispatchers.Main.immediate) {
                _navigator.navigateTo(
                    OpenSaleLiteNavigator.Destination.AcceptPayment(_processingSaleStorage.getSale().guid)
                )
            }
        }
    }

    private fun onKeyboardKeyCommand(key: NewDigitalKeyboardView.KeyboardKey) {
        viewModelScope.launch {
            // KeyboardKeyHandler derives the new text from the old text and the key. update keeps
            // the step atomic if keys arrive quickly.
            _amount.update {
                KeyboardKeyHandler(it, key)
            }

            // Marked as changed even when the key leaves the text unchanged.
            _processingSaleStorage.setupHasChanges()
        }
    }

    private fun onCommentChangedCommand(comment: String) {
        viewModelScope.launch {
            // If the same text is sent again, it is not marked as a change.
            if (_comment.value != comment) {
                _comment.emit(comment)
                _processingSaleStorage.setupHasChanges()
            }
        }
    }

    private fun onSaveAndCompleteCommand() {
        viewModelScope.launch {
            updateSaleData()

            _processingSaleStorage.saveSale()

            withContext(Dispatchers.Main.immediate) {
                _navigator.navigateTo(OpenSaleLiteNavigator.Destination.CompleteAfterSaving)
            }
        }
    }

    private fun onDeleteAndCompleteCommand() {
        viewModelScope.launch {
            // The deleted event is logged from the sale loaded earlier. If loading had not
            // finished, no event is sent.
            _processingSaleStorage.deleteSale()

            sale.value?.let {
                _logEventInteractor.execute(OpenSaleLiteTelemetryEvents.OpenSaleDeleted(it.guid, it.number ?: ""))
            }

            withContext(Dispatchers.Main.immediate) {
                _navigator.navigateTo(OpenSaleLiteNavigator.Destination.CompleteAfterDeleting)
            }
        }
    }

    private fun onCommentEditingDoneCommand() {
        sale.value?.let {
            _logEventInteractor.execute(OpenSaleLiteTelemetryEvents.SaleCommentChanged(it.guid, it.number ?: ""))
        }
    }

    private fun setupAcceptPaymentCommandCanExecute(amount: String) {
        // A parsed value of zero or less, such as the default "0", keeps the command disabled.
        acceptPaymentCommand.canExecute.postValue(MoneyParser(amount, _currencyCode).value > 0L)
    }

    private fun isCustomerDataExists() =
        sale.value?.customerData.isNullOrEmpty().not()

    /**
     * Does nothing while the sale is not loaded or nothing was edited. The total goes through a
     * strategy chosen per sale, while the comment is set directly on the sale object. Persisting
     * it is left to the caller's saveSale.
     */
    private suspend fun updateSaleData() {
        sale.value?.let { sale: Sale ->
            if (!_processingSaleStorage.hasChanges()) return
            val dealPositionCreatorStrategy = _dealPositionCreatorStrategyChooser(sale)

            dealPositionCreatorStrategy.updateTotalSum(MoneyParser(_amount.value, _currencyCode))
            sale.comment = _comment.value
        }
    }

    /**
     * Example: "150" becomes "150", a space, then the symbol for _currencyCode.
     */
    private fun String.formatAmount(): String {
        return "$this ${_currencyCode.currencySymbol()}"
    }

}
