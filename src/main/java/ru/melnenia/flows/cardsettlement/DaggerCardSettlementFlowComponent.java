/*
 * Builds the card-settlement flow component: factory() hands out a Factory whose create rejects a
 * null CoreAppComponent and then constructs the implementation. The implementation keeps nothing
 * from the core component, and inject assigns nothing on the fragment.
 */
package ru.melnenia.flows.cardsettlement;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerCardSettlementFlowComponent {
  private DaggerCardSettlementFlowComponent() {
  }

  public static CardSettlementFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CardSettlementFlowComponent.Factory {
    @Override
    public CardSettlementFlowComponent create(CoreAppComponent coreAppComponent) {
      // Throws NullPointerException when the argument is null, before any component exists.
      Preconditions.checkNotNull(coreAppComponent);
      return new CardSettlementFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class CardSettlementFlowComponentImpl implements CardSettlementFlowComponent {
    private final CardSettlementFlowComponentImpl cardSettlementFlowComponentImpl = this;

    private CardSettlementFlowComponentImpl(CoreAppComponent coreAppComponent) {


    }

    @Override
    public void inject(CardSettlementFlowFragment cardSettlementFlowFragment) {
    }
  }
}
