/*
 * Fills the injected fields of an AppActivity that already exists from seven providers. The
 * constructor and the static create only store those providers. injectMembers asks each provider
 * for a value only when it runs, so a second call fetches again, and whether the same objects come
 * back depends on how each provider is scoped.
 */
package ru.melnenia.pos;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.melnenia.core.CoreActivity_MembersInjector;
import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor;
import ru.melnenia.core.interactors.global.SetCurrentActivityInteractor;
import ru.melnenia.core.tools.PermissionsChecker;

/**
 * Sets the CoreActivity fields first, then AppActivity.viewModelFactory, which is assigned
 * directly, so that field must stay visible from this package.
 */
public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  /**
   * Providers rather than values are held, so nothing is resolved until injectMembers runs.
   */
  private final Provider<GetCurrentActivityInteractor> getCurrentActivityInteractorProvider;

  private final Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider;

  private final Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider;

  private final Provider<SetCurrentActivityInteractor> setCurrentActivityInteractorProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  /**
   * Every provider has a distinct type, so passing them in the wrong order fails to compile rather
   * than mixing up fields.
   */
  public AppActivity_MembersInjector(
      Provider<GetCurrentActivityInteractor> getCurrentActivityInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider,
      Provider<SetCurrentActivityInteractor> setCurrentActivityInteractorProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.getCurrentActivityInteractorProvider = getCurrentActivityInteractorProvider;
    this.getDefaultPaymentTerminalInteractorProvider = getDefaultPaymentTerminalInteractorProvider;
    this.getDefaultFiscalRegistrarInteractorProvider = getDefaultFiscalRegistrarInteractorProvider;
    this.getDefaultReceiptPrinterInteractorProvider = getDefaultReceiptPrinterInteractorProvider;
    this.setCurrentActivityInteractorProvider = setCurrentActivityInteractorProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Passes the seven providers to the constructor in the same order and returns the result typed
   * as MembersInjector.
   */
  public static MembersInjector<AppActivity> create(
      Provider<GetCurrentActivityInteractor> getCurrentActivityInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider,
      Provider<SetCurrentActivityInteractor> setCurrentActivityInteractorProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new AppActivity_MembersInjector(getCurrentActivityInteractorProvider, getDefaultPaymentTerminalInteractorProvider, getDefaultFiscalRegistrarInteractorProvider, getDefaultReceiptPrinterInteractorProvider, setCurrentActivityInteractorProvider, permissionsCheckerProvider, viewModelFactoryProvider);
  }

  /**
   * Each provider's get() is called once per call, in the order below. If one throws, the fields
   * set before it stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(AppActivity instance) {
    // The CoreActivity fields are written through CoreActivity_MembersInjector's static setters,
    // so this class depends on those setter names as they stand.
    CoreActivity_MembersInjector.injectGetCurrentActivityInteractor(instance, getCurrentActivityInteractorProvider.get());
    CoreActivity_MembersInjector.injectGetDefaultPaymentTerminalInteractor(instance, getDefaultPaymentTerminalInteractorProvider.get());
    CoreActivity_MembersInjector.injectGetDefaultFiscalRegistrarInteractor(instance, getDefaultFiscalRegistrarInteractorProvider.get());
    CoreActivity_MembersInjector.injectGetDefaultReceiptPrinterInteractor(instance, getDefaultReceiptPrinterInteractorProvider.get());
    CoreActivity_MembersInjector.injectSetCurrentActivityInteractor(instance, setCurrentActivityInteractorProvider.get());
    CoreActivity_MembersInjector.injectPermissionsChecker(instance, permissionsCheckerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes, so it must
   * match AppActivity.viewModelFactory.
   */
  @InjectedFieldSignature("ru.melnenia.pos.AppActivity.viewModelFactory")
  public static void injectViewModelFactory(AppActivity instance,
      AppViewModelFactory viewModelFactory) {
    // The value is stored as given, null included; nothing here checks it.
    instance.viewModelFactory = viewModelFactory;
  }
}
