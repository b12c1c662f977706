/*
 * Fills the two injectable fields of MoneyOperationByCardFragmentBase from Dagger providers. The
 * providers are captured once, through the constructor or the static create factory. Each
 * injectMembers call pulls one value from each provider and hands it to a public static writer
 * that assigns the field. Because the writers are static and need no injector instance, the
 * subclass injector in this package calls them to fill the same base fields.
 */
package ru.melnenia.features.moneyoperationbycard;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes both injected fields of MoneyOperationByCardFragmentBase directly, so they must not be
 * private. Used for the legacy and the new fragment alike.
 */
public final class MoneyOperationByCardFragmentBase_MembersInjector implements MembersInjector<MoneyOperationByCardFragmentBase> {
  private final Provider<MoneyOperationByCardViewModelFactory> viewModelFactoryProvider;

  private final Provider<CheckPermissionToConnectByBluetoothInteractor> checkPermissionToConnectByBluetoothInteractorProvider;

  public MoneyOperationByCardFragmentBase_MembersInjector(
      Provider<MoneyOperationByCardViewModelFactory> viewModelFactoryProvider,
      Provider<CheckPermissionToConnectByBluetoothInteractor> checkPermissionToConnectByBluetoothInteractorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.checkPermissionToConnectByBluetoothInteractorProvider = checkPermissionToConnectByBluetoothInteractorProvider;
  }

  public static MembersInjector<MoneyOperationByCardFragmentBase> create(
      Provider<MoneyOperationByCardViewModelFactory> viewModelFactoryProvider,
      Provider<CheckPermissionToConnectByBluetoothInteractor> checkPermissionToConnectByBluetoothInteractorProvider) {
    return new MoneyOperationByCardFragmentBase_MembersInjector(viewModelFactoryProvider, checkPermissionToConnectByBluetoothInteractorProvider);
  }

  @Override
  public void injectMembers(MoneyOperationByCardFragmentBase instance) {
    // Calls get() on each provider once per injection, so whether two fragments share one factory
    // depends on how the providers are scoped. The view model factory is written before the
    // Bluetooth permission interactor.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCheckPermissionToConnectByBluetoothInteractor(instance, checkPermissionToConnectByBluetoothInteractorProvider.get());
  }

  /**
   * Public and static so that subclass injectors can write this base field without holding an
   * instance of this injector.
   */
  public static void injectViewModelFactory(MoneyOperationByCardFragmentBase instance,
      MoneyOperationByCardViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCheckPermissionToConnectByBluetoothInteractor(
      MoneyOperationByCardFragmentBase instance,
      CheckPermissionToConnectByBluetoothInteractor checkPermissionToConnectByBluetoothInteractor) {
    instance.checkPermissionToConnectByBluetoothInteractor = checkPermissionToConnectByBluetoothInteractor;
  }
}
