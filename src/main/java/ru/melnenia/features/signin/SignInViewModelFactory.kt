/*
 * Creates SignInViewModel for a ViewModelProvider, supplying it with the interactors and managers
 * that Dagger passes to this factory's constructor. The factory stores each dependency unchanged
 * and hands all seventeen to SignInViewModel positionally in create. Each create call builds a new
 * SignInViewModel from the same held references; whether those references are shared with other
 * objects depends on the Dagger scopes. Requests for classes outside SignInViewModel's own type or
 * its supertypes are rejected with an exception.
 */
package ru.melnenia.features.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.appstore.AppStoreManager
import ru.melnenia.core.interactors.auth.GetPincodeHashForAutoShiftManagementInteractor
import ru.melnenia.core.interactors.auth.GetPincodeHashForPincodeSkipInteractor
import ru.melnenia.core.interactors.auth.IsHiddenSkipPincodeDialogForEmployeeInteractor
import ru.melnenia.core.interactors.auth.SetPincodeHashForAutoShiftManagementInteractor
import ru.melnenia.core.interactors.auth.SetPincodeHashForPincodeSkipInteractor
import ru.melnenia.core.interactors.auth.SetSkipPincodeDialogSettingsForEmployeeInteractor
import ru.melnenia.core.interactors.global.GetAutomaticShiftManagementEnabledInteractor
import ru.melnenia.core.interactors.global.GetCurrentAppVersionStateInteractor
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor
import ru.melnenia.core.interactors.global.SetAutomaticShiftManagementEnabledInteractor
import ru.melnenia.core.interactors.global.SetCurrentEmployeeGuidInteractor
import ru.melnenia.core.interactors.start.SingInByPinCodeInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.libraries.api.operations.interactor.GetLastAppVersionInfoInteractor
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor
import ru.melnenia.libraries.support.utils.TeamViewerManager

/**
 * Фабрика для ViewModel
 */
class SignInViewModelFactory @Inject constructor(
    private val _singInByPinCodeInteractor: SingInByPinCodeInteractor,
    private val _setCurrentEmployeeGuidInteractor: SetCurrentEmployeeGuidInteractor,
    private val _isHiddenSkipPincodeDialogForEmployeeInteractor : IsHiddenSkipPincodeDialogForEmployeeInteractor,
    private val _setSkipPincodeDialogSettingsForEmployeeInteractor : SetSkipPincodeDialogSettingsForEmployeeInteractor,
    private val _getPincodeHashForPincodeSkipInteractor : GetPincodeHashForPincodeSkipInteractor,
    private val _setPincodeHashForPincodeSkipInteractor : SetPincodeHashForPincodeSkipInteractor,
    private val getCurrentOrganizationInteractor: GetCurrentOrganizationInteractor,
    private val getSupportInfoInteractor: GetSupportInfoInteractor,
    private val teamViewerManager: TeamViewerManager,
    private val _logEventInteractor: LogEventInteractor,
    private val getLastAppVersionInfoInteractor: GetLastAppVersionInfoInteractor,
    private val getAppVersionStateInteractor: GetCurrentAppVersionStateInteractor,
    private val getAutomaticShiftManagementEnabledInteractor: GetAutomaticShiftManagementEnabledInteractor,
    private val setAutomaticShiftManagementEnabledInteractor: SetAutomaticShiftManagementEnabledInteractor,
    private val getPincodeHashForAutoShiftManagementInteractor: GetPincodeHashForAutoShiftManagementInteractor,
    private val setPincodeHashForAutoShiftManagementInteractor: SetPincodeHashForAutoShiftManagementInteractor,
    private val appStoreManager: AppStoreManager,
) :
    ViewModelProvider.Factory {

    // The result is cast to T without a compile-time check. The isAssignableFrom test below is the
    // only guard, so the returned object is a T only when that test passes.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when modelClass is SignInViewModel or one of its supertypes. Asking for
        // SignInViewModel::class.java or ViewModel::class.java both reach this branch and get a
        // new SignInViewModel, while a subclass of SignInViewModel does not.
        if (modelClass.isAssignableFrom(SignInViewModel::class.java)) {
            // Arguments are passed in the order the SignInViewModel constructor declares them, so
            // reordering the parameters on either side means changing both.
            return SignInViewModel(
                _singInByPinCodeInteractor,
                _setCurrentEmployeeGuidInteractor,
                _isHiddenSkipPincodeDialogForEmployeeInteractor,
                _setSkipPincodeDialogSettingsForEmployeeInteractor,
                _getPincodeHashForPincodeSkipInteractor,
                _setPincodeHashForPincodeSkipInteractor,
                getCurrentOrganizationInteractor,
                getSupportInfoInteractor,
                teamViewerManager,
                _logEventInteractor,
                getLastAppVersionInfoInteractor,
                getAppVersionStateInteractor,
                getAutomaticShiftManagementEnabledInteractor,
                setAutomaticShiftManagementEnabledInteractor,
                getPincodeHashForAutoShiftManagementInteractor,
                setPincodeHashForAutoShiftManagementInteractor,
                appStoreManager) as T
        }

        // Reached for any other class, including subclasses of SignInViewModel, so a provider
        // given this factory for the wrong type fails at creation time instead of returning a
        // mismatched object.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
