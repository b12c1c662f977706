/*
 * Runs the screen for one open sale. It loads a stored sale by guid, or builds a new unsaved sale,
 * and reads role and outlet permissions from JSON extensions. The result is exposed as
 * saleViewModel for the view. Commands from the view either act directly or append handlers to
 * _handlerQueue; those handlers call back into the onX methods, which ask for confirmation,
 * persist through the sale interactors, repost saleViewModel and navigate through the coordinator.
 * A new sale reaches storage only when maybeSaveSale runs, which also sets _guid. Every new
 * saleViewModel value re-runs an observer that decides which commands may execute.
 */
package ru.melnenia.features.opensale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import ru.melnenia.api.extensions.common.DiscountTarget
import ru.melnenia.api.extensions.common.DiscountsOutletExtension
import ru.melnenia.api.extensions.common.DiscountsSaleExtension
import ru.melnenia.api.extensions.retailapp.RetailAppDealExtension
import ru.melnenia.api.extensions.retailapp.RetailAppDealPositionRolePermissions
import ru.melnenia.api.extensions.retailapp.RetailAppDealRolePermissions
import ru.melnenia.api.extensions.retailapp.RetailAppOutletRolePermissions
import ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.roles.Role
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.exceptions.HasMissingPermissionsException
import ru.melnenia.core.interactors.discounts.RemoveSaleDiscountInteractor
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractor
import ru.melnenia.core.interactors.global.GetCurrentOutletPermissionsInteractor
import ru.melnenia.core.interactors.global.GetPreferredSaleAddTypeInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor
import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor
import ru.melnenia.core.interactors.sale.CreateSaleInteractor
import ru.melnenia.core.interactors.sale.DeleteSaleInteractor
import ru.melnenia.core.interactors.sale.IsDealPositionFromCatalogInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.RemovePositionFromSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor
import ru.melnenia.core.tools.OneTimeEvent
import ru.melnenia.core.tools.ScannerDeviceHandler
import ru.melnenia.core.tools.createCalculationAdapter
import ru.melnenia.core.tools.extentions.applyZone
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.hasDiscountForSaleOrPosition
import ru.melnenia.core.tools.extentions.isFiscalizationEnabled
import ru.melnenia.core.tools.extentions.isFractional
import ru.melnenia.core.tools.extentions.isPartOfMarkedPackage
import ru.melnenia.core.tools.extentions.utcNow
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.interactions.AsyncInteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.opensale.mapper.DealPositionViewModelMapper

/**
 * A null _guid means a new sale is built in onInitCommand. A non-null _guid names a stored sale to
 * load. maybeSaveSale replaces null with the new sale's guid once the sale is first stored.
 */
class OpenSaleViewModel(
    private var _guid: String?,
    private val _createSaleInteractor: CreateSaleInteractor,
    private val _readSaleInteractor: ReadSaleInteractor,
    private val _updateSaleInteractor: UpdateSaleInteractor,
    private val _deleteSaleInteractor: DeleteSaleInteractor,
    private val _getCurrentWorkplaceInteractor: GetCurrentWorkplaceInteractor,
    private val _isDealPositionFromCatalogInteractor: IsDealPositionFromCatalogInteractor,
    private val _currentRoleInteractor: GetCurrentRoleInteractor,
    private val _getCurrentOutletPermissionsInteractor: GetCurrentOutletPermissionsInteractor,
    private val _getPreferredSaleAddTypeInteractor: GetPreferredSaleAddTypeInteractor,
    private val _logEventInteractor: LogEventInteractor,
    private val _getCurrentOutletInteractor: GetCurrentOutletInteractor,
    _getCameraIsAvailableInteractor: GetCameraIsAvailableInteractor,
    val _scannerDeviceHandler: ScannerDeviceHandler,
    private val _createDealPositionByScannedCodeInteractor: CreateDealPositionByScannedCodeInteractor,
    private val _removeSaleDiscountInteractor: RemoveSaleDiscountInteractor,
    private val _removePositionFromSaleInteractor: RemovePositionFromSaleInteractor,
    private val _addOrUpdatePositionInSaleInteractor: AddOrUpdatePositionInSaleInteractor,
    private val _handlerQueue: HandlerQueue,
) : BaseViewModel<OpenSaleFeature.Coordinator>() {

    /**
     * Fixed at construction, so it stays true for a sale that started new even after maybeSaveSale
     * stores it. Correction payment therefore stays off for the whole life of this screen when it
     * opened a new sale.
     */
    private val originalityIsNewSale: Boolean = _guid == null
    /**
     * Unlike originalityIsNewSale, this turns false as soon as maybeSaveSale assigns _guid. Every
     * later maybeSaveSale call then skips creating the sale again.
     */
    private val isNewSale: Boolean
        get() = _guid == null

    /**
     * Starts true and is overwritten in onInitCommand from the current outlet. The observer reads
     * it to enable correction payment.
     */
    private var _isFiscalizationEnabled = true
    private var _dealPositionPermissions: List<RetailAppDealPositionRolePermissions>? = null
    /**
     * The retail_app deal permission entry whose role guid matches the current role. It stays null
     * when the sale has no such entry. A null value makes the observer's delete and cancel checks
     * fall back to true.
     */
    private var _salePermissions: RetailAppDealRolePermissions? = null
    /**
     * Set at the end of the outlet step in onInitCommand. A null value lets correction receipts
     * through in the observer's check.
     */
    private var _outletPermissions: RetailAppOutletRolePermissions? = null
    private var _discountsOutletExtension: DiscountsOutletExtension? = null
    /**
     * Both lateinit fields must be assigned in onInitCommand before _toSaleViewModel runs, because
     * it reads _role and _preferredInputMethods. Reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _role: Role
    private lateinit var _preferredInputMethods: RetailAppPreferredInputMethods

    private val _cameraNotFoundErrorSignal = MutableLiveData<OneTimeEvent<Unit>>()
    val cameraNotFoundErrorSignal: LiveData<OneTimeEvent<Unit>>
        get() = _cameraNotFoundErrorSignal

    /**
     * Recomputes command availability from each new SaleViewModel. It is registered with
     * observeForever in init and removed in onCleared. For example, a sale with no comment, no
     * positions and null additionalAttributes enables delete and disables cancel. Adding one
     * position flips both, subject to canDelete and canCancel, and also enables acceptPayment.
     */
    private val _saleViewModelChangedObserver = Observer<SaleViewModel> {
        val isEmptySale = it.sale.comment == null &&
            it.sale.positions.isEmpty() &&
            it.sale.additionalAttributes == null

        deleteCommand.canExecute.value =
            isEmptySale && (_salePermissions?.canDelete ?: true)

        cancelCommand.canExecute.value =
            !isEmptySale && (_salePermissions?.canCancel ?: true)

        acceptPaymentCommand.canExecute.value = it.sale.positions.isNotEmpty()

        // Correction payment needs four things together: fiscalization on, at least one deal
        // position, the outlet's correction-receipt permission (or no outlet permissions at all),
        // and a sale that existed before this screen opened.
        acceptPaymentAsCorrectionCommand.canExecute.value =
            _isFiscalizationEnabled && (it.dealPositions.isNotEmpty()) &&
            (_outletPermissions?.canRegisterCorrectionReceipt ?: true) && !originalityIsNewSale

        // Deleting a discount is offered only when the calculation adapter reports a sale-wide
        // percentage discount. A sale with position discounts only leaves the command disabled.
        deleteDiscountCommand.canExecute.value =
            it.canDeleteSaleDiscounts && it.sale.createCalculationAdapter().getSaleInfo().onlySaleDiscountPercentage != null

        editSaleDiscountCommand.canExecute.value =
            it.canEditSaleDiscounts
    }

    val saleViewModel = MutableLiveData<SaleViewModel>()

    /**
     * Each asyncCommand delegate wraps one onX method. A second argument of false creates the
     * command disabled, as deleteDiscountCommand and acceptPaymentAsCorrectionCommand are until
     * the observer enables them.
     */
    val initCommand by asyncCommand(::onInitCommand)
    val cancelCommand by asyncCommand(::onCancelCommand)
    val deleteCommand by asyncCommand(::onDeleteCommand)
    val deleteDiscountCommand by asyncCommand(::onDeleteDiscountCommand, false)
    val acceptPaymentCommand by asyncCommand(::onAcceptPaymentCommand)
    val acceptPaymentAsCorrectionCommand = Command(::onAcceptPaymentAsCorrectionCommand, false)
    val editCommentCommand by asyncCommand(::onEditCommentCommand)
    val deleteCommentCommand by asyncCommand(::onDeleteCommentCommand)
    val editCustomerDataCommand by asyncCommand(::onEditCustomerDataCommand)
    val editSaleDiscountCommand by asyncCommand(::onEditSaleDiscountCommand)
    val deleteCustomerDataCommand by asyncCommand(::onDeleteCustomerDataCommand)
    val addPositionFromCatalogCommand by asyncCommand(::onAddPositionFromCatalogCommand)
    val addPositionManuallyCommand by asyncCommand(::onAddPositionManuallyCommand)
    val addPositionFromScannerCommand by asyncCommand(::onAddPositionFromScannerCommand)
    val editPositionCommand by asyncParameterizedCommand<String>(::onEditPositionCommand)
    val editPositionDiscountCommand by asyncParameterizedCommand<String>(::onEditPositionDiscountCommand)
    val deletePositionCommand by asyncParameterizedCommand<String>(::onDeletePositionCommand)
    val codeHandledCommand by asyncParameterizedCommand<CreateDealPositionByScannedCodeInteractor.Result>(::onCodeHandledCommand)
    val skipDuplicateRemoveCommand = Command(::onSkipDuplicateRemoveCommand)
    val beginScanningCommand = Command(::onBeginScanningCommand)

    /**
     * Confirmation prompts raised to the view. Each raise suspends until the view answers, and
     * true means the user confirmed.
     */
    val deleteCommentConfirmationRequest = AsyncInteractionRequest<Unit, Boolean>()
    val deleteCustomerDataConfirmationRequest = AsyncInteractionRequest<Unit, Boolean>()
    val deletePositionConfirmationRequest = AsyncInteractionRequest<DealPosition, Boolean>()
    val deleteConfirmationRequest = AsyncInteractionRequest<Unit, Boolean>()
    val deleteDiscountConfirmationRequest = AsyncInteractionRequest<Unit, Boolean>()

    val cancelConfirmationRequest = AsyncInteractionRequest<Unit, Boolean>()

    /**
     * Read once at construction. onAddPositionFromScannerCommand checks it before opening the
     * scanner screen.
     */
    val cameraIsAvailable = _getCameraIsAvailableInteractor.execute()

    private val _requestPermissionsEvent = MutableLiveData<OneTimeEvent<Set<String>>>()
    val requestPermissionsEvent: LiveData<OneTimeEvent<Set<String>>> = _requestPermissionsEvent

    /**
     * Starts idle. handleSuccess and handleFailure set it to Success or Failure, and the transient
     * ones return to idle after one second.
     */
    private val _scanningState = MutableLiveData<ScanningState>(ScanningState.ScanningOrIdle)
    val scanningState: LiveData<ScanningState> = _scanningState

    /**
     * The observer is attached before any value is set, so the first SaleViewModel from
     * onInitCommand already sets command availability. _handlerQueue is launched on
     * Dispatchers.Default inside viewModelScope, so its coroutine is cancelled when the view model
     * is cleared.
     */
    init {
        saleViewModel.observeForever(_saleViewModelChangedObserver)

        viewModelScope.launch(Dispatchers.Default) {
            _handlerQueue.launch()
        }
    }

    /**
     * Uses its own canExecute as a latch so a repeated call cannot attach the scanner twice. Only
     * onCancelScanningCommand sets it back to true. When no scanner is connected, the method
     * returns with the latch still closed.
     */
    internal fun onBeginScanningCommand() {
        if (beginScanningCommand.canExecute.value != true)
            return
        beginScanningCommand.canExecute.value = false

        try {
            if (!_scannerDeviceHandler.isScannerConnected())
                return
            _scannerDeviceHandler.attach()
        } catch (ex: HasMissingPermissionsException) {
            _requestPermissionsEvent.value = OneTimeEvent(ex.missingPermissions)
        }
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    /**
     * Scanning is stopped before navigating. If there is no sale, the elvis return exits after the
     * scanner has already been detached.
     */
    internal fun onAcceptPaymentAsCorrectionCommand() {
        onCancelScanningCommand()
        coordinator.acceptPaymentAsCorrection(
            saleViewModel.value?.sale?.guid ?: return
        )
    }

    /**
     * The sale is stored first so the manual-entry screen receives the guid of a sale that exists
     * in storage.
     */
    internal suspend fun onAddPositionManuallyCommand() {
        maybeSaveSale()

        coordinator.addPositionManually(
            saleViewModel.value?.sale?.guid ?: return
        )
    }

    /**
     * Without a camera, this posts a one-time error and skips both saving and navigation, so a new
     * sale stays unsaved.
     */
    internal suspend fun onAddPositionFromScannerCommand() {
        if (!cameraIsAvailable) {
            _cameraNotFoundErrorSignal.postValue(OneTimeEvent(Unit))
            return
        }

        maybeSaveSale()

        coordinator.addPositionFromScanner(
            saleViewModel.value?.sale?.guid ?: return
        )
    }

    /**
     * These command methods do no work themselves. Each wraps the call in a handler and appends it
     * to _handlerQueue, and the handler's execute calls the matching onX method below.
     */
    internal suspend fun onAddPositionFromCatalogCommand() {
        _handlerQueue.append(AddPositionFromCatalogHandler(this))
    }

    internal suspend fun onAcceptPaymentCommand() {
        _handlerQueue.append(AcceptPaymentHandler(this))
    }

    internal suspend fun onEditPositionCommand(dealPositionGuid: String) {
        _handlerQueue.append(EditPositionHandler(this, dealPositionGuid))
    }

    internal suspend fun onEditPositionDiscountCommand(dealPositionGuid: String) {
        _handlerQueue.append(EditPositionDiscountHandler(this, dealPositionGuid))
    }

    /**
     * The sale reference is taken only after the user confirms. _removeSaleDiscountInteractor
     * works on that instance, and the copy returned by the update interactor is what gets posted.
     */
    internal suspend fun onDeleteDiscountCommand() {
        if (!deleteDiscountConfirmationRequest.raise(Unit))
            return

        val sale = saleViewModel.value?.sale ?: return

        _removeSaleDiscountInteractor.execute(sale)
        val savedSale = _updateSaleInteractor.execute(sale)
        saleViewModel.postValue(
            _toSaleViewModel(savedSale)
        )

        _logEventInteractor.execute(
            OpenSaleEvents.OpenSaleDiscountDeleted(sale.guid, sale.number ?: "")
        )
    }

    /**
     * The sale is deleted from storage only if a read finds it. A new sale that maybeSaveSale
     * never stored is just logged and closed. Navigation runs on Dispatchers.Main.immediate.
     */
    internal suspend fun onDeleteCommand() {
        if (!deleteConfirmationRequest.raise(Unit))
            return

        val sale = saleViewModel.value?.sale ?: return

        val storedSale = _readSaleInteractor.execute(sale.guid)
        if (storedSale != null)
            _deleteSaleInteractor.execute(sale)

        _logEventInteractor.execute(OpenSaleEvents.OpenSaleDeleted(sale.guid, sale.number ?: ""))

        withContext(Dispatchers.Main.immediate) {
            coordinator.completeAfterDeleting(sale.guid)
        }
    }

    /**
     * Marks the in-memory sale CANCELLED before persisting it. This object is the one held by the
     * current saleViewModel value.
     */
    internal suspend fun onCancelCommand() {
        if (!cancelConfirmationRequest.raise(Unit))
            return
        val sale = saleViewModel.value?.sale ?: return

        sale.state = DealState.CANCELLED
        _updateSaleInteractor.execute(sale)

        _logEventInteractor.execute(OpenSaleEvents.OpenSaleCancelled(sale.guid, sale.number ?: ""))

        coordinator.completeAfterCancellation(sale.guid)
    }

    internal suspend fun onDeleteCommentCommand() {
        _handlerQueue.append(DeleteCommentHandler(this@OpenSaleViewModel))
    }

    internal suspend fun onDeleteCustomerDataCommand() {
        _handlerQueue.append(DeleteCustomerDataHandler(this@OpenSaleViewModel))
    }

    internal suspend fun onEditCommentCommand() {
        _handlerQueue.append(EditCommentHandler(this@OpenSaleViewModel))
    }

    internal suspend fun onEditCustomerDataCommand() {
        _handlerQueue.append(EditCustomerDataHandler(this@OpenSaleViewModel))
    }

    internal suspend fun onEditSaleDiscountCommand() {
        _handlerQueue.append(EditSaleDiscountHandler(this@OpenSaleViewModel))
    }

    /**
     * Called from DeleteCommentHandler. The sale is captured before the confirmation prompt, which
     * runs on Dispatchers.Main.immediate. If the user declines, nothing is stored or posted.
     */
    internal suspend fun onDeleteComment() {
        val sale = saleViewModel.value?.sale ?: return

        val commentDeleted = withContext(Dispatchers.Main.immediate) {
            deleteCommentConfirmationRequest.raise(Unit)
        }
        if (commentDeleted) {
            sale.comment = null

            val updatedSale = _updateSaleInteractor.execute(sale)
            saleViewModel.postValue(
                _toSaleViewModel(updatedSale)
            )
        }
    }

    /**
     * Same flow as onDeleteComment, but it clears customerData. The view receives the copy
     * returned by the update interactor.
     */
    internal suspend fun onDeleteCustomerData() {
        val sale = saleViewModel.value?.sale ?: return

        val customerDataDeleted = withContext(Dispatchers.Main.immediate) {
            deleteCustomerDataConfirmationRequest.raise(Unit)
        }
        if (customerDataDeleted) {
            sale.customerData = null

            val updatedSale = _updateSaleInteractor.execute(sale)
            val updatedViewModel = _toSaleViewModel(updatedSale)
            saleViewModel.postValue(updatedViewModel)
        }
    }

    internal suspend fun onDeletePositionCommand(dealPositionGuid: String) {
        _handlerQueue.append(DeletePositionHandler(this@OpenSaleViewModel, dealPositionGuid))
    }

    /**
     * Returns silently when no position has the given guid. After removal and storage, it posts a
     * view model built from the local sale object instead of the update interactor's result.
     */
    internal suspend fun onDeletePosition(dealPositionGuid: String) {
        val sale = saleViewModel.value?.sale ?: return
        val position = sale.positions.find { it.guid == dealPositionGuid } ?: return

        val positionDeleted = withContext(Dispatchers.Main.immediate) {
            deletePositionConfirmationRequest.raise(position)
        }
        if (!positionDeleted)
            return
        _removePositionFromSaleInteractor.execute(sale, position.guid)
        _updateSaleInteractor.execute(sale)

        _logEventInteractor.execute(
            OpenSaleEvents.OpenSalePositionDeleted(sale.guid, position.guid, sale.number ?: "")
        )

        saleViewModel.postValue(
            _toSaleViewModel(sale)
        )
    }

    /**
     * An unknown guid throws IllegalStateException through error. Otherwise the catalog check
     * picks the catalog or the free-position editor, and both receive whether the position is
     * markable.
     */
    internal suspend fun onEditPosition(dealPositionGuid: String) {
        val sale = saleViewModel.value?.sale ?: return
        val positionToEdit = sale.positions.find { it.guid == dealPositionGuid }
            ?: error("Position not found")
        val isFromCatalog = _isDealPositionFromCatalogInteractor.execute(positionToEdit)

        withContext(Dispatchers.Main.immediate) {
            when {
                isFromCatalog -> coordinator.editCatalogPosition(
                    sale.guid,
                    dealPositionGuid,
                    positionToEdit.isMarkable
                )
                else -> coordinator.editFreePosition(sale.guid, dealPositionGuid, positionToEdit.isMarkable)
            }
        }
    }

    internal suspend fun onEditPositionDiscount(dealPositionGuid: String) {
        val sale = saleViewModel.value?.sale ?: return

        withContext(Dispatchers.Main.immediate) {
            coordinator.editPositionDiscount(sale.guid, dealPositionGuid)
        }
    }

    /**
     * Requires _guid and a stored sale. requireNotNull throws IllegalArgumentException for a sale
     * never saved by maybeSaveSale. Payment opens with the guid of the sale read from storage.
     */
    internal suspend fun onAcceptPayment() {
        val sale = requireNotNull(_readSaleInteractor.execute(requireNotNull(_guid)))
        val saleGuid = saleViewModel.value?.sale?.guid ?: return

        withContext(Dispatchers.Main.immediate) {
            coordinator.acceptPayment(sale.guid)
        }
    }

    /**
     * The four editors below share one shape: store a new sale first, then navigate on
     * Dispatchers.Main.immediate with its guid. They do nothing when saleViewModel has no value.
     */
    internal suspend fun onAddPositionFromCatalog() {
        maybeSaveSale()

        val sale = saleViewModel.value ?: return

        withContext(Dispatchers.Main.immediate) {
            coordinator.addPositionFromCatalog(sale.sale.guid)
        }
    }

    internal suspend fun onEditSaleDiscount() {
        maybeSaveSale()

        val sale = saleViewModel.value ?: return

        withContext(Dispatchers.Main.immediate) {
            coordinator.editSaleDiscount(
                sale.sale.guid
            )
        }
    }

    internal suspend fun onEditCustomerData() {
        maybeSaveSale()

        val sale = saleViewModel.value ?: return

        withContext(Dispatchers.Main.immediate) {
            coordinator.editCustomerData(
                sale.sale.guid
            )
        }
    }

    internal suspend fun onEditComment() {
        maybeSaveSale()

        val sale = saleViewModel.value ?: return

        withContext(Dispatchers.Main.immediate) {
            coordinator.editComment(sale.sale.guid)
        }
    }

    /**
     * Acts only while _guid is null and a sale is present. After _guid is set, isNewSale turns
     * false, so the create interactor runs at most once per new sale.
     */
    private suspend fun maybeSaveSale() {
        if (isNewSale) {
            saleViewModel.value?.sale?.let {
                _createSaleInteractor.execute(it)
                _guid = it.guid
            }
        }
    }

    /**
     * Builds the sale in memory only. It has state NEW, not paid, not shipped, no positions, a
     * zero RUB total and a fresh guid. Storing it is left to maybeSaveSale.
     */
    private suspend fun createSale(): Sale {
        val openedAt = utcNow()

        return Sale(
            openedAt,
            null,
            null,
            generateSaleNumber(openedAt),
            null,
            DealState.NEW,
            DealPaymentStatus.NOT_PAID,
            DealShippingStatus.NOT_SHIPPED,
            Money(0, CurrencyCodes.RUB),
            listOf(),
            null,
            null,
            null,
            null,
            createGuid()
        )
    }

    // Sale number: workplace number, days since 2020-01-01, opening time
    private suspend fun generateSaleNumber(openedAt: OffsetDateTime): String {
        // Throws when there is no current workplace, which makes building a new sale fail.
        val currentWorkplace = _getCurrentWorkplaceInteractor.execute() ?: throw IllegalStateException("Current workplace is null")
        val firstDayOf2020 = OffsetDateTime.of(2020, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)

        val workplaceNumber = String.format("%04d", currentWorkplace.number)
        // Both instants pass through applyZone before the whole days between them are counted. For
        // example, with workplace number 7, 10 whole days elapsed and a zoned time of 09:05:03,
        // the result is 0007-0010-090503.
        val daysSinceFirstDayOf2020 = ChronoUnit.DAYS.between(firstDayOf2020.applyZone(), openedAt.applyZone())
        val currentDay = String.format("%04d", daysSinceFirstDayOf2020)

        val currentTime = openedAt.applyZone().format(DateTimeFormatter.ofPattern("HHmmss"))
        // toInt turns "090503" into 90503, and %06d pads it back to six digits. The final text
        // therefore matches the formatted time.
        val currentTimeFormatted = String.format("%06d", currentTime.toInt())

        return "$workplaceNumber-$currentDay-$currentTimeFormatted"
    }

    /**
     * Loads the sale, or creates one when _guid is null or the read returns null. It then sets
     * _role, the permissions, fiscalization, input methods and the discounts extension.
     * saleViewModel is assigned last among these steps because the observer and _toSaleViewModel
     * read all of them. Scanning starts at the end.
     */
    internal suspend fun onInitCommand() {
        val sale = _guid?.let {
            _readSaleInteractor.execute(it)
        } ?: createSale()

        _role = _currentRoleInteractor.execute()

        // Extension values are stored as JSON. The retail_app entry holds the per-role deal and
        // position permissions, and its absence leaves both permission fields null.
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        val saleSaleExtension = sale.extensions?.getExtensionsMap(gson)
        val saleSaleExtensionData = saleSaleExtension
            ?.get("retail_app")
            ?.let {
                gson.fromJson(it, RetailAppDealExtension::class.java)
            }

        _salePermissions = saleSaleExtensionData
            ?.dealPermissions
            ?.firstOrNull { it.role.guid == _role.guid }

        _dealPositionPermissions = saleSaleExtensionData
            ?.dealPositionPermissions
            ?.filter { it.role.guid == _role.guid }

        // Only when a sale permission entry exists: comment and customer-data editing are enabled
        // outright. Deleting customer data needs all three customer edit rights, and the add
        // commands follow the sale's own rights.
        with(deleteCommentCommand) {
            _salePermissions?.let {
                this@OpenSaleViewModel.editCommentCommand.canExecute.value = true
                this@OpenSaleViewModel.deleteCommentCommand.canExecute.value = it.canEditComment
                this@OpenSaleViewModel.editCustomerDataCommand.canExecute.value = true
                this@OpenSaleViewModel.deleteCustomerDataCommand.canExecute.value =
                    it.canEditCustomerContacts && it.canEditCustomerInn && it.canEditCustomerName

                this@OpenSaleViewModel.addPositionManuallyCommand.canExecute.value =
                    it.canAddFreePosition
                this@OpenSaleViewModel.addPositionFromCatalogCommand.canExecute.value =
                    it.canAddOfferPosition
            }
        }

        val outletPermissions = _getCurrentOutletPermissionsInteractor.execute()

        // Outlet permissions decide the manual and catalog add commands only when the sale gave no
        // entry for this role. The scanner command always follows the outlet when outlet
        // permissions exist.
        if (_salePermissions == null && outletPermissions != null) {
            with (outletPermissions) {
                addPositionManuallyCommand.canExecute.value = canAddFreePositionsToSale
                addPositionFromCatalogCommand.canExecute.value = canAddPositionsFromCatalog
            }
        }
        outletPermissions?.let {
            addPositionFromScannerCommand.canExecute.value = it.canAddPositionsUsingScanner
        }
        _outletPermissions = outletPermissions

        // A missing current outlet throws IllegalArgumentException here, before the sale is
        // published.
        val currentOutlet = requireNotNull(_getCurrentOutletInteractor.execute())
        _isFiscalizationEnabled = currentOutlet.isFiscalizationEnabled

        _preferredInputMethods = _getPreferredSaleAddTypeInteractor.execute()

        val outletExtension = currentOutlet.extensions?.getExtensionsMap(gson)
            ?.get("discounts")
            ?.let {
                gson.fromJson(it, DiscountsOutletExtension::class.java)
            }
        _discountsOutletExtension = outletExtension

        // LiveData.setValue fires the observer synchronously, so command availability is set
        // before the open event is logged. setValue must be called on the main thread.
        saleViewModel.value = _toSaleViewModel(sale)

        _logEventInteractor.execute(OpenSaleEvents.OpenSaleOpened(sale.guid, sale.number ?: ""))

        // Goes through execute rather than the method directly, so the canExecute latch in
        // onBeginScanningCommand applies.
        beginScanningCommand.execute()
    }

    /**
     * Re-reads permissions from the given sale's extensions on each call, so a saved sale with
     * changed extensions is reflected. Any permission entry that is missing counts as allowed.
     */
    private fun _toSaleViewModel(sale: Sale): SaleViewModel {
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        val discountsSaleExtension = sale.extensions?.getExtensionsMap(gson)
            ?.get("discounts")
            ?.let {
                gson.fromJson(it, DiscountsSaleExtension::class.java)
            }

        val retailAppDealExtension = sale.extensions?.getExtensionsMap(gson)
            ?.get("retail_app")
            ?.let {
                gson.fromJson(it, RetailAppDealExtension::class.java)
            }

        val salePermissions = retailAppDealExtension?.dealPermissions?.firstOrNull { it.role.guid == _role.guid }
        val positionPermissions = retailAppDealExtension?.dealPositionPermissions?.filter { it.role.guid == _role.guid }

        // Manual position discounts are on only when the outlet discounts extension has a
        // DEAL_POSITION setting with turnedOn true. A missing extension or setting means off.
        val positionDiscountsTurnedOn = _discountsOutletExtension?.manualDiscountSettings
            ?.get(DiscountTarget.DEAL_POSITION)
                ?.turnedOn == true

        val saleInfo = sale.createCalculationAdapter().getSaleInfo()

        val canEditCustomerData = salePermissions?.run {
            canEditCustomerName && canEditCustomerInn && canEditCustomerContacts
        } ?: true

        val saleDiscountsTurnedOn = _discountsOutletExtension?.manualDiscountSettings
            ?.get(DiscountTarget.SALE)
            ?.turnedOn == true

        return SaleViewModel(
            sale,
            saleInfo.positions.map {
                // canModify starts true and any of three rules can clear it. The rules are: a
                // markable piece good that is not fractional and not part of a marked package; a
                // role that may edit neither quantity nor price; or an existing discount on the
                // sale or position while quantity editing is denied.
                val positionPermission = positionPermissions?.firstOrNull { permission -> permission.position.guid == it.position.guid }

                var canModify = true
                val canDelete = positionPermission?.canDelete ?: true

                // Marked piece goods cannot be modified
                if (it.position.isMarkable &&
                    !it.position.isFractional &&
                    !it.position.isPartOfMarkedPackage
                ) canModify = false
                if (
                    !(positionPermission?.canEditQuantity ?: true) &&
                    !(positionPermission?.canEditSalePrice ?: true)
                ) canModify = false
                if (discountsSaleExtension.hasDiscountForSaleOrPosition(it.position.guid) &&
                    !(positionPermission?.canEditQuantity ?: true)
                ) canModify = false

                DealPositionViewModelMapper(
                    it,
                    canDelete,
                    canModify,
                    positionDiscountsTurnedOn
                )
            },
            salePermissions?.canEditComment ?: true,
            canEditCustomerData,
            saleDiscountsTurnedOn,
            salePermissions?.canEditComment ?: true,
            canEditCustomerData,
            saleDiscountsTurnedOn,
            _preferredInputMethods,
            if (saleInfo.onlySaleDiscountPercentage != null || saleInfo.onlyPositionDiscounts != null)
                SaleDiscountInfo(
                    saleInfo.totalPrice,
                    saleInfo.onlyPositionDiscounts,
                    saleInfo.onlySaleDiscountPercentage,
                    saleInfo.onlySaleDiscount,
                    if (saleInfo.allDiscounts != null &&
                        saleInfo.onlyPositionDiscounts != null &&
                        saleInfo.onlySaleDiscountPercentage != null
                    ) saleInfo.allDiscounts else null
                )
            else
                null
        )
    }

    /**
     * Re-opens the beginScanning latch and detaches the scanner. Both the correction-payment flow
     * and onCleared call it.
     */
    internal fun onCancelScanningCommand() {
        beginScanningCommand.canExecute.value = true
        _scannerDeviceHandler.detach()
    }

    /**
     * The only shown path that clears a MarkDuplicate failure. handleFailure keeps that failure
     * displayed until this runs.
     */
    internal fun onSkipDuplicateRemoveCommand() {
        _scanningState.value = ScanningState.ScanningOrIdle
    }

    /**
     * Handles a result produced elsewhere. Unlike onCodeScanned, it does not add the position to
     * the sale before reporting success.
     */
    internal suspend fun onCodeHandledCommand(
        result: CreateDealPositionByScannedCodeInteractor.Result
    ) {
        when (result) {
            is CreateDealPositionByScannedCodeInteractor.Result.Success ->
                handleSuccess(result.position)
            is CreateDealPositionByScannedCodeInteractor.Result.Failure ->
                handleFailure(result.failureReason)
        }
    }

    /**
     * Stores a new sale first, so the scanned position is added to a sale read back from storage.
     * The third argument is passed as null. On success the position is added or merged, the sale
     * is persisted, and handleSuccess then reloads it.
     */
    suspend fun onCodeScanned(code: String) {
        maybeSaveSale()

        val sale = requireNotNull(_readSaleInteractor.execute(requireNotNull(_guid)))
        val result = _createDealPositionByScannedCodeInteractor.execute(code, sale, null)
        when (result) {
            is CreateDealPositionByScannedCodeInteractor.Result.Success -> {
                _addOrUpdatePositionInSaleInteractor.execute(sale, result.position)
                _updateSaleInteractor.execute(sale)
                handleSuccess(result.position)
            }
            is CreateDealPositionByScannedCodeInteractor.Result.Failure ->
                handleFailure(result.failureReason)
        }
    }

    private suspend fun handleSuccess(position: DealPosition) {
        // Re-reads the stored sale so the view shows what was persisted. It uses setValue, so it
        // must run on the main thread. The success state lasts one second before returning to
        // idle.
        val sale = requireNotNull(_guid?.let { _readSaleInteractor.execute(it) })
        saleViewModel.value = _toSaleViewModel(sale)
        _scanningState.value = ScanningState.Success(position)

        delay(1000)
        _scanningState.value = ScanningState.ScanningOrIdle
    }

    private suspend fun handleFailure(reason: CreateDealPositionByScannedCodeInteractor.Result.FailureReason) {
        val currentFailureReason =
            ((_scanningState.value as? ScanningState.Failure)?.failureReason)

        // A shown duplicate-mark failure stays until it is dismissed
        if (currentFailureReason is CreateDealPositionByScannedCodeInteractor.Result.FailureReason.MarkDuplicate)
            return

        // Invalid codes, a non-marked good scanned as marked, and a good not found each show for
        // one second. A duplicate mark stays shown. Missing fields and multiple matches navigate
        // away instead. Any other reason is ignored.
        when (reason) {
            CreateDealPositionByScannedCodeInteractor.Result.FailureReason.InvalidNonMarkingCode,
            CreateDealPositionByScannedCodeInteractor.Result.FailureReason.InvalidMarkingCode,
            CreateDealPositionByScannedCodeInteractor.Result.FailureReason.CannotAddNonMarkedGoodAsMarked,
            is CreateDealPositionByScannedCodeInteractor.Result.FailureReason.GoodWasNotFound -> {
                _scanningState.value = ScanningState.Failure(reason)
                delay(1000)
                _scanningState.value = ScanningState.ScanningOrIdle
            }
            is CreateDealPositionByScannedCodeInteractor.Result.FailureReason.MarkDuplicate -> {
                _scanningState.value = ScanningState.Failure(reason)
            }
            is CreateDealPositionByScannedCodeInteractor.Result.FailureReason.HasMissingFields -> {
                // requireNotNull relies on onCodeScanned having stored the sale. On that path
                // _guid is always set by the time a failure arrives.
                coordinator.goToFillDealPosition(
                    requireNotNull(_guid),
                    reason.goodGuid,
                    reason.markingCode,
                    reason.nonMarkingCode
                )
            }
            is CreateDealPositionByScannedCodeInteractor.Result.FailureReason.FoundMultipleGoods -> {
                coordinator.goToSelectGood(
                    requireNotNull(_guid),
                    reason.nonMarkingCode,
                    reason.markingCode
                )
            }
            else -> {}
        }
    }

    /**
     * observeForever has no lifecycle owner, so the observer must be removed by hand here. Without
     * this step, the LiveData would keep this view model reachable.
     */
    override fun onCleared() {
        onCancelScanningCommand()
        saleViewModel.removeObserver(_saleViewModelChangedObserver)

        super.onCleared()
    }

    /**
     * Each handler below holds the view model and one optional position guid. Its execute forwards
     * to the matching onX method, so the queue decides when that method runs.
     */
    private inner class DeleteCommentHandler(
        viewModel: OpenSaleViewModel
    ) : OpenSaleViewModelHandler(viewModel) {
        override suspend fun execute() {
            _viewModel.onDeleteComment()
        }
    }

    /**
     * Carries the position guid chosen in the view to onDeletePosition.
     */
    private inner class DeletePositionHandler(
        viewModel: OpenSaleViewModel,
        private val dealPositionGuid: String
    ) : OpenSaleViewModelHandler(viewModel) {
        override suspend fun execute() {
            _viewModel.onDeletePosition(dealPositionGuid)
        }
    }

    private inner class DeleteCustomerDataHandler(
        viewModel: OpenSaleViewModel
    ) : OpenSaleViewModelHandler(viewModel) {
        override suspend fun execute() {
            _viewModel.onDeleteCustomerData()
        }
    }

    /**
     * Runs onAcceptPayment, which throws if the sale was never stored.
     */
    private inner class AcceptPaymentHandler(
        viewModel: OpenSaleViewModel
    ) : OpenSaleViewModelHandler(viewModel) {
        override suspend fun execute() {
            _viewModel.onAcceptPayment()
        }
    }

    /**
     * Carries the position guid to onEditPosition, which throws for an unknown guid.
     */
    private inner class EditPositionHandler(
        viewModel: OpenSaleViewModel,
        private val dealPositionGuid: String
    ) : OpenSaleViewModelHandler(viewModel) {
        override suspend fun execute() {
            _viewModel.onEditPosition(dealPositionGuid)
        }
    }

    private inner class EditPositionDiscountHandler(
        viewModel: OpenSaleViewModel,
        private val dealPositionGuid: String
    ) : OpenSaleViewModelHandler(viewModel) {
        override suspend fun execute() {
            _viewModel.onEditPositionDiscount(dealPositionGuid)
        }
    }

    private inner class EditSaleDiscountHandler(
        viewModel: OpenSaleViewModel
    ) : OpenSaleViewModelHandler(viewModel) {
        override suspend fun execute() {
            _viewModel.onEditSaleDiscount()
        }
    }

    private inner class EditCustomerDataHandler(
        viewModel: OpenSaleViewModel
    ) : OpenSaleViewModelHandler(viewModel) {
        override suspend fun execute() {
            _viewModel.onEditCustomerData()
        }
    }

    private inner class AddPositionFromCatalogHandler(
        viewModel: OpenSaleViewModel
    ) : OpenSaleViewModelHandler(viewModel) {
        override suspend fun execute() {
            _viewModel.onAddPositionFromCatalog()
        }
    }

    private inner class EditCommentHandler(
        viewModel: OpenSaleViewModel
    ) : OpenSaleViewModelHandler(viewModel) {
        override suspend fun execute() {
            _viewModel.onEditComment()
        }
    }

    /**
     * The scanner feedback the view shows. ScanningOrIdle is both the start state and the state
     * after each one-second message. Failure carries the reason handleFailure received. Success
     * carries the position just added.
     */
    sealed class ScanningState {
        object ScanningOrIdle : ScanningState()
        data class Failure(
            val failureReason: CreateDealPositionByScannedCodeInteractor.Result.FailureReason
        ) : ScanningState()

        data class Success(
            val dealPosition: DealPosition
        ) : ScanningState()
    }
}
