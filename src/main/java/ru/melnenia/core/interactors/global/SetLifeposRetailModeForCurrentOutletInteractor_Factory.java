/*
 * Builds SetLifeposRetailModeForCurrentOutletInteractor objects for Dagger by keeping one
 * javax.inject Provider for each constructor dependency. The static create method, like the
 * constructor, wraps six providers into a factory. Each get call asks every provider for a value
 * and passes the values to newInstance, which calls the interactor's constructor. The providers
 * are fixed when the factory is built and are reused by every get call, and the factory holds no
 * other state.
 */
package ru.melnenia.core.interactors.global;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandler;
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.outlets.UpdateOutletInteractor;
import ru.melnenia.core.storage.MelneniaRequestDataSource;

public final class SetLifeposRetailModeForCurrentOutletInteractor_Factory implements Factory<SetLifeposRetailModeForCurrentOutletInteractor> {
  /**
   * The six provider fields follow the order of the interactor's constructor parameters, from the
   * outlet interactor to the request data source. get relies on that order when it passes the
   * resolved values to newInstance.
   */
  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<UpdateOutletInteractor> updateOutletInteractorProvider;

  private final Provider<ChangeModeWarningHandler> changeModeWarningHandlerProvider;

  private final Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MelneniaRequestDataSource> melneniaRequestDataSourceProvider;

  /**
   * Stores the providers without checking them, so a null provider fails with a
   * NullPointerException only when get calls it.
   */
  public SetLifeposRetailModeForCurrentOutletInteractor_Factory(
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<UpdateOutletInteractor> updateOutletInteractorProvider,
      Provider<ChangeModeWarningHandler> changeModeWarningHandlerProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<Context> contextProvider,
      Provider<MelneniaRequestDataSource> melneniaRequestDataSourceProvider) {
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.updateOutletInteractorProvider = updateOutletInteractorProvider;
    this.changeModeWarningHandlerProvider = changeModeWarningHandlerProvider;
    this.getCurrentEmployeeInteractorProvider = getCurrentEmployeeInteractorProvider;
    this.contextProvider = contextProvider;
    this.melneniaRequestDataSourceProvider = melneniaRequestDataSourceProvider;
  }

  /**
   * Resolves every provider again on each call, from left to right in argument order. Whether two
   * interactors share a dependency depends only on how that provider is bound, because this
   * factory caches nothing.
   */
  @Override
  public SetLifeposRetailModeForCurrentOutletInteractor get() {
    return newInstance(getCurrentOutletInteractorProvider.get(), updateOutletInteractorProvider.get(), changeModeWarningHandlerProvider.get(), getCurrentEmployeeInteractorProvider.get(), contextProvider.get(), melneniaRequestDataSourceProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, for wiring the object graph from
   * providers.
   */
  public static SetLifeposRetailModeForCurrentOutletInteractor_Factory create(
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<UpdateOutletInteractor> updateOutletInteractorProvider,
      Provider<ChangeModeWarningHandler> changeModeWarningHandlerProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<Context> contextProvider,
      Provider<MelneniaRequestDataSource> melneniaRequestDataSourceProvider) {
    return new SetLifeposRetailModeForCurrentOutletInteractor_Factory(getCurrentOutletInteractorProvider, updateOutletInteractorProvider, changeModeWarningHandlerProvider, getCurrentEmployeeInteractorProvider, contextProvider, melneniaRequestDataSourceProvider);
  }

  /**
   * Builds the interactor directly from ready-made dependencies without any provider. It takes the
   * same argument order that get uses, so both paths construct the object the same way.
   */
  public static SetLifeposRetailModeForCurrentOutletInteractor newInstance(
      GetCurrentOutletInteractor getCurrentOutletInteractor,
      UpdateOutletInteractor updateOutletInteractor,
      ChangeModeWarningHandler changeModeWarningHandler,
      GetCurrentEmployeeInteractor getCurrentEmployeeInteractor, Context context,
      MelneniaRequestDataSource melneniaRequestDataSource) {
    return new SetLifeposRetailModeForCurrentOutletInteractor(getCurrentOutletInteractor, updateOutletInteractor, changeModeWarningHandler, getCurrentEmployeeInteractor, context, melneniaRequestDataSource);
  }
}
