/*
 * Wires the card processing preparation feature from a CoreAppComponent and a
 * CardProcessingPreparationModule. factory() returns a builder that checks both inputs and wraps
 * them in the component implementation. inject builds a view model factory from the module's
 * Params and interactors taken from the core component, then stores it in the fragment.
 */
package ru.melnenia.features.cardprocessingpreparation;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerCardProcessingPreparationComponent {
  private DaggerCardProcessingPreparationComponent() {
  }

  public static CardProcessingPreparationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CardProcessingPreparationComponent.Factory {
    @Override
    public CardProcessingPreparationComponent create(CoreAppComponent coreAppComponent,
        CardProcessingPreparationModule cardProcessingPreparationModule) {
      // Both arguments are checked before use, so a null fails here rather than later during
      // injection.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(cardProcessingPreparationModule);
      return new CardProcessingPreparationComponentImpl(cardProcessingPreparationModule, coreAppComponent);
    }
  }

  private static final class CardProcessingPreparationComponentImpl implements CardProcessingPreparationComponent {
    private final CardProcessingPreparationModule cardProcessingPreparationModule;

    private final CoreAppComponent coreAppComponent;

    private final CardProcessingPreparationComponentImpl cardProcessingPreparationComponentImpl = this;

    private CardProcessingPreparationComponentImpl(
        CardProcessingPreparationModule cardProcessingPreparationModule,
        CoreAppComponent coreAppComponent) {
      this.cardProcessingPreparationModule = cardProcessingPreparationModule;
      this.coreAppComponent = coreAppComponent;
    }

    /**
     * A new instance is made per call. checkNotNullFromComponent throws if the core component
     * returns null for either interactor.
     */
    private CardTransactionParamsFactory cardTransactionParamsFactory() {
      return new CardTransactionParamsFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()));
    }

    /**
     * Params come from the module and the interactors from the core component, again on each call.
     * Every injection therefore gets its own view model factory and its own transaction params
     * factory.
     */
    private CardProcessingPreparationViewModelFactory cardProcessingPreparationViewModelFactory() {
      return new CardProcessingPreparationViewModelFactory(CardProcessingPreparationModule_ProvideParamsFactory.provideParams(cardProcessingPreparationModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), cardTransactionParamsFactory(), Preconditions.checkNotNullFromComponent(coreAppComponent.getBankTransactionInteractor()));
    }

    @Override
    public void inject(CardProcessingPreparationFragment cardProcessingPreparationFragment) {
      injectCardProcessingPreparationFragment(cardProcessingPreparationFragment);
    }

    /**
     * Returns the same instance it received after setting viewModelFactory, the only member this
     * component injects.
     */
    private CardProcessingPreparationFragment injectCardProcessingPreparationFragment(
        CardProcessingPreparationFragment instance) {
      CardProcessingPreparationFragment_MembersInjector.injectViewModelFactory(instance, cardProcessingPreparationViewModelFactory());
      return instance;
    }
  }
}
