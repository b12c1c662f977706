/*
 * Builds a SignInViewModelFactory from seventeen injected dependencies, each held as a Provider.
 * The constructor (or the static create) only stores the providers. Every get() call then asks
 * each provider for an instance, in a fixed order, and hands the results to newInstance, which
 * calls the SignInViewModelFactory constructor. The class keeps no built factory between calls, so
 * each get() constructs a new one. Whether the dependencies themselves are shared between calls
 * depends on the providers passed in.
 */
package ru.melnenia.features.signin;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.appstore.AppStoreManager;
import ru.melnenia.core.interactors.auth.GetPincodeHashForAutoShiftManagementInteractor;
import ru.melnenia.core.interactors.auth.GetPincodeHashForPincodeSkipInteractor;
import ru.melnenia.core.interactors.auth.IsHiddenSkipPincodeDialogForEmployeeInteractor;
import ru.melnenia.core.interactors.auth.SetPincodeHashForAutoShiftManagementInteractor;
import ru.melnenia.core.interactors.auth.SetPincodeHashForPincodeSkipInteractor;
import ru.melnenia.core.interactors.auth.SetSkipPincodeDialogSettingsForEmployeeInteractor;
import ru.melnenia.core.interactors.global.GetAutomaticShiftManagementEnabledInteractor;
import ru.melnenia.core.interactors.global.GetCurrentAppVersionStateInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor;
import ru.melnenia.core.interactors.global.SetAutomaticShiftManagementEnabledInteractor;
import ru.melnenia.core.interactors.global.SetCurrentEmployeeGuidInteractor;
import ru.melnenia.core.interactors.start.SingInByPinCodeInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetLastAppVersionInfoInteractor;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;
import ru.melnenia.libraries.support.utils.TeamViewerManager;

/**
 * Implements Dagger's Factory contract, so the object graph can ask it for a
 * SignInViewModelFactory through get() without knowing the constructor's parameter list.
 */
public final class SignInViewModelFactory_Factory implements Factory<SignInViewModelFactory> {
  /**
   * Each dependency is kept as a Provider rather than a resolved value, so nothing is looked up
   * until get() runs. Every field is final and assigned exactly once in the constructor.
   */
  private final Provider<SingInByPinCodeInteractor> _singInByPinCodeInteractorProvider;

  private final Provider<SetCurrentEmployeeGuidInteractor> _setCurrentEmployeeGuidInteractorProvider;

  private final Provider<IsHiddenSkipPincodeDialogForEmployeeInteractor> _isHiddenSkipPincodeDialogForEmployeeInteractorProvider;

  private final Provider<SetSkipPincodeDialogSettingsForEmployeeInteractor> _setSkipPincodeDialogSettingsForEmployeeInteractorProvider;

  private final Provider<GetPincodeHashForPincodeSkipInteractor> _getPincodeHashForPincodeSkipInteractorProvider;

  private final Provider<SetPincodeHashForPincodeSkipInteractor> _setPincodeHashForPincodeSkipInteractorProvider;

  /**
   * Fields without a leading underscore are stored and read the same way as those with one; the
   * prefix changes nothing in this class.
   */
  private final Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider;

  private final Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider;

  private final Provider<TeamViewerManager> teamViewerManagerProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  private final Provider<GetLastAppVersionInfoInteractor> getLastAppVersionInfoInteractorProvider;

  /**
   * The field name differs from its type: it holds a Provider of
   * GetCurrentAppVersionStateInteractor, and it is passed in that type's position.
   */
  private final Provider<GetCurrentAppVersionStateInteractor> getAppVersionStateInteractorProvider;

  private final Provider<GetAutomaticShiftManagementEnabledInteractor> getAutomaticShiftManagementEnabledInteractorProvider;

  private final Provider<SetAutomaticShiftManagementEnabledInteractor> setAutomaticShiftManagementEnabledInteractorProvider;

  private final Provider<GetPincodeHashForAutoShiftManagementInteractor> getPincodeHashForAutoShiftManagementInteractorProvider;

  private final Provider<SetPincodeHashForAutoShiftManagementInteractor> setPincodeHashForAutoShiftManagementInteractorProvider;

  private final Provider<AppStoreManager> appStoreManagerProvider;

  /**
   * Stores the providers without calling any of them and without null checks. A null provider is
   * therefore accepted here and only fails with a NullPointerException on the first get() call.
   */
  public SignInViewModelFactory_Factory(
      Provider<SingInByPinCodeInteractor> _singInByPinCodeInteractorProvider,
      Provider<SetCurrentEmployeeGuidInteractor> _setCurrentEmployeeGuidInteractorProvider,
      Provider<IsHiddenSkipPincodeDialogForEmployeeInteractor> _isHiddenSkipPincodeDialogForEmployeeInteractorProvider,
      Provider<SetSkipPincodeDialogSettingsForEmployeeInteractor> _setSkipPincodeDialogSettingsForEmployeeInteractorProvider,
      Provider<GetPincodeHashForPincodeSkipInteractor> _getPincodeHashForPincodeSkipInteractorProvider,
      Provider<SetPincodeHashForPincodeSkipInteractor> _setPincodeHashForPincodeSkipInteractorProvider,
      Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider,
      Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider,
      Provider<TeamViewerManager> teamViewerManagerProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider,
      Provider<GetLastAppVersionInfoInteractor> getLastAppVersionInfoInteractorProvider,
      Provider<GetCurrentAppVersionStateInteractor> getAppVersionStateInteractorProvider,
      Provider<GetAutomaticShiftManagementEnabledInteractor> getAutomaticShiftManagementEnabledInteractorProvider,
      Provider<SetAutomaticShiftManagementEnabledInteractor> setAutomaticShiftManagementEnabledInteractorProvider,
      Provider<GetPincodeHashForAutoShiftManagementInteractor> getPincodeHashForAutoShiftManagementInteractorProvider,
      Provider<SetPincodeHashForAutoShiftManagementInteractor> setPincodeHashForAutoShiftManagementInteractorProvider,
      Provider<AppStoreManager> appStoreManagerProvider) {
    // Each parameter goes to the field of the same name, so the field order matches the order
    // get() later reads them in.
    this._singInByPinCodeInteractorProvider = _singInByPinCodeInteractorProvider;
    this._setCurrentEmployeeGuidInteractorProvider = _setCurrentEmployeeGuidInteractorProvider;
    this._isHiddenSkipPincodeDialogForEmployeeInteractorProvider = _isHiddenSkipPincodeDialogForEmployeeInteractorProvider;
    this._setSkipPincodeDialogSettingsForEmployeeInteractorProvider = _setSkipPincodeDialogSettingsForEmployeeInteractorProvider;
    this._getPincodeHashForPincodeSkipInteractorProvider = _getPincodeHashForPincodeSkipInteractorProvider;
    this._setPincodeHashForPincodeSkipInteractorProvider = _setPincodeHashForPincodeSkipInteractorProvider;
    this.getCurrentOrganizationInteractorProvider = getCurrentOrganizationInteractorProvider;
    this.getSupportInfoInteractorProvider = getSupportInfoInteractorProvider;
    this.teamViewerManagerProvider = teamViewerManagerProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
    this.getLastAppVersionInfoInteractorProvider = getLastAppVersionInfoInteractorProvider;
    this.getAppVersionStateInteractorProvider = getAppVersionStateInteractorProvider;
    this.getAutomaticShiftManagementEnabledInteractorProvider = getAutomaticShiftManagementEnabledInteractorProvider;
    this.setAutomaticShiftManagementEnabledInteractorProvider = setAutomaticShiftManagementEnabledInteractorProvider;
    this.getPincodeHashForAutoShiftManagementInteractorProvider = getPincodeHashForAutoShiftManagementInteractorProvider;
    this.setPincodeHashForAutoShiftManagementInteractorProvider = setPincodeHashForAutoShiftManagementInteractorProvider;
    this.appStoreManagerProvider = appStoreManagerProvider;
  }

  /**
   * Resolves all seventeen providers on every call and passes the instances straight to
   * newInstance. For example, calling get() twice calls each provider twice and returns two
   * distinct SignInViewModelFactory objects.
   */
  @Override
  public SignInViewModelFactory get() {
    // Java evaluates these arguments left to right, so providers are asked in the order listed. If
    // one throws, the providers after it are not called and no factory is built. Because all
    // seventeen parameter types differ, a swapped pair fails type checking instead of silently
    // miswiring.
    return newInstance(_singInByPinCodeInteractorProvider.get(), _setCurrentEmployeeGuidInteractorProvider.get(), _isHiddenSkipPincodeDialogForEmployeeInteractorProvider.get(), _setSkipPincodeDialogSettingsForEmployeeInteractorProvider.get(), _getPincodeHashForPincodeSkipInteractorProvider.get(), _setPincodeHashForPincodeSkipInteractorProvider.get(), getCurrentOrganizationInteractorProvider.get(), getSupportInfoInteractorProvider.get(), teamViewerManagerProvider.get(), _logEventInteractorProvider.get(), getLastAppVersionInfoInteractorProvider.get(), getAppVersionStateInteractorProvider.get(), getAutomaticShiftManagementEnabledInteractorProvider.get(), setAutomaticShiftManagementEnabledInteractorProvider.get(), getPincodeHashForAutoShiftManagementInteractorProvider.get(), setPincodeHashForAutoShiftManagementInteractorProvider.get(), appStoreManagerProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, with the parameters in the same
   * order. It builds the factory object, not a SignInViewModelFactory.
   */
  public static SignInViewModelFactory_Factory create(
      Provider<SingInByPinCodeInteractor> _singInByPinCodeInteractorProvider,
      Provider<SetCurrentEmployeeGuidInteractor> _setCurrentEmployeeGuidInteractorProvider,
      Provider<IsHiddenSkipPincodeDialogForEmployeeInteractor> _isHiddenSkipPincodeDialogForEmployeeInteractorProvider,
      Provider<SetSkipPincodeDialogSettingsForEmployeeInteractor> _setSkipPincodeDialogSettingsForEmployeeInteractorProvider,
      Provider<GetPincodeHashForPincodeSkipInteractor> _getPincodeHashForPincodeSkipInteractorProvider,
      Provider<SetPincodeHashForPincodeSkipInteractor> _setPincodeHashForPincodeSkipInteractorProvider,
      Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider,
      Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider,
      Provider<TeamViewerManager> teamViewerManagerProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider,
      Provider<GetLastAppVersionInfoInteractor> getLastAppVersionInfoInteractorProvider,
      Provider<GetCurrentAppVersionStateInteractor> getAppVersionStateInteractorProvider,
      Provider<GetAutomaticShiftManagementEnabledInteractor> getAutomaticShiftManagementEnabledInteractorProvider,
      Provider<SetAutomaticShiftManagementEnabledInteractor> setAutomaticShiftManagementEnabledInteractorProvider,
      Provider<GetPincodeHashForAutoShiftManagementInteractor> getPincodeHashForAutoShiftManagementInteractorProvider,
      Provider<SetPincodeHashForAutoShiftManagementInteractor> setPincodeHashForAutoShiftManagementInteractorProvider,
      Provider<AppStoreManager> appStoreManagerProvider) {
    // Nothing is resolved here; the providers are just wrapped in a new instance of this class.
    return new SignInViewModelFactory_Factory(_singInByPinCodeInteractorProvider, _setCurrentEmployeeGuidInteractorProvider, _isHiddenSkipPincodeDialogForEmployeeInteractorProvider, _setSkipPincodeDialogSettingsForEmployeeInteractorProvider, _getPincodeHashForPincodeSkipInteractorProvider, _setPincodeHashForPincodeSkipInteractorProvider, getCurrentOrganizationInteractorProvider, getSupportInfoInteractorProvider, teamViewerManagerProvider, _logEventInteractorProvider, getLastAppVersionInfoInteractorProvider, getAppVersionStateInteractorProvider, getAutomaticShiftManagementEnabledInteractorProvider, setAutomaticShiftManagementEnabledInteractorProvider, getPincodeHashForAutoShiftManagementInteractorProvider, setPincodeHashForAutoShiftManagementInteractorProvider, appStoreManagerProvider);
  }

  /**
   * Takes already resolved instances instead of providers, so a caller that holds the objects can
   * build a SignInViewModelFactory without Provider wrappers. get() also routes through this
   * method.
   */
  public static SignInViewModelFactory newInstance(
      SingInByPinCodeInteractor _singInByPinCodeInteractor,
      SetCurrentEmployeeGuidInteractor _setCurrentEmployeeGuidInteractor,
      IsHiddenSkipPincodeDialogForEmployeeInteractor _isHiddenSkipPincodeDialogForEmployeeInteractor,
      SetSkipPincodeDialogSettingsForEmployeeInteractor _setSkipPincodeDialogSettingsForEmployeeInteractor,
      GetPincodeHashForPincodeSkipInteractor _getPincodeHashForPincodeSkipInteractor,
      SetPincodeHashForPincodeSkipInteractor _setPincodeHashForPincodeSkipInteractor,
      GetCurrentOrganizationInteractor getCurrentOrganizationInteractor,
      GetSupportInfoInteractor getSupportInfoInteractor, TeamViewerManager teamViewerManager,
      LogEventInteractor _logEventInteractor,
      GetLastAppVersionInfoInteractor getLastAppVersionInfoInteractor,
      GetCurrentAppVersionStateInteractor getAppVersionStateInteractor,
      GetAutomaticShiftManagementEnabledInteractor getAutomaticShiftManagementEnabledInteractor,
      SetAutomaticShiftManagementEnabledInteractor setAutomaticShiftManagementEnabledInteractor,
      GetPincodeHashForAutoShiftManagementInteractor getPincodeHashForAutoShiftManagementInteractor,
      SetPincodeHashForAutoShiftManagementInteractor setPincodeHashForAutoShiftManagementInteractor,
      AppStoreManager appStoreManager) {
    // The instances are passed through in the same order with no checks or transformation, so any
    // null argument reaches the SignInViewModelFactory constructor unchanged.
    return new SignInViewModelFactory(_singInByPinCodeInteractor, _setCurrentEmployeeGuidInteractor, _isHiddenSkipPincodeDialogForEmployeeInteractor, _setSkipPincodeDialogSettingsForEmployeeInteractor, _getPincodeHashForPincodeSkipInteractor, _setPincodeHashForPincodeSkipInteractor, getCurrentOrganizationInteractor, getSupportInfoInteractor, teamViewerManager, _logEventInteractor, getLastAppVersionInfoInteractor, getAppVersionStateInteractor, getAutomaticShiftManagementEnabledInteractor, setAutomaticShiftManagementEnabledInteractor, getPincodeHashForAutoShiftManagementInteractor, setPincodeHashForAutoShiftManagementInteractor, appStoreManager);
  }
}
