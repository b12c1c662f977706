/*
 * Supplies the split-refund screens with their dependencies, starting from a CoreAppComponent.
 * factory() returns a Factory whose create rejects a null core component and wraps it in
 * SplitRefundComponentImpl. Each inject call builds a fresh view-model factory and stores it in
 * the fragment's viewModelFactory field through the matching members injector. No field holds a
 * built object, so every calculator and view-model factory is constructed anew, pulling
 * interactors from the core component at that moment.
 */
package ru.melnenia.splitrefund;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.splitrefund.enterrefundamount.EnterRefundAmountFragment;
import ru.melnenia.splitrefund.enterrefundamount.EnterRefundAmountFragment_MembersInjector;
import ru.melnenia.splitrefund.enterrefundamount.EnterRefundAmountViewModelFactory;
import ru.melnenia.splitrefund.enterrefundamount.PaymentPartsForRefundCalculator;

public final class DaggerSplitRefundComponent {
  /**
   * Instances are never needed; callers start from the static factory() method.
   */
  private DaggerSplitRefundComponent() {}

  public static SplitRefundComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SplitRefundComponent.Factory {
    @Override
    public SplitRefundComponent create(CoreAppComponent coreAppComponent) {
      // A null core component fails here, when the component is created, rather than later on the
      // first inject call.
      Preconditions.checkNotNull(coreAppComponent);
      return new SplitRefundComponentImpl(coreAppComponent);
    }
  }

  private static final class SplitRefundComponentImpl implements SplitRefundComponent {
    private final SplitRefundComponentImpl splitRefundComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private SplitRefundComponentImpl(CoreAppComponent coreAppComponent) {
      this.coreAppComponent = coreAppComponent;
    }

    /**
     * Built on every call, so the two view-model factories never share one calculator;
     * checkNotNullFromComponent throws if the core component returns null for either interactor.
     */
    private RefundDataCalculator refundDataCalculator() {
      return new RefundDataCalculator(Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.listSaleSessionsInteractor()));
    }

    /**
     * The calculator argument is created fresh here, and the remaining interactors are taken from
     * the core component on each call.
     */
    private SplitRefundViewModelFactory splitRefundViewModelFactory() {
      return new SplitRefundViewModelFactory(refundDataCalculator(), Preconditions.checkNotNullFromComponent(coreAppComponent.loadTransactionsForPaymentPartInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    private EnterRefundAmountViewModelFactory enterRefundAmountViewModelFactory() {
      // PaymentPartsForRefundCalculator is constructed directly instead of being taken from the
      // core component, and getSaleSessionInteractor is requested a second time besides the
      // request inside refundDataCalculator().
      return new EnterRefundAmountViewModelFactory(refundDataCalculator(), new PaymentPartsForRefundCalculator(), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.loadTransactionsForPaymentPartInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    /**
     * Each of the two inject overloads hands the fragment to its private helper, which assigns a
     * newly built factory.
     */
    @Override
    public void inject(SplitRefundFragment fragment) {
      injectSplitRefundFragment(fragment);
    }

    @Override
    public void inject(EnterRefundAmountFragment fragment) {
      injectEnterRefundAmountFragment(fragment);
    }

    /**
     * Returns the same fragment it received, after its viewModelFactory field has been set.
     */
    private SplitRefundFragment injectSplitRefundFragment(SplitRefundFragment instance) {
      SplitRefundFragment_MembersInjector.injectViewModelFactory(instance, splitRefundViewModelFactory());
      return instance;
    }

    private EnterRefundAmountFragment injectEnterRefundAmountFragment(EnterRefundAmountFragment instance) {
      EnterRefundAmountFragment_MembersInjector.injectViewModelFactory(instance, enterRefundAmountViewModelFactory());
      return instance;
    }
  }
}
