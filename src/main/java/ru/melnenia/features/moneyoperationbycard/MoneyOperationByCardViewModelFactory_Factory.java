/*
 * Builds a MoneyOperationByCardViewModelFactory from nine injected dependencies, each wrapped in a
 * javax.inject Provider. The constructor and the static create method only store the providers. On
 * each get() call, every provider is asked for its object, and the results go positionally into
 * newInstance, which calls the factory's constructor. Callers that already hold resolved
 * dependencies can call newInstance directly and skip the providers entirely.
 */
package ru.melnenia.features.moneyoperationbycard;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.ILocalSupportContactsProvider;
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.interactors.terminals.CreateTerminalInteractor;
import ru.melnenia.core.interactors.terminals.GetBankTerminalByTerminalIdInteractor;
import ru.melnenia.core.interactors.transactions.CreateTransactionInteractor;

/**
 * Implements Dagger's Factory contract. It holds Providers rather than resolved objects, so no
 * dependency is created or looked up until get() runs.
 */
public final class MoneyOperationByCardViewModelFactory_Factory implements Factory<MoneyOperationByCardViewModelFactory> {
  /**
   * The parameters for the operation, resolved again on every get(), not cached here. The same
   * applies to each provider field below.
   */
  private final Provider<MoneyOperationByCardParams> paramsProvider;

  private final Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider;

  private final Provider<GetBankTerminalByTerminalIdInteractor> getBankTerminalByTerminalIdInteractorProvider;

  private final Provider<CreateTerminalInteractor> createTerminalInteractorProvider;

  private final Provider<CreateTransactionInteractor> createTransactionInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider;

  /**
   * Despite its "get" prefix, this field is a Provider of ILocalSupportContactsProvider. Its get()
   * yields the contacts provider object, which is passed on unchanged.
   */
  private final Provider<ILocalSupportContactsProvider> getLocalSupportContactsProvider;

  private final Provider<CheckPermissionToConnectByBluetoothInteractor> checkPermissionToConnectByBluetoothInteractorProvider;

  /**
   * Only stores references and calls no provider, so building this object has no side effects.
   * Whatever a provider would fail on surfaces later, at get().
   */
  public MoneyOperationByCardViewModelFactory_Factory(
      Provider<MoneyOperationByCardParams> paramsProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider,
      Provider<GetBankTerminalByTerminalIdInteractor> getBankTerminalByTerminalIdInteractorProvider,
      Provider<CreateTerminalInteractor> createTerminalInteractorProvider,
      Provider<CreateTransactionInteractor> createTransactionInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider,
      Provider<ILocalSupportContactsProvider> getLocalSupportContactsProvider,
      Provider<CheckPermissionToConnectByBluetoothInteractor> checkPermissionToConnectByBluetoothInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.getDefaultPaymentTerminalInteractorProvider = getDefaultPaymentTerminalInteractorProvider;
    this.getBankTerminalByTerminalIdInteractorProvider = getBankTerminalByTerminalIdInteractorProvider;
    this.createTerminalInteractorProvider = createTerminalInteractorProvider;
    this.createTransactionInteractorProvider = createTransactionInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.getDefaultReceiptPrinterInteractorProvider = getDefaultReceiptPrinterInteractorProvider;
    this.getLocalSupportContactsProvider = getLocalSupportContactsProvider;
    this.checkPermissionToConnectByBluetoothInteractorProvider = checkPermissionToConnectByBluetoothInteractorProvider;
  }

  @Override
  public MoneyOperationByCardViewModelFactory get() {
    // Calls each provider's get() once per invocation, in declaration order, and returns a new
    // factory every time. Whether the dependencies themselves are new or shared depends on each
    // provider's own scoping, not on this class.
    return newInstance(paramsProvider.get(), getDefaultPaymentTerminalInteractorProvider.get(), getBankTerminalByTerminalIdInteractorProvider.get(), createTerminalInteractorProvider.get(), createTransactionInteractorProvider.get(), logEventInteractorProvider.get(), getDefaultReceiptPrinterInteractorProvider.get(), getLocalSupportContactsProvider.get(), checkPermissionToConnectByBluetoothInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. The nine providers must be given in the same
   * order as the fields, since they are matched by position.
   */
  public static MoneyOperationByCardViewModelFactory_Factory create(
      Provider<MoneyOperationByCardParams> paramsProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider,
      Provider<GetBankTerminalByTerminalIdInteractor> getBankTerminalByTerminalIdInteractorProvider,
      Provider<CreateTerminalInteractor> createTerminalInteractorProvider,
      Provider<CreateTransactionInteractor> createTransactionInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider,
      Provider<ILocalSupportContactsProvider> getLocalSupportContactsProvider,
      Provider<CheckPermissionToConnectByBluetoothInteractor> checkPermissionToConnectByBluetoothInteractorProvider) {
    return new MoneyOperationByCardViewModelFactory_Factory(paramsProvider, getDefaultPaymentTerminalInteractorProvider, getBankTerminalByTerminalIdInteractorProvider, createTerminalInteractorProvider, createTransactionInteractorProvider, logEventInteractorProvider, getDefaultReceiptPrinterInteractorProvider, getLocalSupportContactsProvider, checkPermissionToConnectByBluetoothInteractorProvider);
  }

  /**
   * Constructs the view-model factory from already-resolved dependencies. It is shared by get()
   * and by any caller that wants to bypass the providers.
   */
  public static MoneyOperationByCardViewModelFactory newInstance(MoneyOperationByCardParams params,
      GetDefaultPaymentTerminalInteractor getDefaultPaymentTerminalInteractor,
      GetBankTerminalByTerminalIdInteractor getBankTerminalByTerminalIdInteractor,
      CreateTerminalInteractor createTerminalInteractor,
      CreateTransactionInteractor createTransactionInteractor, LogEventInteractor logEventInteractor,
      GetDefaultReceiptPrinterInteractor getDefaultReceiptPrinterInteractor,
      ILocalSupportContactsProvider getLocalSupportContactsProvider,
      CheckPermissionToConnectByBluetoothInteractor checkPermissionToConnectByBluetoothInteractor) {
    // Arguments are forwarded strictly by position. Adding or reordering a constructor parameter
    // of MoneyOperationByCardViewModelFactory means updating this call, get(), create and the
    // constructor together.
    return new MoneyOperationByCardViewModelFactory(params, getDefaultPaymentTerminalInteractor, getBankTerminalByTerminalIdInteractor, createTerminalInteractor, createTransactionInteractor, logEventInteractor, getDefaultReceiptPrinterInteractor, getLocalSupportContactsProvider, checkPermissionToConnectByBluetoothInteractor);
  }
}
