/*
 * Builds DriversProviderContext objects for dependency injection from seventeen providers, one per
 * constructor argument. They cover the application Context, current session and outlet data,
 * periphery device settings and extensions, permission checks and telemetry. create wraps the
 * providers in a factory. get pulls one value from each provider and hands the values to
 * newInstance, which calls the DriversProviderContext constructor. The factory keeps no built
 * object of its own, so every get call constructs a new DriversProviderContext.
 */
package ru.melnenia.pos;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetCurrentAccessTokenInteractor;
import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.periphery.CktSoftPosExtensionValidatorInteractor;
import ru.melnenia.core.interactors.periphery.GetMelneniaCloudFiscalizationDevicesSettingsInteractor;
import ru.melnenia.core.interactors.periphery.GetMelneniaSbpDevicesSettingsInteractor;
import ru.melnenia.core.interactors.periphery.GetMelneniaSmartPosBase64EmvConfigInteractor;
import ru.melnenia.core.interactors.periphery.GetNadexSoftPosVSNInteractor;
import ru.melnenia.core.interactors.periphery.GetPodeliBNPLExtensionInteractor;
import ru.melnenia.core.interactors.periphery.GetPreferredSoftPosDriverModeInteractor;
import ru.melnenia.core.storage.AppPeripheryDeviceSettingsStorage;
import ru.melnenia.core.tools.PermissionsChecker;
import ru.melnenia.telemetry.Telemetry;

/**
 * Implementing Dagger's Factory lets the injection graph use this class wherever a Provider of
 * DriversProviderContext is asked for. The providers are set once at construction and never
 * replaced.
 */
public final class DriversProviderContext_Factory implements Factory<DriversProviderContext> {
  /**
   * Typed as a plain Context, so whichever Context the graph binds is passed on unchanged as the
   * first constructor argument.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * Each provider field is final and read only inside get, with one get call per field for each
   * DriversProviderContext built.
   */
  private final Provider<GetCurrentAccessTokenInteractor> getCurrentAccessTokenInteractorProvider;

  private final Provider<GetCurrentOutletGuidInteractor> getCurrentOutletGuidInteractorProvider;

  private final Provider<GetCurrentEmployeeGuidInteractor> getCurrentEmployeeGuidInteractorProvider;

  private final Provider<GetCurrentOrganizationGuidInteractor> getCurrentOrganizationGuidInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<AppPeripheryDeviceSettingsStorage> peripheryDeviceSettingsStorageProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<GetMelneniaCloudFiscalizationDevicesSettingsInteractor> getMelneniaCloudFiscalizationDevicesSettingsInteractorProvider;

  private final Provider<GetMelneniaSbpDevicesSettingsInteractor> getMelneniaSbpDevicesSettingsInteractorProvider;

  private final Provider<GetNadexSoftPosVSNInteractor> getNadexSoftPosVSNInteractorProvider;

  private final Provider<CktSoftPosExtensionValidatorInteractor> cktSoftPosExtensionValidatorInteractorProvider;

  private final Provider<GetMelneniaSmartPosBase64EmvConfigInteractor> getMelneniaSmartPosBase64EmvConfigInteractorProvider;

  /**
   * It sits fourteenth, apart from the other current-guid providers, and that position matches the
   * argument order used in get, create and newInstance.
   */
  private final Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider;

  private final Provider<GetPodeliBNPLExtensionInteractor> getPodeliBNPLExtensionInteractorProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<GetPreferredSoftPosDriverModeInteractor> getPreferredSoftPosDriverModeInteractorProvider;

  /**
   * Stores the seventeen providers without calling them, so no dependency is obtained until get
   * runs. Null providers are not rejected here; they fail only when get dereferences them.
   */
  public DriversProviderContext_Factory(
      Provider<Context> applicationContextProvider,
      Provider<GetCurrentAccessTokenInteractor> getCurrentAccessTokenInteractorProvider,
      Provider<GetCurrentOutletGuidInteractor> getCurrentOutletGuidInteractorProvider,
      Provider<GetCurrentEmployeeGuidInteractor> getCurrentEmployeeGuidInteractorProvider,
      Provider<GetCurrentOrganizationGuidInteractor> getCurrentOrganizationGuidInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<AppPeripheryDeviceSettingsStorage> peripheryDeviceSettingsStorageProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<GetMelneniaCloudFiscalizationDevicesSettingsInteractor> getMelneniaCloudFiscalizationDevicesSettingsInteractorProvider,
      Provider<GetMelneniaSbpDevicesSettingsInteractor> getMelneniaSbpDevicesSettingsInteractorProvider,
      Provider<GetNadexSoftPosVSNInteractor> getNadexSoftPosVSNInteractorProvider,
      Provider<CktSoftPosExtensionValidatorInteractor> cktSoftPosExtensionValidatorInteractorProvider,
      Provider<GetMelneniaSmartPosBase64EmvConfigInteractor> getMelneniaSmartPosBase64EmvConfigInteractorProvider,
      Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider,
      Provider<GetPodeliBNPLExtensionInteractor> getPodeliBNPLExtensionInteractorProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<GetPreferredSoftPosDriverModeInteractor> getPreferredSoftPosDriverModeInteractorProvider) {
    // Plain assignments; the order of these lines has no effect, unlike the argument order in get
    // and newInstance.
    this.applicationContextProvider = applicationContextProvider;
    this.getCurrentAccessTokenInteractorProvider = getCurrentAccessTokenInteractorProvider;
    this.getCurrentOutletGuidInteractorProvider = getCurrentOutletGuidInteractorProvider;
    this.getCurrentEmployeeGuidInteractorProvider = getCurrentEmployeeGuidInteractorProvider;
    this.getCurrentOrganizationGuidInteractorProvider = getCurrentOrganizationGuidInteractorProvider;
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.peripheryDeviceSettingsStorageProvider = peripheryDeviceSettingsStorageProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.getMelneniaCloudFiscalizationDevicesSettingsInteractorProvider = getMelneniaCloudFiscalizationDevicesSettingsInteractorProvider;
    this.getMelneniaSbpDevicesSettingsInteractorProvider = getMelneniaSbpDevicesSettingsInteractorProvider;
    this.getNadexSoftPosVSNInteractorProvider = getNadexSoftPosVSNInteractorProvider;
    this.cktSoftPosExtensionValidatorInteractorProvider = cktSoftPosExtensionValidatorInteractorProvider;
    this.getMelneniaSmartPosBase64EmvConfigInteractorProvider = getMelneniaSmartPosBase64EmvConfigInteractorProvider;
    this.getCurrentWorkplaceGuidInteractorProvider = getCurrentWorkplaceGuidInteractorProvider;
    this.getPodeliBNPLExtensionInteractorProvider = getPodeliBNPLExtensionInteractorProvider;
    this.telemetryProvider = telemetryProvider;
    this.getPreferredSoftPosDriverModeInteractorProvider = getPreferredSoftPosDriverModeInteractorProvider;
  }

  /**
   * Calls get on every provider in field order, left to right as Java evaluates arguments, then
   * delegates to newInstance. Whether a provider returns a shared or a fresh object depends on its
   * binding, but the DriversProviderContext itself is new on every call.
   */
  @Override
  public DriversProviderContext get() {
    // If any provider throws, the providers after it are not called and no DriversProviderContext
    // is built.
    return newInstance(
        applicationContextProvider.get(),
        getCurrentAccessTokenInteractorProvider.get(),
        getCurrentOutletGuidInteractorProvider.get(),
        getCurrentEmployeeGuidInteractorProvider.get(),
        getCurrentOrganizationGuidInteractorProvider.get(),
        getCurrentOutletInteractorProvider.get(),
        peripheryDeviceSettingsStorageProvider.get(),
        permissionsCheckerProvider.get(),
        getMelneniaCloudFiscalizationDevicesSettingsInteractorProvider.get(),
        getMelneniaSbpDevicesSettingsInteractorProvider.get(),
        getNadexSoftPosVSNInteractorProvider.get(),
        cktSoftPosExtensionValidatorInteractorProvider.get(),
        getMelneniaSmartPosBase64EmvConfigInteractorProvider.get(),
        getCurrentWorkplaceGuidInteractorProvider.get(),
        getPodeliBNPLExtensionInteractorProvider.get(),
        telemetryProvider.get(),
        getPreferredSoftPosDriverModeInteractorProvider.get());
  }

  /**
   * Static entry point that builds the factory from the same seventeen providers, in the same
   * order as the constructor, with no checks or caching of its own.
   */
  public static DriversProviderContext_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<GetCurrentAccessTokenInteractor> getCurrentAccessTokenInteractorProvider,
      Provider<GetCurrentOutletGuidInteractor> getCurrentOutletGuidInteractorProvider,
      Provider<GetCurrentEmployeeGuidInteractor> getCurrentEmployeeGuidInteractorProvider,
      Provider<GetCurrentOrganizationGuidInteractor> getCurrentOrganizationGuidInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<AppPeripheryDeviceSettingsStorage> peripheryDeviceSettingsStorageProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<GetMelneniaCloudFiscalizationDevicesSettingsInteractor> getMelneniaCloudFiscalizationDevicesSettingsInteractorProvider,
      Provider<GetMelneniaSbpDevicesSettingsInteractor> getMelneniaSbpDevicesSettingsInteractorProvider,
      Provider<GetNadexSoftPosVSNInteractor> getNadexSoftPosVSNInteractorProvider,
      Provider<CktSoftPosExtensionValidatorInteractor> cktSoftPosExtensionValidatorInteractorProvider,
      Provider<GetMelneniaSmartPosBase64EmvConfigInteractor> getMelneniaSmartPosBase64EmvConfigInteractorProvider,
      Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider,
      Provider<GetPodeliBNPLExtensionInteractor> getPodeliBNPLExtensionInteractorProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<GetPreferredSoftPosDriverModeInteractor> getPreferredSoftPosDriverModeInteractorProvider) {
    // Arguments are forwarded by position. Every parameter has a distinct Provider type, so a
    // swapped pair fails to compile rather than wiring the wrong dependency.
    return new DriversProviderContext_Factory(
        applicationContextProvider,
        getCurrentAccessTokenInteractorProvider,
        getCurrentOutletGuidInteractorProvider,
        getCurrentEmployeeGuidInteractorProvider,
        getCurrentOrganizationGuidInteractorProvider,
        getCurrentOutletInteractorProvider,
        peripheryDeviceSettingsStorageProvider,
        permissionsCheckerProvider,
        getMelneniaCloudFiscalizationDevicesSettingsInteractorProvider,
        getMelneniaSbpDevicesSettingsInteractorProvider,
        getNadexSoftPosVSNInteractorProvider,
        cktSoftPosExtensionValidatorInteractorProvider,
        getMelneniaSmartPosBase64EmvConfigInteractorProvider,
        getCurrentWorkplaceGuidInteractorProvider,
        getPodeliBNPLExtensionInteractorProvider,
        telemetryProvider,
        getPreferredSoftPosDriverModeInteractorProvider);
  }

  /**
   * Builds a DriversProviderContext directly from ready instances, without any providers. get ends
   * here too, so both paths construct through this one call.
   */
  public static DriversProviderContext newInstance(Context applicationContext,
      GetCurrentAccessTokenInteractor getCurrentAccessTokenInteractor,
      GetCurrentOutletGuidInteractor getCurrentOutletGuidInteractor,
      GetCurrentEmployeeGuidInteractor getCurrentEmployeeGuidInteractor,
      GetCurrentOrganizationGuidInteractor getCurrentOrganizationGuidInteractor,
      GetCurrentOutletInteractor getCurrentOutletInteractor,
      AppPeripheryDeviceSettingsStorage peripheryDeviceSettingsStorage,
      PermissionsChecker permissionsChecker,
      GetMelneniaCloudFiscalizationDevicesSettingsInteractor getMelneniaCloudFiscalizationDevicesSettingsInteractor,
      GetMelneniaSbpDevicesSettingsInteractor getMelneniaSbpDevicesSettingsInteractor,
      GetNadexSoftPosVSNInteractor getNadexSoftPosVSNInteractor,
      CktSoftPosExtensionValidatorInteractor cktSoftPosExtensionValidatorInteractor,
      GetMelneniaSmartPosBase64EmvConfigInteractor getMelneniaSmartPosBase64EmvConfigInteractor,
      GetCurrentWorkplaceGuidInteractor getCurrentWorkplaceGuidInteractor,
      GetPodeliBNPLExtensionInteractor getPodeliBNPLExtensionInteractor, Telemetry telemetry,
      GetPreferredSoftPosDriverModeInteractor getPreferredSoftPosDriverModeInteractor) {
    // Arguments pass straight to the constructor in declared order, with Telemetry sixteenth and
    // the preferred SoftPos driver mode interactor last; nothing is checked or transformed on the
    // way.
    return new DriversProviderContext(applicationContext, getCurrentAccessTokenInteractor,
        getCurrentOutletGuidInteractor, getCurrentEmployeeGuidInteractor, getCurrentOrganizationGuidInteractor, getCurrentOutletInteractor, peripheryDeviceSettingsStorage, permissionsChecker, getMelneniaCloudFiscalizationDevicesSettingsInteractor, getMelneniaSbpDevicesSettingsInteractor, getNadexSoftPosVSNInteractor, cktSoftPosExtensionValidatorInteractor, getMelneniaSmartPosBase64EmvConfigInteractor, getCurrentWorkplaceGuidInteractor, getPodeliBNPLExtensionInteractor, telemetry, getPreferredSoftPosDriverModeInteractor);
  }
}
