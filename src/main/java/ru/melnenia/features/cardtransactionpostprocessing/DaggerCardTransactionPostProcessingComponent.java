/*
 * Builds the post-processing feature's injection component. factory().create takes the app-wide
 * CoreAppComponent and the feature module, rejects null for either, and returns a component whose
 * inject fills a fragment. Each inject call builds a new
 * CardTransactionPostProcessingViewModelFactory from the module's Params and two interactors taken
 * from CoreAppComponent. It then writes that factory into the fragment through the members
 * injector's static method.
 */
package ru.melnenia.features.cardtransactionpostprocessing;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerCardTransactionPostProcessingComponent {
  /**
   * No instances; callers start from factory().
   */
  private DaggerCardTransactionPostProcessingComponent() {
  }

  public static CardTransactionPostProcessingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CardTransactionPostProcessingComponent.Factory {
    @Override
    public CardTransactionPostProcessingComponent create(CoreAppComponent coreAppComponent,
        CardTransactionPostProcessingModule featureModule) {
      // A null argument throws NullPointerException here, so a missing dependency fails when the
      // component is created rather than at first injection.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(featureModule);
      return new CardTransactionPostProcessingComponentImpl(featureModule, coreAppComponent);
    }
  }

  private static final class CardTransactionPostProcessingComponentImpl implements CardTransactionPostProcessingComponent {
    private final CoreAppComponent coreAppComponent;

    private final CardTransactionPostProcessingModule cardTransactionPostProcessingModule;

    private final CardTransactionPostProcessingComponentImpl cardTransactionPostProcessingComponentImpl = this;

    private CardTransactionPostProcessingComponentImpl(
        CardTransactionPostProcessingModule cardTransactionPostProcessingModule,
        CoreAppComponent coreAppComponent) {
      this.cardTransactionPostProcessingModule = cardTransactionPostProcessingModule;
      this.coreAppComponent = coreAppComponent;
    }

    private CardTransactionPostProcessingViewModelFactory cardTransactionPostProcessingViewModelFactory(
        ) {
      // Nothing is cached: Params and both interactors are fetched again on every call. A null
      // from either CoreAppComponent getter throws NullPointerException.
      return new CardTransactionPostProcessingViewModelFactory(CardTransactionPostProcessingModule_ProvideParamsFactory.provideParams(cardTransactionPostProcessingModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()));
    }

    @Override
    public void inject(CardTransactionPostProcessingFragment cardTransactionPostProcessingFragment) {
      injectCardTransactionPostProcessingFragment(cardTransactionPostProcessingFragment);
    }

    private CardTransactionPostProcessingFragment injectCardTransactionPostProcessingFragment(
        CardTransactionPostProcessingFragment instance) {
      CardTransactionPostProcessingFragment_MembersInjector.injectViewModelFactory(instance, cardTransactionPostProcessingViewModelFactory());
      return instance;
    }
  }
}
