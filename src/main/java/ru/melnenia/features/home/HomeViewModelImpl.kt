/*
 * Builds and refreshes the home screen state from the current employee, outlet, permissions,
 * default fiscal registrar, payment terminal and home banners, and turns user actions into
 * navigation or one-off side effects. The init block loads everything once and writes a single
 * UIState copy that also clears isProgress. updateShiftOpenedTimeState re-reads only the shift
 * opened time and cash-operation availability, and it updates the shift time only after that first
 * load has finished. Navigation calls go straight to the coordinator, while dialogs such as
 * support, profile and the TeamViewer error go out through the sideEffect flow for the UI to
 * collect.
 */
package ru.melnenia.features.home

import android.content.Context

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.threeten.bp.Duration

import ru.melnenia.api.models.LegalEntity
import ru.melnenia.api.models.roles.Role
import ru.melnenia.core.interactors.auth.SetPincodeHashForPincodeSkipInteractor
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.GetCurrentOutletPermissionsInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetHomeBannersInteractor
import ru.melnenia.core.interactors.global.SetCurrentEmployeeGuidInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.core.tools.extentions.isAdmin
import ru.melnenia.core.tools.extentions.isImportOrderEnabled
import ru.melnenia.core.tools.extentions.isOwner
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.home.profile.ProfileUIState
import ru.melnenia.features.utils.getFiscalShiftOpenedTimeMillis
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor
import ru.melnenia.libraries.support.utils.TeamViewerManager
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsCashManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalShiftManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsPrintingOfInterimShiftReport
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBankShiftManagement

class HomeViewModelImpl @Inject constructor(
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val getCurrentOutletPermissionsInteractor: GetCurrentOutletPermissionsInteractor,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val setCurrentEmployeeGuidInteractor: SetCurrentEmployeeGuidInteractor,
    private val setPinCodeHashInteractor: SetPincodeHashForPincodeSkipInteractor,
    private val getSupportInfoInteractor: GetSupportInfoInteractor,
    private val teamViewerManager: TeamViewerManager,
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val getHomeBannersInteractor: GetHomeBannersInteractor,
    private val stringResolver: StringResolver
) : BaseViewModel<HomeFeature.Coordinator>(), HomeViewModel {

    /**
     * Screen state exposed read-only; each update replaces the whole UIState through copy rather
     * than changing it in place.
     */
    private val mutableUiState = MutableStateFlow(UIState())
    override val state: StateFlow<UIState> = mutableUiState.asStateFlow()


    /**
     * No replay or buffer is configured, so an effect emitted while nothing is collecting is
     * dropped rather than delivered later.
     */
    private val mutableSideEffect = MutableSharedFlow<HomeSideEffect>()
    override val sideEffect: Flow<HomeSideEffect> = mutableSideEffect.asSharedFlow()

    /**
     * Runs once per ViewModel. A missing employee or outlet yields empty strings, and null outlet
     * permissions leave new sale enabled.
     */
    init {
        viewModelScope.launch {
            val currentEmployee = getCurrentEmployeeInteractor.execute()
            val retailAppOutletRolePermissions = getCurrentOutletPermissionsInteractor.execute()
            // A role that is null or not a Role makes both the owner and admin checks false, which
            // hides the market entry.
            val role = currentEmployee?.role as? Role
            val currentOutlet = getCurrentOutletInteractor.execute()

            val timeInfo = getFiscalShiftOpenedTime()

            val banners = getHomeBannersInteractor.execute()
                .map { banner -> banner.mapToUIData() }

            // Every field is written in one assignment, so observers see the loaded screen and
            // isProgress = false together.
            mutableUiState.value = mutableUiState.value.copy(
                name = currentEmployee?.name ?: "",
                null,
                profileState = ProfileUIState(
                    name = currentEmployee?.name ?: "",
                    role = role?.name ?: "",
                    juridicalName = (currentOutlet?.legalEntity as? LegalEntity)?.juridicalName
                        ?: "",
                    outletName = currentOutlet?.name ?: ""
                ),
                supportState = getSupportInfoInteractor.execute(),
                isMarketAvailable = role?.isOwner == true || role?.isAdmin == true,
                isNewSaleAvailable = retailAppOutletRolePermissions == null || retailAppOutletRolePermissions.canOpenNewSale,
                isCashOperationsAvailable = checkCashOperationsAvailability(),
                isImportOrderAvailable = currentOutlet?.isImportOrderEnabled == true,
                shiftOpenedTime = timeInfo,
                isBannersAvailable = banners.isNotEmpty(),
                banners = banners.toImmutableList(),
                isProgress = false
            )
        }
    }

    /**
     * Emitting needs a coroutine because emit suspends until current collectors receive the
     * effect.
     */
    override fun goToSupport() {
        viewModelScope.launch {
            mutableSideEffect.emit(HomeSideEffect.ShowSupport)
        }
    }

    override fun goToMarket() {
        coordinator.goToMarket()
    }

    override fun goToNewSale() {
        coordinator.goToNewSale()
    }

    override fun goToSales() {
        coordinator.goToSales()
    }

    override fun goToImportOrders() {
        coordinator.goToWaitingOrder()
    }

    override fun goToCashOperations() {
        coordinator.goToCashOperations()
    }

    override fun goToSettings() {
        coordinator.goToSettings()
    }

    override fun goToProfile() {
        viewModelScope.launch {
            mutableSideEffect.emit(HomeSideEffect.ShowProfile)
        }
    }

    /**
     * Clears the stored employee GUID and the pincode hash before the coordinator signs out.
     */
    override fun signOut() {
        setCurrentEmployeeGuidInteractor.execute(null)
        setPinCodeHashInteractor.execute(null)
        coordinator.signOut()
    }

    /**
     * openOrInstall returns false when TeamViewer could not be opened, and only that case shows
     * the error dialog.
     */
    override fun openTeamViewer(context: Context) {
        teamViewerManager.openOrInstall(context)
            .takeIf { isOpenSuccess -> !isOpenSuccess }
            ?.let { viewModelScope.launch { mutableSideEffect.emit(HomeSideEffect.ShowTeamViewerErrorDialog) } }
    }

    /**
     * Back commands are ignored on this screen.
     */
    override fun onGoBackCommand() = Unit

    /**
     * Banner actions map one to one to coordinator calls, and a Url action forwards its url
     * unchanged.
     */
    override fun executeBannerAction(action: BannerClickAction) {
        when (action) {
            is BannerClickAction.ExtendedMode -> coordinator.goToExtendedMode()
            is BannerClickAction.Url -> coordinator.openUrl(action.url)
        }
    }

    /**
     * Returns the Job so callers can wait for or cancel the refresh.
     */
    fun updateShiftOpenedTimeState(): Job {
        return viewModelScope.launch {
            // Skips the shift time while the initial load is still running, which leaves that load
            // to set it first.
            if (!mutableUiState.value.isProgress) {
                val timeInfo = getFiscalShiftOpenedTime()

                mutableUiState.value =
                    mutableUiState.value.copy(
                        shiftOpenedTime = timeInfo
                    )
            }

            val isCashManagementAvailable = checkCashOperationsAvailability()
            // State is written only when availability has actually changed.
            if (mutableUiState.value.isCashOperationsAvailable != isCashManagementAvailable) {
                mutableUiState.value = mutableUiState.value.copy(
                    isCashOperationsAvailable = isCashManagementAvailable
                )
            }
        }
    }


    /**
     * Returns null when the default registrar cannot manage fiscal shifts or reports no opened
     * time.
     */
    private suspend fun getFiscalShiftOpenedTime(): String? {
        val fiscalRegistrar = getDefaultFiscalRegistrarInteractor.execute()
        if (fiscalRegistrar !is ISupportsFiscalShiftManagement) {
            return null
        }

        val fiscalShiftStatus = fiscalRegistrar.getFiscalShiftStatus()

        // The millisecond value is taken as an elapsed duration, which is then split into hours
        // and leftover minutes.
        val fiscalShiftOpenedTimeDuration = fiscalShiftStatus.getFiscalShiftOpenedTimeMillis()
            ?.let { fiscalShiftOpenedTimeMillis ->
                Duration.ofMillis(fiscalShiftOpenedTimeMillis)
            }

        // For example, 7,500,000 ms gives 125 minutes, so hours = 2 and minutes = 5 and the
        // hours-and-minutes string is used. 2,700,000 ms gives hours = 0 and minutes = 45, so the
        // minutes-only string is used.
        return fiscalShiftOpenedTimeDuration?.let { timeDuration ->
            val hours = timeDuration.toHours()
            val minutes = timeDuration.minusHours(hours).toMinutes()

            if (hours == 0L) {
                stringResolver.getString(R.string.home_shift_opened_time_minutes_only, minutes)
            } else {
                stringResolver.getString(R.string.home_shift_opened_time, hours, minutes)
            }
        }
    }

    /**
     * Cash operations are available if either the registrar or the payment terminal supports at
     * least one of the checked capabilities.
     */
    private fun checkCashOperationsAvailability(): Boolean {
        val fiscalRegistrar = getDefaultFiscalRegistrarInteractor.execute()
        val paymentTerminal = getDefaultPaymentTerminalInteractor.execute()

        // Either interim shift report printing or cash management on the registrar is enough.
        val isOperationsViaRegistrarAvailable =
            fiscalRegistrar is ISupportsPrintingOfInterimShiftReport ||
                    fiscalRegistrar is ISupportsCashManagement

        val isOperationsViaTerminalAvailable = paymentTerminal is ISupportsBankShiftManagement

        return isOperationsViaRegistrarAvailable ||
                isOperationsViaTerminalAvailable

    }
}
