/*
 * Builds the shipping decision injector: factory() returns a Factory whose create checks both
 * inputs and stores them in a component. Each inject call assembles a new
 * ShippingDecisionViewModelFactory from the module's sale and session strings plus two interactors
 * taken from the core component, then hands it to the fragment's members injector. Nothing is
 * cached, so the module and core component are queried again on every injection.
 */
package ru.melnenia.features.shippingdecision.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.features.shippingdecision.ShippingDecisionFragment;
import ru.melnenia.features.shippingdecision.ShippingDecisionFragment_MembersInjector;
import ru.melnenia.features.shippingdecision.ShippingDecisionViewModelFactory;

public final class DaggerShippingDecisionComponent {
  private DaggerShippingDecisionComponent() {
  }

  public static ShippingDecisionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ShippingDecisionComponent.Factory {
    @Override
    public ShippingDecisionComponent create(CoreAppComponent coreAppComponent,
        ShippingDecisionModule shippingDecisionModule) {
      // A null argument fails here with NullPointerException rather than later during inject.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(shippingDecisionModule);
      // The constructor takes the module first, the reverse of create's parameter order.
      return new ShippingDecisionComponentImpl(shippingDecisionModule, coreAppComponent);
    }
  }

  private static final class ShippingDecisionComponentImpl implements ShippingDecisionComponent {
    private final CoreAppComponent coreAppComponent;

    private final ShippingDecisionModule shippingDecisionModule;

    private final ShippingDecisionComponentImpl shippingDecisionComponentImpl = this;

    private ShippingDecisionComponentImpl(ShippingDecisionModule shippingDecisionModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
      this.shippingDecisionModule = shippingDecisionModuleParam;
    }

    /**
     * checkNotNullFromComponent throws NullPointerException if the core component returns a null
     * interactor.
     */
    private ShippingDecisionViewModelFactory shippingDecisionViewModelFactory() {
      return new ShippingDecisionViewModelFactory(ShippingDecisionModule_ProvideSaleGuidFactory.provideSaleGuid(shippingDecisionModule), ShippingDecisionModule_ProvideSessionGuidFactory.provideSessionGuid(shippingDecisionModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()));
    }

    @Override
    public void inject(ShippingDecisionFragment fragment) {
      injectShippingDecisionFragment(fragment);
    }

    /**
     * inject ignores the returned instance.
     */
    @CanIgnoreReturnValue
    private ShippingDecisionFragment injectShippingDecisionFragment(
        ShippingDecisionFragment instance) {
      ShippingDecisionFragment_MembersInjector.injectViewModelFactory(instance, shippingDecisionViewModelFactory());
      return instance;
    }
  }
}
