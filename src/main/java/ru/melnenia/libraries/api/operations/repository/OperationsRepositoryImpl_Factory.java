/*
 * Assembles OperationsRepositoryImpl for Dagger from six providers: the service, three storage
 * types, an onboarding image downloader and the API configuration. get() resolves five of them to
 * concrete objects and forwards them, together with the downloader provider itself, to
 * newInstance. newInstance calls the repository constructor in the same argument order. Each get()
 * builds a new repository; whether the dependencies are shared depends on the providers handed to
 * create().
 */
package ru.melnenia.libraries.api.operations.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.data.LastAppVersionInfoStorage;
import ru.melnenia.libraries.api.operations.data.MarketStorage;
import ru.melnenia.libraries.api.operations.data.OperationsApiStorage;
import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration;
import ru.melnenia.libraries.api.operations.service.OperationsService;
import ru.melnenia.libraries.api.operations.utils.OnboardingImageDownloader;

public final class OperationsRepositoryImpl_Factory implements Factory<OperationsRepositoryImpl> {
  private final Provider<OperationsService> serviceProvider;

  private final Provider<OperationsApiStorage> operationsApiStorageProvider;

  private final Provider<MarketStorage> marketStorageProvider;

  private final Provider<LastAppVersionInfoStorage> lastAppVersionInfoStorageProvider;

  /**
   * This stays a Provider all the way into the repository, so no downloader is obtained while the
   * repository is built; when and how often one is fetched is left to OperationsRepositoryImpl.
   */
  private final Provider<OnboardingImageDownloader> imageDownloaderProvider;

  private final Provider<LifePosApiOperationsConfiguration> configurationProvider;

  public OperationsRepositoryImpl_Factory(Provider<OperationsService> serviceProvider,
      Provider<OperationsApiStorage> operationsApiStorageProvider,
      Provider<MarketStorage> marketStorageProvider,
      Provider<LastAppVersionInfoStorage> lastAppVersionInfoStorageProvider,
      Provider<OnboardingImageDownloader> imageDownloaderProvider,
      Provider<LifePosApiOperationsConfiguration> configurationProvider) {
    this.serviceProvider = serviceProvider;
    this.operationsApiStorageProvider = operationsApiStorageProvider;
    this.marketStorageProvider = marketStorageProvider;
    this.lastAppVersionInfoStorageProvider = lastAppVersionInfoStorageProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public OperationsRepositoryImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in this order: service,
    // API storage, market storage, version-info storage, configuration. imageDownloaderProvider is
    // passed without get() so the downloader stays deferred.
    return newInstance(serviceProvider.get(), operationsApiStorageProvider.get(), marketStorageProvider.get(), lastAppVersionInfoStorageProvider.get(), imageDownloaderProvider, configurationProvider.get());
  }

  public static OperationsRepositoryImpl_Factory create(Provider<OperationsService> serviceProvider,
      Provider<OperationsApiStorage> operationsApiStorageProvider,
      Provider<MarketStorage> marketStorageProvider,
      Provider<LastAppVersionInfoStorage> lastAppVersionInfoStorageProvider,
      Provider<OnboardingImageDownloader> imageDownloaderProvider,
      Provider<LifePosApiOperationsConfiguration> configurationProvider) {
    return new OperationsRepositoryImpl_Factory(serviceProvider, operationsApiStorageProvider, marketStorageProvider, lastAppVersionInfoStorageProvider, imageDownloaderProvider, configurationProvider);
  }

  /**
   * Argument order must match the OperationsRepositoryImpl constructor; the fifth parameter is the
   * downloader Provider, not a downloader.
   */
  public static OperationsRepositoryImpl newInstance(OperationsService service,
      OperationsApiStorage operationsApiStorage, MarketStorage marketStorage,
      LastAppVersionInfoStorage lastAppVersionInfoStorage,
      Provider<OnboardingImageDownloader> imageDownloaderProvider,
      LifePosApiOperationsConfiguration configuration) {
    return new OperationsRepositoryImpl(service, operationsApiStorage, marketStorage, lastAppVersionInfoStorage, imageDownloaderProvider, configuration);
  }
}
