/*
 * Builds the refund feature's object graph from a CoreAppComponent: factory().create checks its
 * arguments and returns RefundComponentImpl, whose inject fills a SelectPositionsToRefundFragment
 * with a view model factory and a list adapter. Each private provider method calls new on every
 * use with no caching, so objects are created per injection and some more than once within one
 * graph. Core interactors are fetched from the core component on each call and must not be null.
 */
package ru.melnenia.features.selectpositionstorefund.di;

import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Set;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.features.selectpositionstorefund.domain.SessionManager;
import ru.melnenia.features.selectpositionstorefund.domain.refunddata.RefundDataExtractor;
import ru.melnenia.features.selectpositionstorefund.domain.refunddata.SelectPositionsToRefundScanModelMapper;
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionChecker;
import ru.melnenia.features.selectpositionstorefund.ui.SelectPositionsToRefundFragment;
import ru.melnenia.features.selectpositionstorefund.ui.SelectPositionsToRefundFragment_MembersInjector;
import ru.melnenia.features.selectpositionstorefund.ui.adapter.SaleRefundsAdapter;
import ru.melnenia.features.selectpositionstorefund.ui.adapter.SaleRefundsItemCallback;
import ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder.RefundPositionViewHolderProvider;
import ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder.RefundScanMarkViewHolderProvider;
import ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder.RefundSelectAllViewHolderProvider;
import ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder.RefundViewHolderProvider;
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.SelectPositionsToRefundUiModelMapper;
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.SelectPositionsToRefundUiModelUpdateHandler;
import ru.melnenia.features.selectpositionstorefund.viewmodel.SelectPositionsToRefundViewModelFactory;

public final class DaggerRefundComponent {
  private DaggerRefundComponent() {
  }

  /**
   * Entry point; the returned factory holds no state, so it can be called any number of times.
   */
  public static RefundComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RefundComponent.Factory {
    @Override
    public RefundComponent create(CoreAppComponent coreAppComponent, RefundModule refundModule) {
      // Both arguments must be non-null; checkNotNull throws NullPointerException otherwise.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(refundModule);
      return new RefundComponentImpl(coreAppComponent);
    }
  }

  private static final class RefundComponentImpl implements RefundComponent {
    private final CoreAppComponent coreAppComponent;

    private final RefundComponentImpl refundComponentImpl = this;

    private RefundComponentImpl(CoreAppComponent coreAppComponentParam) {


      this.coreAppComponent = coreAppComponentParam;
    }

    private SessionChecker sessionChecker() {
      // checkNotNullFromComponent throws NullPointerException when the core component supplies
      // null for an interactor.
      return new SessionChecker(Preconditions.checkNotNullFromComponent(coreAppComponent.listSaleSessionsInteractor()));
    }

    private SessionManager sessionManager() {
      // Builds its own SessionChecker, so the view model factory ends up with two separate
      // SessionChecker instances, one passed directly and one inside this SessionManager.
      return new SessionManager(Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.createSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()), sessionChecker());
    }

    private RefundDataExtractor refundDataExtractor() {
      return new RefundDataExtractor(Preconditions.checkNotNullFromComponent(coreAppComponent.listSaleSessionsInteractor()));
    }

    private SelectPositionsToRefundUiModelMapper selectPositionsToRefundUiModelMapper() {
      return new SelectPositionsToRefundUiModelMapper(refundDataExtractor());
    }

    private SelectPositionsToRefundViewModelFactory selectPositionsToRefundViewModelFactory(
        ) {
      // Argument order must match the SelectPositionsToRefundViewModelFactory constructor; the
      // update handler and scan model mapper take no dependencies and are created inline.
      return new SelectPositionsToRefundViewModelFactory(sessionChecker(), Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()), sessionManager(), selectPositionsToRefundUiModelMapper(), new SelectPositionsToRefundUiModelUpdateHandler(), new SelectPositionsToRefundScanModelMapper(), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    private Set<RefundViewHolderProvider> setOfRefundViewHolderProvider() {
      // The three providers are gathered into one set for the adapter; 3 is the expected element
      // count used to size the builder.
      return SetBuilder.<RefundViewHolderProvider>newSetBuilder(3).add(new RefundSelectAllViewHolderProvider()).add(new RefundScanMarkViewHolderProvider()).add(new RefundPositionViewHolderProvider()).build();
    }

    private SaleRefundsAdapter saleRefundsAdapter() {
      return new SaleRefundsAdapter(setOfRefundViewHolderProvider(), new SaleRefundsItemCallback());
    }

    @Override
    public void inject(SelectPositionsToRefundFragment fragment) {
      injectSelectPositionsToRefundFragment(fragment);
    }

    private SelectPositionsToRefundFragment injectSelectPositionsToRefundFragment(
        SelectPositionsToRefundFragment instance) {
      // The view model factory is injected before the adapter; each inject call builds both anew,
      // so injecting the same fragment twice replaces them with fresh instances.
      SelectPositionsToRefundFragment_MembersInjector.injectViewModelFactory(instance, selectPositionsToRefundViewModelFactory());
      SelectPositionsToRefundFragment_MembersInjector.injectSaleRefundsAdapter(instance, saleRefundsAdapter());
      return instance;
    }
  }
}
