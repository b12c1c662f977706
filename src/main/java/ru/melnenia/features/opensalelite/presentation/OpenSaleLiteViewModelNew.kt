/*
 * Runs a screen for editing an open sale: its amount, its comment and its customer name and
 * contact, then accepting payment, saving or deleting it. At construction a coroutine loads the
 * sale from ProcessingSaleStorage and fills the state flow from it. Every intention passed to
 * accept waits for that job first, so the lateinit sale is set before any handler reads it.
 * Handlers replace the immutable state with copies. Once storage reports changes, updateSaleData
 * writes the amount and comment back into the sale object, and saveSale persists it. Navigation
 * goes through the navigator and telemetry through logEventInteractor.
 */
package ru.melnenia.features.opensalelite.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.CustomerData
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.MoneyParser
import ru.melnenia.core.tools.extentions.currencySymbol
import ru.melnenia.core.tools.extentions.toReadableStringWithoutCurrencySymbol
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.opensalelite.OpenSaleLiteFeature
import ru.melnenia.features.opensalelite.presentation.model.CustomerDataState
import ru.melnenia.features.opensalelite.presentation.model.CustomerDataState.Error
import ru.melnenia.features.opensalelite.presentation.model.EnterCustomerDataSumState
import ru.melnenia.features.opensalelite.presentation.model.Intention
import ru.melnenia.features.opensalelite.presentation.model.OpenLiteSaleState
import ru.melnenia.features.opensalelite.telemetry.OpenSaleLiteTelemetryEvents
import ru.melnenia.features.opensalelite.utils.ContactsPrefixHandler
import ru.melnenia.features.opensalelite.utils.CustomerContactValidator
import ru.melnenia.features.opensalelite.utils.KeyboardState
import ru.melnenia.features.opensalelite.utils.ProcessingSaleStorage
import ru.melnenia.features.opensalelite.utils.SaleDealPositionsUpdateStrategyChooser
import ru.melnenia.features.opensalelite.utils.navigation.OpenSaleLiteNavigator

class OpenSaleLiteViewModelNew(
  private val navigator: OpenSaleLiteNavigator,
  private val logEventInteractor: LogEventInteractor,
  private val processingSaleStorage: ProcessingSaleStorage,
  private val dealPositionCreatorStrategyChooser: SaleDealPositionsUpdateStrategyChooser,
  private val contactsPrefixHandler: ContactsPrefixHandler,
) : BaseViewModel<OpenSaleLiteFeature.Coordinator>() {

    /**
     * Currency used when updateSaleData builds the total sum; onAmountChanged parses input with
     * CurrencyCodes.RUB directly rather than through this field.
     */
    private val currencyCode = CurrencyCodes.RUB

    /**
     * Assigned only inside initJob, so reading it before that job finishes would throw; accept
     * avoids this by joining initJob before dispatching.
     */
    private lateinit var sale: Sale

    private var initJob: Job? = null

    /**
     * Holds the pending delayed comment-telemetry coroutine so the next comment change can cancel
     * it.
     */
    private var commentEditingJob: Job? = null

    private val mutableState: MutableStateFlow<OpenLiteSaleState> =
        MutableStateFlow(OpenLiteSaleState.initializeWithDefaults())
    val state = mutableState.asStateFlow()

    init {
        initJob = viewModelScope.launch {
            // Storage must be initialised before getSale is called on it.
            processingSaleStorage.init()
            sale = processingSaleStorage.getSale()

            logEventInteractor.execute(
                OpenSaleLiteTelemetryEvents.OpenSaleOpened(
                    _saleGuid = sale.guid,
                    _saleNumber = sale.number.orEmpty()
                )
            )

            mutableState.update {
                // A missing customer or missing contacts both become an empty string, and the
                // stored prefix is stripped for display.
                val contact = sale.customerData?.contacts.orEmpty()
                val phone = contactsPrefixHandler.removePrefix(contact)

                it.copy(
                    sumState = it.sumState.copy(
                        sum = sale.totalSum.value,
                        currency = sale.totalSum.currency.currencySymbol()
                    ),
                    sumText = Money(
                        value = sale.totalSum.value,
                        currency = sale.totalSum.currency
                    ).toReadableStringWithoutCurrencySymbol(),
                    comment = sale.comment.orEmpty(),
                    customerState = it.customerState.copy(
                        name = sale.customerData?.name.orEmpty(),
                        contact = phone,
                        contactType = getContactType(phone)
                    )
                )
            }
        }
    }

    private companion object {
        private const val DEFAULT_AMOUNT = 0L

        /**
         * mapOf keeps insertion order, so getContactType tries the phone validator before the
         * email validator.
         */
        private val contentTypeWithValidator = mapOf(
            CustomerDataState.ContactType.Phone to CustomerContactValidator.PhoneNumberValidator,
            CustomerDataState.ContactType.Email to CustomerContactValidator.EmailValidator
        )
    }

    /**
     * Each intention runs in its own coroutine, so handlers that suspend can interleave with
     * intentions sent later.
     */
    fun accept(intention: Intention) {
        viewModelScope.launch {
            // Once initJob has completed, join returns at once; before that, every intention is
            // held until the sale is loaded.
            initJob?.join()
            when (intention) {
                Intention.GoBack -> onGoBackCommand()
                Intention.AcceptPaymentIntention -> onAcceptPayment()
                is Intention.ChangeCommentIntention -> onCommentChanged(intention)
                Intention.DeleteAndCompleteIntention -> onDeleteAndComplete()
                Intention.SaveAndCompleteIntention -> onSaveAndComplete()
                Intention.EnterCustomerDataIntention -> goToEnterCustomerData()
                is Intention.ChangeAmountIntention -> onAmountChanged(intention)
                is Intention.ChangeKeyboardStateIntention -> onKeyboardStateChanged(
                    intention
                )

                Intention.CollapseBottomSheet -> collapseBottomSheet()
                is Intention.ClearCustomerData -> clearCustomerData()
                Intention.CloseDialog -> closeDialog()
                is Intention.SaveCustomerDataIntention -> saveCustomerDataIntention(intention)
                is Intention.ChangeContactTypeIntention -> changeContactType(intention)
                Intention.CollapseDropDown -> collapseDropDown()
                Intention.CustomerContactClicked -> onCustomerContactClicked()
            }
        }
    }

    private suspend fun onCustomerContactClicked() {
        // The drop-down opens only when both name and contact are filled; otherwise the
        // customer-data bottom sheet is opened instead.
        if (mutableState.value.customerState.name.isNotEmpty()
            && mutableState.value.customerState.contact.isNotEmpty()
        ) {
            mutableState.update {
                it.copy(isDropDownExpanded = true)
            }
        } else {
            goToEnterCustomerData()
        }
    }

    private fun collapseDropDown() {
        mutableState.update {
            it.copy(isDropDownExpanded = false)
        }
    }

    private fun changeContactType(intention: Intention.ChangeContactTypeIntention) {
        // Switching type empties the contact and clears the error, so a value typed for one type
        // is not left to be validated as the other.
        mutableState.update {
            it.copy(
                customerState = it.customerState.copy(
                    contactType = intention.type,
                    contact = String(),
                    error = null
                )
            )
        }
    }

    private suspend fun saveCustomerDataIntention(intention: Intention.SaveCustomerDataIntention) {
        // Rules: both fields empty gives FIELDS_ERROR; a non-empty contact is checked by the
        // current contact type; a name alone is accepted with no error.
        var error: Error? = null

        if (intention.contact.isEmpty() && intention.name.isEmpty()) {
            error = Error.FIELDS_ERROR
        } else if (intention.contact.isNotEmpty()) {
            error = getContactError(intention.contact)
        } else if (intention.name.isNotEmpty()) {
            error = null
        }

        // Data is saved only without an error. The error is written to state either way, so a
        // successful save also clears an earlier error.
        if (error == null) {
            saveCustomerData(name = intention.name, contact = intention.contact)
        }

        mutableState.update {
            it.copy(
                customerState = it.customerState.copy(
                    error = error
                )
            )
        }
    }

    private fun getContactError(contact: String): Error? {
        // The validator is chosen from the type picked in state, not inferred from the text; any
        // type other than Phone is checked as an email.
        return if (mutableState.value.customerState.contactType == CustomerDataState.ContactType.Phone) {
            if (CustomerContactValidator.PhoneNumberValidator(contact) != CustomerContactValidator.ValidationResult.Valid) {
                Error.PHONE_NUMBER_ERROR
            } else {
                null
            }
        } else {
            if(CustomerContactValidator.EmailValidator(contact) != CustomerContactValidator.ValidationResult.Valid) {
                Error.EMAIL_ERROR
            } else {
                null
            }
        }
    }

    private suspend fun saveCustomerData(name: String, contact: String) {
        // When both fields are blank the customer is removed from the sale. Otherwise the contact
        // is stored with its prefix, while state keeps the unprefixed text the user entered.
        if (contact.isBlank() && name.isBlank()) {
            sale.customerData = null
        } else {
            val phone = contactsPrefixHandler.addPrefix(contact)

            if (sale.customerData == null) {
                sale.customerData = CustomerData()
            }

            sale.customerData?.contacts = phone
            sale.customerData?.name = name
        }

        // Persists directly, independent of the hasChanges flag that updateSaleData checks.
        processingSaleStorage.saveSale()

        logEventInteractor.execute(
            OpenSaleLiteTelemetryEvents.SaleCustomerChanged(
                _saleGuid = sale.guid,
                _saleNumber = sale.number.orEmpty()
            )
        )

        // Collapsing the bottom sheet here closes the customer form after a successful save.
        mutableState.update {
            it.copy(
                customerState = it.customerState.copy(
                    name = name,
                    contact = contact
                ),
                isBottomSheetExpanded = false
            )
        }
    }

    private fun closeDialog() {
        mutableState.update { it.copy(isDialogExpanded = false) }
    }

    private fun clearCustomerData() {
        mutableState.update {
            it.copy(
                customerState = it.customerState.copy(
                    name = String(),
                    contact = String(),
                    error = null
                )
            )
        }
    }

    private fun collapseBottomSheet() {
        if (state.value.isBottomSheetExpanded) {
            mutableState.update { it.copy(isBottomSheetExpanded = false) }
        }
    }

    private fun onKeyboardStateChanged(intention: Intention.ChangeKeyboardStateIntention) {
        mutableState.update { it.copy(keyboardState = intention.state) }
    }

    private suspend fun onAmountChanged(intention: Intention.ChangeAmountIntention) {
        // sumText keeps the raw text so the field shows exactly what was typed, while sum
        // holds the parsed value.
        val parsedMoney = MoneyParser(intention.amount, CurrencyCodes.RUB)

        mutableState.update {
            it.copy(
                sumState = it.sumState.copy(
                    sum = parsedMoney.value,
                    error = null
                ),
                sumText = intention.amount
            )
        }

        // Marking changes is required before updateSaleData, which returns early otherwise and
        // would leave the sale's sum unchanged.
        processingSaleStorage.setupHasChanges()

        updateSaleData()
    }

    private suspend fun goToEnterCustomerData() {
        // Pending amount and comment edits are flushed into the sale before the customer form is
        // shown.
        updateSaleData()

        mutableState.update {
            it.copy(
                customerState = it.customerState.copy(
                    error = null
                ),
                isBottomSheetExpanded = true
            )
        }
    }

    private suspend fun onAcceptPayment() {
        val sumState = mutableState.value.sumState

        // A zero sum blocks payment. The error is EMPTY_SUM while the keyboard is open and
        // INCORRECT_SUM otherwise; the sum is reset to DEFAULT_AMOUNT, which is also zero.
        if (sumState.sum == 0L) {
            mutableState.update {
                it.copy(
                    sumState = sumState.copy(
                        sum = DEFAULT_AMOUNT,
                        error = if (mutableState.value.keyboardState == KeyboardState.Opened) {
                            EnterCustomerDataSumState.Error.EMPTY_SUM
                        } else {
                            EnterCustomerDataSumState.Error.INCORRECT_SUM
                        }
                    )
                )
            }
        } else {
            // The sale is updated and saved before navigating, so the payment screen gets the
            // stored sale by its guid.
            updateSaleData()

            processingSaleStorage.saveSale()

            // Navigation is switched onto the main dispatcher, running immediately if already
            // there.
            withContext(Dispatchers.Main.immediate) {
                navigator.navigateTo(
                    OpenSaleLiteNavigator.Destination.AcceptPayment(
                        processingSaleStorage.getSale().guid
                    )
                )
            }
        }
    }

    override fun onGoBackCommand() {
        // Launched on its own without joining initJob; it reads only state and storage, not the
        // sale field.
        viewModelScope.launch {
            // Back first collapses an open bottom sheet and goes no further.
            if (state.value.isBottomSheetExpanded) {
                mutableState.update { it.copy(isBottomSheetExpanded = false) }
            } else {
                // Empty means a blank comment and a zero sum together; for example, comment "x"
                // with sum 0 is not empty, so an edited new sale with that content shows the
                // dialog.
                val isEmpty = mutableState.value.comment
                    .isBlank() && mutableState.value.sumState.sum == 0L

                // A newly created sale that is unchanged or left empty is discarded instead of asking the user
                if (processingSaleStorage.isCreated() && (!processingSaleStorage.hasChanges() || isEmpty)) {
                    processingSaleStorage.deleteSale()
                    navigator.navigateTo(OpenSaleLiteNavigator.Destination.Exit)
                } else {
                    mutableState.update { it.copy(isDialogExpanded = true) }
                }
            }
        }
    }

    private suspend fun onCommentChanged(intention: Intention.ChangeCommentIntention) {
        mutableState.update { it.copy(comment = intention.comment) }

        // Changes are marked before updateSaleData so the new comment reaches the sale.
        processingSaleStorage.setupHasChanges()

        updateSaleData()

        // A newer comment change cancels the pending wait, so one event is logged 300 ms after
        // the last change.
        commentEditingJob?.cancel()
        commentEditingJob = viewModelScope.launch {
            delay(300)

            onCommentEditingDone()
        }
    }

    /**
     * Closes the dialog, flushes state into the sale, saves it, then leaves through the
     * saved-completion destination.
     */
    private suspend fun onSaveAndComplete() {
        mutableState.update {
            it.copy(
                isDialogExpanded = false
            )
        }

        updateSaleData()

        processingSaleStorage.saveSale()

        withContext(Dispatchers.Main.immediate) {
            navigator.navigateTo(OpenSaleLiteNavigator.Destination.CompleteAfterSaving)
        }
    }

    private suspend fun onDeleteAndComplete() {
        mutableState.update {
            it.copy(
                isDialogExpanded = false
            )
        }

        // Telemetry after deletion still reads guid and number from the in-memory sale loaded at
        // init.
        processingSaleStorage.deleteSale()

        logEventInteractor.execute(
            OpenSaleLiteTelemetryEvents.OpenSaleDeleted(
                _saleGuid = sale.guid,
                _saleNumber = sale.number.orEmpty()
            )
        )

        withContext(Dispatchers.Main.immediate) {
            navigator.navigateTo(OpenSaleLiteNavigator.Destination.CompleteAfterDeleting)
        }
    }

    private fun onCommentEditingDone() {
        logEventInteractor.execute(
            OpenSaleLiteTelemetryEvents.SaleCommentChanged(
                _saleGuid = sale.guid,
                _saleNumber = sale.number.orEmpty()
            )
        )
    }

    private suspend fun updateSaleData() {
        // Does nothing until storage has been marked as changed, so opening and leaving the screen
        // without edits leaves the sale untouched.
        if (!processingSaleStorage.hasChanges()) {
            return
        }

        // The chooser picks a position-update strategy for this sale, and that strategy receives
        // the new total as Money in currencyCode.
        val dealPositionCreator = dealPositionCreatorStrategyChooser(sale)

        val totalSum = Money(
            value = mutableState.value.sumState.sum,
            currency = currencyCode
        )

        dealPositionCreator.updateTotalSum(
            totalSum = totalSum
        )

        // Only the in-memory sale is changed here; callers that need persistence call saveSale
        // afterwards.
        sale.comment = mutableState.value.comment
        sale.totalSum.value = mutableState.value.sumState.sum
    }

    /**
     * Returns the first type in map order whose validator gives Valid; when neither validator
     * accepts the contact, Phone is returned.
     */
    private fun getContactType(contact: String) =
        contentTypeWithValidator.entries.firstNotNullOfOrNull {
            it.key.takeIf { _ -> it.value(contact) == CustomerContactValidator.ValidationResult.Valid }
        } ?: CustomerDataState.ContactType.Phone
}
