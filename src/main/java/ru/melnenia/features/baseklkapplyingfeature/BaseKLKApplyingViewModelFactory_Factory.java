/*
 * Dagger factory that builds a BaseKLKApplyingViewModelFactory around a
 * GetDefaultPaymentTerminalInteractor. get() resolves the interactor from its provider on each
 * call and hands it to newInstance.
 */
package ru.melnenia.features.baseklkapplyingfeature;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;

public final class BaseKLKApplyingViewModelFactory_Factory implements Factory<BaseKLKApplyingViewModelFactory> {
  private final Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider;

  public BaseKLKApplyingViewModelFactory_Factory(
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider) {
    this.getDefaultPaymentTerminalInteractorProvider = getDefaultPaymentTerminalInteractorProvider;
  }

  @Override
  public BaseKLKApplyingViewModelFactory get() {
    // Each call returns a new factory object, because nothing is cached here.
    return newInstance(getDefaultPaymentTerminalInteractorProvider.get());
  }

  /**
   * Only wraps the provider; the interactor is not requested until get() runs.
   */
  public static BaseKLKApplyingViewModelFactory_Factory create(
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider) {
    return new BaseKLKApplyingViewModelFactory_Factory(getDefaultPaymentTerminalInteractorProvider);
  }

  /**
   * Static, so callers that already hold an interactor can build the factory without a provider.
   */
  public static BaseKLKApplyingViewModelFactory newInstance(
      GetDefaultPaymentTerminalInteractor getDefaultPaymentTerminalInteractor) {
    return new BaseKLKApplyingViewModelFactory(getDefaultPaymentTerminalInteractor);
  }
}
