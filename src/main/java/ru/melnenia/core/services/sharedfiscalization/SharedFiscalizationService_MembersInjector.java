/*
 * Completes an existing SharedFiscalizationService by assigning six collaborators to its fields:
 * an AppLifetimeParametersRepository, a SharedFiscalizationRepository, a
 * GetCurrentUserIdInteractor, a CommonPropsProviderImpl, a NotificationsCenter and a
 * PeripheryManager. create() stores one provider per collaborator. injectMembers resolves each
 * provider once and passes the value to the matching static inject method, which writes the field
 * directly. The service is constructed outside this class, so these fields are null until
 * injectMembers runs. Code in the service that reads them must therefore run after injection.
 */
package ru.melnenia.core.services.sharedfiscalization;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.NotificationsCenter;
import ru.melnenia.core.interactors.global.GetCurrentUserIdInteractor;
import ru.melnenia.core.repository.AppLifetimeParametersRepository;
import ru.melnenia.core.services.periphery.PeripheryManager;
import ru.melnenia.core.telemetry.CommonPropsProviderImpl;

public final class SharedFiscalizationService_MembersInjector implements MembersInjector<SharedFiscalizationService> {
  private final Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

  private final Provider<SharedFiscalizationRepository> repositoryProvider;

  private final Provider<GetCurrentUserIdInteractor> getCurrentUserIdInteractorProvider;

  private final Provider<CommonPropsProviderImpl> commonPropsProviderProvider;

  private final Provider<NotificationsCenter> notificationsCenterProvider;

  private final Provider<PeripheryManager> peripheryManagerProvider;

  /**
   * The six providers are all of different types, so passing them in the wrong order fails to
   * compile rather than wiring the wrong field.
   */
  public SharedFiscalizationService_MembersInjector(Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider,
      Provider<SharedFiscalizationRepository> repositoryProvider,
      Provider<GetCurrentUserIdInteractor> getCurrentUserIdInteractorProvider,
      Provider<CommonPropsProviderImpl> commonPropsProviderProvider,
      Provider<NotificationsCenter> notificationsCenterProvider,
      Provider<PeripheryManager> peripheryManagerProvider) {
    this.appLifetimeParametersRepositoryProvider = appLifetimeParametersRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.getCurrentUserIdInteractorProvider = getCurrentUserIdInteractorProvider;
    this.commonPropsProviderProvider = commonPropsProviderProvider;
    this.notificationsCenterProvider = notificationsCenterProvider;
    this.peripheryManagerProvider = peripheryManagerProvider;
  }

  public static MembersInjector<SharedFiscalizationService> create(Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider,
      Provider<SharedFiscalizationRepository> repositoryProvider,
      Provider<GetCurrentUserIdInteractor> getCurrentUserIdInteractorProvider,
      Provider<CommonPropsProviderImpl> commonPropsProviderProvider,
      Provider<NotificationsCenter> notificationsCenterProvider,
      Provider<PeripheryManager> peripheryManagerProvider) {
    return new SharedFiscalizationService_MembersInjector(appLifetimeParametersRepositoryProvider, repositoryProvider, getCurrentUserIdInteractorProvider, commonPropsProviderProvider, notificationsCenterProvider, peripheryManagerProvider);
  }

  @Override
  public void injectMembers(SharedFiscalizationService instance) {
    // Fields are set in this fixed order, with one provider call each. If a provider throws, the
    // fields assigned before it are already set and the later ones stay null.
    injectAppLifetimeParametersRepository(instance, appLifetimeParametersRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectGetCurrentUserIdInteractor(instance, getCurrentUserIdInteractorProvider.get());
    injectCommonPropsProvider(instance, commonPropsProviderProvider.get());
    injectNotificationsCenter(instance, notificationsCenterProvider.get());
    injectPeripheryManager(instance, peripheryManagerProvider.get());
  }

  /**
   * Each static inject method is public and can be called on its own to set a single field,
   * without resolving any provider.
   */
  public static void injectAppLifetimeParametersRepository(SharedFiscalizationService instance, AppLifetimeParametersRepository appLifetimeParametersRepository) {
    instance.appLifetimeParametersRepository = appLifetimeParametersRepository;
  }

  public static void injectRepository(SharedFiscalizationService instance, SharedFiscalizationRepository repository) {
    // The field is named repository; it receives the SharedFiscalizationRepository, not the
    // lifetime-parameters repository injected just above.
    instance.repository = repository;
  }

  public static void injectGetCurrentUserIdInteractor(SharedFiscalizationService instance, GetCurrentUserIdInteractor getCurrentUserIdInteractor) {
    instance.getCurrentUserIdInteractor = getCurrentUserIdInteractor;
  }

  public static void injectCommonPropsProvider(SharedFiscalizationService instance, CommonPropsProviderImpl commonPropsProvider) {
    instance.commonPropsProvider = commonPropsProvider;
  }

  public static void injectNotificationsCenter(SharedFiscalizationService instance, NotificationsCenter notificationsCenter) {
    instance.notificationsCenter = notificationsCenter;
  }

  public static void injectPeripheryManager(SharedFiscalizationService instance, PeripheryManager peripheryManager) {
    instance.peripheryManager = peripheryManager;
  }
}
