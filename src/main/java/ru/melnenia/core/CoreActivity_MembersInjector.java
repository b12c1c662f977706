/*
 * Fills the dependency fields of a CoreActivity that already exists, rather than passing them to a
 * constructor. The constructor and create() only keep six providers; injectMembers resolves each
 * one and assigns the result through a matching static setter, in this order: current-activity
 * getter, payment terminal, fiscal registrar, receipt printer, current-activity setter,
 * permissions checker. The fields carry no injected value until injectMembers has run on the
 * instance, and each setter can also be called alone to set one field.
 */
package ru.melnenia.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor;
import ru.melnenia.core.interactors.global.SetCurrentActivityInteractor;
import ru.melnenia.core.tools.PermissionsChecker;

public final class CoreActivity_MembersInjector implements MembersInjector<CoreActivity> {
  private final Provider<GetCurrentActivityInteractor> getCurrentActivityInteractorProvider;

  private final Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider;

  private final Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider;

  private final Provider<SetCurrentActivityInteractor> setCurrentActivityInteractorProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public CoreActivity_MembersInjector(
      Provider<GetCurrentActivityInteractor> getCurrentActivityInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider,
      Provider<SetCurrentActivityInteractor> setCurrentActivityInteractorProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.getCurrentActivityInteractorProvider = getCurrentActivityInteractorProvider;
    this.getDefaultPaymentTerminalInteractorProvider = getDefaultPaymentTerminalInteractorProvider;
    this.getDefaultFiscalRegistrarInteractorProvider = getDefaultFiscalRegistrarInteractorProvider;
    this.getDefaultReceiptPrinterInteractorProvider = getDefaultReceiptPrinterInteractorProvider;
    this.setCurrentActivityInteractorProvider = setCurrentActivityInteractorProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend on the injection contract rather
   * than on this class.
   */
  public static MembersInjector<CoreActivity> create(
      Provider<GetCurrentActivityInteractor> getCurrentActivityInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider,
      Provider<SetCurrentActivityInteractor> setCurrentActivityInteractorProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new CoreActivity_MembersInjector(getCurrentActivityInteractorProvider, getDefaultPaymentTerminalInteractorProvider, getDefaultFiscalRegistrarInteractorProvider, getDefaultReceiptPrinterInteractorProvider, setCurrentActivityInteractorProvider, permissionsCheckerProvider);
  }

  /**
   * Each call asks every provider again, so injecting two activities requests all six values
   * twice; whether those values are shared objects is up to the providers.
   */
  @Override
  public void injectMembers(CoreActivity instance) {
    // Steps run top to bottom; if a provider throws partway, fields set above keep their new
    // values and the ones below stay as they were.
    injectGetCurrentActivityInteractor(instance, getCurrentActivityInteractorProvider.get());
    injectGetDefaultPaymentTerminalInteractor(instance, getDefaultPaymentTerminalInteractorProvider.get());
    injectGetDefaultFiscalRegistrarInteractor(instance, getDefaultFiscalRegistrarInteractorProvider.get());
    injectGetDefaultReceiptPrinterInteractor(instance, getDefaultReceiptPrinterInteractorProvider.get());
    injectSetCurrentActivityInteractor(instance, setCurrentActivityInteractorProvider.get());
    injectPermissionsChecker(instance, permissionsCheckerProvider.get());
  }

  /**
   * These setters write the fields directly. The CoreActivity fields must therefore stay
   * non-private and visible within ru.melnenia.core, or this class stops compiling.
   */
  public static void injectGetCurrentActivityInteractor(CoreActivity instance,
      GetCurrentActivityInteractor getCurrentActivityInteractor) {
    instance.getCurrentActivityInteractor = getCurrentActivityInteractor;
  }

  /**
   * Like the other setters, it can be called outside injectMembers, for example to give one
   * activity a different terminal interactor without touching its other fields.
   */
  public static void injectGetDefaultPaymentTerminalInteractor(CoreActivity instance,
      GetDefaultPaymentTerminalInteractor getDefaultPaymentTerminalInteractor) {
    instance.getDefaultPaymentTerminalInteractor = getDefaultPaymentTerminalInteractor;
  }

  public static void injectGetDefaultFiscalRegistrarInteractor(CoreActivity instance,
      GetDefaultFiscalRegistrarInteractor getDefaultFiscalRegistrarInteractor) {
    instance.getDefaultFiscalRegistrarInteractor = getDefaultFiscalRegistrarInteractor;
  }

  public static void injectGetDefaultReceiptPrinterInteractor(CoreActivity instance,
      GetDefaultReceiptPrinterInteractor getDefaultReceiptPrinterInteractor) {
    instance.getDefaultReceiptPrinterInteractor = getDefaultReceiptPrinterInteractor;
  }

  public static void injectSetCurrentActivityInteractor(CoreActivity instance,
      SetCurrentActivityInteractor setCurrentActivityInteractor) {
    // The get and set current-activity interactors are filled by separate setters, so calling only
    // one of them leaves the other field unchanged.
    instance.setCurrentActivityInteractor = setCurrentActivityInteractor;
  }

  /**
   * Assigns whatever it receives, null included, replacing any earlier value, so calling it after
   * injectMembers swaps in a different checker.
   */
  public static void injectPermissionsChecker(CoreActivity instance,
      PermissionsChecker permissionsChecker) {
    instance.permissionsChecker = permissionsChecker;
  }
}
