/*
 * Builds the card money-operation component from a core application component and a module, then
 * uses it to fill two fragment types with their dependencies. factory().create checks both inputs
 * and wraps them in the private implementation. Each inject call assembles a view model factory
 * from the module's params and from interactors obtained through the core component. Nothing is
 * cached, so every injection and every provider call creates new objects.
 */
package ru.melnenia.features.moneyoperationbycard;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

@SuppressWarnings("unchecked")
public final class DaggerMoneyOperationByCardComponent {
  private DaggerMoneyOperationByCardComponent() {
  }

  public static MoneyOperationByCardComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MoneyOperationByCardComponent.Factory {
    @Override
    public MoneyOperationByCardComponent create(CoreAppComponent appComponent,
        MoneyOperationByCardModule module) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a component
      // is never built with a missing input.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(module);
      return new MoneyOperationByCardComponentImpl(module, appComponent);
    }
  }

  private static final class MoneyOperationByCardComponentImpl implements MoneyOperationByCardComponent {
    private final CoreAppComponent coreAppComponent;

    private final MoneyOperationByCardModule moneyOperationByCardModule;

    private final MoneyOperationByCardComponentImpl moneyOperationByCardComponentImpl = this;

    private MoneyOperationByCardComponentImpl(MoneyOperationByCardModule moneyOperationByCardModule,
        CoreAppComponent coreAppComponent) {
      this.moneyOperationByCardModule = moneyOperationByCardModule;
      this.coreAppComponent = coreAppComponent;
    }

    private CheckPermissionToConnectByBluetoothInteractor checkPermissionToConnectByBluetoothInteractor(
        ) {
      // Returns a new interactor on each call, built around the core component's context.
      // checkNotNullFromComponent throws if the core component returns null.
      return new CheckPermissionToConnectByBluetoothInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.context()));
    }

    private MoneyOperationByCardViewModelFactory moneyOperationByCardViewModelFactory() {
      // Combines the module's provideParams result with eight null-checked dependencies from the
      // core component and a new Bluetooth permission interactor. The argument order must match
      // the factory's constructor.
      return new MoneyOperationByCardViewModelFactory(MoneyOperationByCardModule_ProvideParamsFactory.provideParams(moneyOperationByCardModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getBankTerminalByTerminalIdInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.createTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.createTransactionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultReceiptPrinterInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.localContactsProvider()), checkPermissionToConnectByBluetoothInteractor());
    }

    @Override
    public void inject(MoneyOperationByCardFragmentLegacy fragment) {
      injectMoneyOperationByCardFragmentLegacy(fragment);
    }

    @Override
    public void inject(MoneyOperationByCardFragmentNew fragment) {
      injectMoneyOperationByCardFragmentNew(fragment);
    }

    private MoneyOperationByCardFragmentLegacy injectMoneyOperationByCardFragmentLegacy(
        MoneyOperationByCardFragmentLegacy instance) {
      // Both fields use injectors from the base fragment class, shared with the new fragment. The
      // factory and the interactor injected here are built separately, so the fragment's
      // interactor is a different object from the one inside the factory.
      MoneyOperationByCardFragmentBase_MembersInjector.injectViewModelFactory(instance, moneyOperationByCardViewModelFactory());
      MoneyOperationByCardFragmentBase_MembersInjector.injectCheckPermissionToConnectByBluetoothInteractor(instance, checkPermissionToConnectByBluetoothInteractor());
      // Only the legacy fragment receives an adapter, and it gets a new one on each injection.
      MoneyOperationByCardFragmentLegacy_MembersInjector.injectEmvAppAdapter(instance, new EmvAppAdapter());
      return instance;
    }

    private MoneyOperationByCardFragmentNew injectMoneyOperationByCardFragmentNew(
        MoneyOperationByCardFragmentNew instance) {
      // Performs the same two injections as the legacy fragment, without the adapter.
      MoneyOperationByCardFragmentBase_MembersInjector.injectViewModelFactory(instance, moneyOperationByCardViewModelFactory());
      MoneyOperationByCardFragmentBase_MembersInjector.injectCheckPermissionToConnectByBluetoothInteractor(instance, checkPermissionToConnectByBluetoothInteractor());
      return instance;
    }
  }
}
