/*
 * A view model for editing the customer of the sale being processed: one contact (phone or email)
 * and a name or organization. The sale is read once from ProcessingSaleStorage and seeds a
 * MutableStateFlow UI model. The update commands replace that model with copies marked as changed.
 * Each new model turns the save command on or off. Saving writes the model back into the loaded
 * sale, persists it, logs telemetry and asks the view to close.
 */
package ru.melnenia.features.opensalelite.entercustomerdata

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melnenia.api.models.deals.CustomerData
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.opensalelite.telemetry.OpenSaleLiteTelemetryEvents
import ru.melnenia.features.opensalelite.utils.ContactsPrefixHandler
import ru.melnenia.features.opensalelite.utils.CustomerContactValidator
import ru.melnenia.features.opensalelite.utils.EmptyCoordinator
import ru.melnenia.features.opensalelite.utils.ProcessingSaleStorage

class EnterCustomerDataViewModel(
    private val _processingSaleStorage: ProcessingSaleStorage,
    private val _contactsPrefixHandler: ContactsPrefixHandler,
    private val _logEventInteractor: LogEventInteractor
) : BaseViewModel<EmptyCoordinator>() {

    private val _uiModel = MutableStateFlow(EnterCustomerDataUiModel.createEmpty())

    /**
     * Starts as soon as the view model is created and runs once. The prefix is stripped from the
     * stored contacts before the UI model is built. The UI model is emitted before the sale, so
     * the form is filled by the time _sale stops being null.
     */
    private val _sale = flow {
        val sale = _processingSaleStorage.getSale()
        val contacts = sale.customerData?.contacts?.let(_contactsPrefixHandler::removePrefix)

        // Обновляем UI модель. На её основании обновится интерфейс
        _uiModel.emit(EnterCustomerDataUiModel.createFromSale(sale = sale, contact = contacts))

        emit(sale)
    }.stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = null)

    /**
     * Only a Valid result for the active contact type enables saving. Every model the view
     * receives first updates saveCommand.canExecute, with postValue because flowOn moves this step
     * onto Dispatchers.Default.
     */
    val uiModel = _uiModel.onEach {
        saveCommand.canExecute.postValue(it.activeContactTypeValidationResult == CustomerContactValidator.ValidationResult.Valid)
    }.flowOn(Dispatchers.Default)

    val updateContactTypeCommand = ParameterizedCommand<Int>(this::onUpdateContactTypeCommand)

    val updateEmailOrPhoneNumberCommand = ParameterizedCommand<String>(this::onUpdateEmailOrPhoneNumberCommand)

    val updateFioOrOrganizationCommand = ParameterizedCommand<String>(this::onUpdateFioOrOrganizationCommand)

    val saveCommand = Command(
        _executeMethod = this::onSaveCommand,
        initCanExecute = false
    )

    val closeInteractionRequest = InteractionRequest<Unit, Unit>()

    override fun onGoBackCommand() {
        closeInteractionRequest.raise(Unit)
    }

    /**
     * Emits only when change returns true, so a view echoing back the current value does not set
     * hasChanges. The null check lets update take a non-null value for nullable T.
     */
    private suspend fun <T> MutableStateFlow<T>.updateIfChanged(
        change: (value: T) -> Boolean,
        update: (oldValue: T) -> T
    ) {
        val value = value
        if (change(value) && value != null) {
            emit(update(value))
        }
    }

    /**
     * The index is matched against ContactType ordinals. Reselecting the current type emits
     * nothing, and an index outside ContactType.values() throws inside the launched coroutine.
     */
    internal fun onUpdateContactTypeCommand(typeIndex: Int) {
        viewModelScope.launch {
            _uiModel.updateIfChanged(
                change = { it.contactType.ordinal != typeIndex },
                update = {
                    it.copy(
                        contactType = ContactType.values()[typeIndex],
                        hasChanges = true
                    )
                }
            )
        }
    }

    /**
     * The text is stored in phoneNumber or email according to the current contactType. The other
     * field keeps its value, so switching the type back shows what was typed there before.
     */
    internal fun onUpdateEmailOrPhoneNumberCommand(emailOrPhoneNumber: String) {
        viewModelScope.launch {
            _uiModel.updateIfChanged(
                change = { it.activeContact != emailOrPhoneNumber },
                update = {
                    when (it.contactType) {
                        ContactType.Phone -> it.copy(
                            phoneNumber = emailOrPhoneNumber,
                            hasChanges = true
                        )
                        ContactType.Email -> it.copy(
                            email = emailOrPhoneNumber,
                            hasChanges = true
                        )
                    }
                }
            )
        }
    }

    internal fun onUpdateFioOrOrganizationCommand(fioOrOrganization: String) {
        viewModelScope.launch {
            _uiModel.updateIfChanged(
                change = { it.fioOrOrganization != fioOrOrganization },
                update = {
                    it.copy(
                        fioOrOrganization = fioOrOrganization,
                        hasChanges = true
                    )
                }
            )
        }
    }

    /**
     * Does nothing to the sale if it has not loaded yet. Telemetry is still logged and the screen
     * still closes.
     */
    internal fun onSaveCommand() {
        viewModelScope.launch {
            if (_sale.value != null) {
                val uiModel = _uiModel.value
                // Blank contact and blank name together remove the customer from the sale instead
                // of saving empty strings.
                if (uiModel.activeContact.isBlank() && uiModel.fioOrOrganization.isBlank()) {
                    _sale.value!!.customerData = null
                } else {
                    // This is the reverse of the removePrefix done on load. Only the contact for
                    // the active type is saved.
                    val contactsWithPrefix = _contactsPrefixHandler.addPrefix(uiModel.activeContact)
                    if (_sale.value!!.customerData==null)
                        _sale.value!!.customerData = CustomerData()

                    _sale.value!!.customerData?.contacts = contactsWithPrefix
                    _sale.value!!.customerData?.name = uiModel.fioOrOrganization
                }
                // The sale is persisted only after customerData has been fully set or cleared.
                _processingSaleStorage.saveSale()
                // Clearing hasChanges marks the form as matching what was saved.
                _uiModel.emit(_uiModel.value.copy(hasChanges = false))
            }
            // If the sale is still null, the event is sent with empty guid and number.
            _logEventInteractor.execute(
                OpenSaleLiteTelemetryEvents.SaleCustomerChanged(
                    _saleGuid = _sale.value?.guid ?: "",
                    _saleNumber = _sale.value?.number ?: ""
                )
            )
            // raise is switched to the main dispatcher before the view is asked to close.
            withContext(Dispatchers.Main.immediate){
                closeInteractionRequest.raise(Unit)
            }
        }
    }
}
