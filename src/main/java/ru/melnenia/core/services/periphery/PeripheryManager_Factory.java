/*
 * Assembles a PeripheryManager from ten collaborators: the current outlet and current activity
 * interactors, preferences, app-lifetime parameters, three fiscal registrar interactors,
 * telemetry, a shared fiscalization service manager and a FiscalValidationScheduler. The factory
 * stores one Provider per collaborator. get resolves all ten and passes them through the static
 * newInstance to the PeripheryManager constructor. create is a static equivalent of the
 * constructor, and newInstance can be used alone when the collaborators are already at hand.
 * Nothing is cached, so every get produces a new manager.
 */
package ru.melnenia.core.services.periphery;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.fiscalregistrars.CreateFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.UpdateFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.repository.AppLifetimeParametersRepository;
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationScheduler;
import ru.melnenia.core.services.sharedfiscalization.ISharedFiscalizationServiceManager;
import ru.melnenia.core.storage.Prefs;
import ru.melnenia.telemetry.Telemetry;

public final class PeripheryManager_Factory implements Factory<PeripheryManager> {
  /**
   * All ten providers are final and set once in the constructor. None is checked for null here, so
   * a null provider fails only when get calls it.
   */
  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

  /**
   * This provider is fourth in every argument list below, and its position must stay the same in
   * the constructor, create, get and newInstance.
   */
  private final Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider;

  private final Provider<CreateFiscalRegistrarInteractor> createFiscalRegistrarInteractorProvider;

  private final Provider<UpdateFiscalRegistrarInteractor> updateFiscalRegistrarInteractorProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<ISharedFiscalizationServiceManager> sharedFiscalizationServiceManagerProvider;

  /**
   * Yields the same FiscalValidationScheduler type that FiscalValidationScheduler_Factory
   * constructs from a Context, and it is passed ninth.
   */
  private final Provider<FiscalValidationScheduler> validationSchedulerProvider;

  private final Provider<GetCurrentActivityInteractor> getCurrentActivityInteractorProvider;

  /**
   * The parameter order here matches the order in create, get and newInstance, so each provider
   * lands in the field whose value later fills the same slot of the PeripheryManager constructor.
   */
  public PeripheryManager_Factory(Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<Prefs> prefsProvider,
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider,
      Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider,
      Provider<CreateFiscalRegistrarInteractor> createFiscalRegistrarInteractorProvider,
      Provider<UpdateFiscalRegistrarInteractor> updateFiscalRegistrarInteractorProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<ISharedFiscalizationServiceManager> sharedFiscalizationServiceManagerProvider,
      Provider<FiscalValidationScheduler> validationSchedulerProvider,
      Provider<GetCurrentActivityInteractor> getCurrentActivityInteractorProvider) {
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.appLifetimeParametersRepositoryProvider = appLifetimeParametersRepositoryProvider;
    this.readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider = readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider;
    this.createFiscalRegistrarInteractorProvider = createFiscalRegistrarInteractorProvider;
    this.updateFiscalRegistrarInteractorProvider = updateFiscalRegistrarInteractorProvider;
    this.telemetryProvider = telemetryProvider;
    this.sharedFiscalizationServiceManagerProvider = sharedFiscalizationServiceManagerProvider;
    this.validationSchedulerProvider = validationSchedulerProvider;
    this.getCurrentActivityInteractorProvider = getCurrentActivityInteractorProvider;
  }

  @Override
  public PeripheryManager get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, with the
    // outlet interactor first and the activity interactor last. If any get throws, the later
    // providers are not called and no manager is created.
    return newInstance(getCurrentOutletInteractorProvider.get(), prefsProvider.get(), appLifetimeParametersRepositoryProvider.get(), readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider.get(), createFiscalRegistrarInteractorProvider.get(), updateFiscalRegistrarInteractorProvider.get(), telemetryProvider.get(), sharedFiscalizationServiceManagerProvider.get(), validationSchedulerProvider.get(), getCurrentActivityInteractorProvider.get());
  }

  /**
   * Static twin of the constructor, returning a new factory that holds the same ten providers in
   * the same order.
   */
  public static PeripheryManager_Factory create(
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<Prefs> prefsProvider,
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider,
      Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider,
      Provider<CreateFiscalRegistrarInteractor> createFiscalRegistrarInteractorProvider,
      Provider<UpdateFiscalRegistrarInteractor> updateFiscalRegistrarInteractorProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<ISharedFiscalizationServiceManager> sharedFiscalizationServiceManagerProvider,
      Provider<FiscalValidationScheduler> validationSchedulerProvider,
      Provider<GetCurrentActivityInteractor> getCurrentActivityInteractorProvider) {
    return new PeripheryManager_Factory(getCurrentOutletInteractorProvider, prefsProvider, appLifetimeParametersRepositoryProvider, readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider, createFiscalRegistrarInteractorProvider, updateFiscalRegistrarInteractorProvider, telemetryProvider, sharedFiscalizationServiceManagerProvider, validationSchedulerProvider, getCurrentActivityInteractorProvider);
  }

  /**
   * Bypasses the providers, so callers that already hold the ten collaborators can build a manager
   * directly, with no lookup and no caching.
   */
  public static PeripheryManager newInstance(GetCurrentOutletInteractor getCurrentOutletInteractor,
      Prefs prefs, AppLifetimeParametersRepository appLifetimeParametersRepository,
      ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
      CreateFiscalRegistrarInteractor createFiscalRegistrarInteractor,
      UpdateFiscalRegistrarInteractor updateFiscalRegistrarInteractor, Telemetry telemetry,
      ISharedFiscalizationServiceManager sharedFiscalizationServiceManager,
      FiscalValidationScheduler validationScheduler,
      GetCurrentActivityInteractor getCurrentActivityInteractor) {
    // Every call returns a new PeripheryManager, and this method keeps no reference to it. The
    // arguments are passed in the same order in which the parameters are declared.
    return new PeripheryManager(getCurrentOutletInteractor, prefs, appLifetimeParametersRepository, readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor, createFiscalRegistrarInteractor, updateFiscalRegistrarInteractor, telemetry, sharedFiscalizationServiceManager, validationScheduler, getCurrentActivityInteractor);
  }
}
