/*
 * Fills MoneyOperationByCardFragmentLegacy with three values taken from three providers captured
 * at construction. The two fields inherited from MoneyOperationByCardFragmentBase are written
 * through the base injector's static writers, so the assignment code for them lives in one place.
 * The legacy fragment's own EMV adapter field is written last by this class's static writer. The
 * create factory only forwards its three providers to the constructor.
 */
package ru.melnenia.features.moneyoperationbycard;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the fragment's own emvAppAdapter field and the injected fields of
 * MoneyOperationByCardFragmentBase directly, so none of them may be private.
 */
public final class MoneyOperationByCardFragmentLegacy_MembersInjector implements MembersInjector<MoneyOperationByCardFragmentLegacy> {
  private final Provider<MoneyOperationByCardViewModelFactory> viewModelFactoryProvider;

  private final Provider<CheckPermissionToConnectByBluetoothInteractor> checkPermissionToConnectByBluetoothInteractorProvider;

  private final Provider<EmvAppAdapter> emvAppAdapterProvider;

  public MoneyOperationByCardFragmentLegacy_MembersInjector(
      Provider<MoneyOperationByCardViewModelFactory> viewModelFactoryProvider,
      Provider<CheckPermissionToConnectByBluetoothInteractor> checkPermissionToConnectByBluetoothInteractorProvider,
      Provider<EmvAppAdapter> emvAppAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.checkPermissionToConnectByBluetoothInteractorProvider = checkPermissionToConnectByBluetoothInteractorProvider;
    this.emvAppAdapterProvider = emvAppAdapterProvider;
  }

  public static MembersInjector<MoneyOperationByCardFragmentLegacy> create(
      Provider<MoneyOperationByCardViewModelFactory> viewModelFactoryProvider,
      Provider<CheckPermissionToConnectByBluetoothInteractor> checkPermissionToConnectByBluetoothInteractorProvider,
      Provider<EmvAppAdapter> emvAppAdapterProvider) {
    return new MoneyOperationByCardFragmentLegacy_MembersInjector(viewModelFactoryProvider, checkPermissionToConnectByBluetoothInteractorProvider, emvAppAdapterProvider);
  }

  @Override
  public void injectMembers(MoneyOperationByCardFragmentLegacy instance) {
    // The base fields are written first, using the same writers as the base injector, and each
    // provider is queried once per injection.
    MoneyOperationByCardFragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MoneyOperationByCardFragmentBase_MembersInjector.injectCheckPermissionToConnectByBluetoothInteractor(instance, checkPermissionToConnectByBluetoothInteractorProvider.get());
    // The subclass's own field is filled only after both inherited fields are in place.
    injectEmvAppAdapter(instance, emvAppAdapterProvider.get());
  }

  /**
   * Static like the base writers, so the adapter can be assigned without an injector instance.
   */
  public static void injectEmvAppAdapter(MoneyOperationByCardFragmentLegacy instance,
      EmvAppAdapter emvAppAdapter) {
    instance.emvAppAdapter = emvAppAdapter;
  }
}
