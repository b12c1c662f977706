package ru.melnenia.features.paymentdecision;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDecisionFragmentBase_MembersInjector implements MembersInjector<PaymentDecisionFragmentBase> {
  /**
   * A new factory is fetched from this provider on every injectMembers call.
   */
  private final Provider<PaymentDecisionViewModelFactory> viewModelFactoryProvider;

  public PaymentDecisionFragmentBase_MembersInjector(
      Provider<PaymentDecisionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentDecisionFragmentBase> create(
      Provider<PaymentDecisionViewModelFactory> viewModelFactoryProvider) {
    return new PaymentDecisionFragmentBase_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentDecisionFragmentBase instance) {
    // Each call asks the provider again, so whether fragments share one factory depends on the
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so that a component can hand over a factory directly, without a provider;
   * DaggerPaymentDecisionComponent uses it this way.
   */
  public static void injectViewModelFactory(PaymentDecisionFragmentBase instance,
      PaymentDecisionViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must be visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
