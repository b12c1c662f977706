/*
 * Builds SalesFilterDataSource objects for the Dagger graph from twenty-one providers. One
 * provider supplies the current outlet interactor. The other twenty come as get/set pairs for the
 * sales filter values: current employee, workplace, state, payment status, shipping status,
 * without bill, before and from dates, and from and before sums. The constructor and create only
 * store the providers, and nothing is resolved until get(). get() asks every provider for an
 * instance and hands the results to newInstance, which is the single place that calls the
 * SalesFilterDataSource constructor, so its argument order is what must follow that constructor's
 * parameter list.
 */
package ru.melnenia.features.sales;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForPaymentStatusInteractor;
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForShippingStatusInteractor;
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForStateInteractor;
import ru.melnenia.core.interactors.global.GetSalesFilterBeforeDate;
import ru.melnenia.core.interactors.global.GetSalesFilterBeforeSum;
import ru.melnenia.core.interactors.global.GetSalesFilterByCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.GetSalesFilterForWorkplaceInteractor;
import ru.melnenia.core.interactors.global.GetSalesFilterFromDate;
import ru.melnenia.core.interactors.global.GetSalesFilterFromSum;
import ru.melnenia.core.interactors.global.GetSalesFilterWithoutBillInteractor;
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForPaymentStatusInteractor;
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForShippingStatusInteractor;
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForStateInteractor;
import ru.melnenia.core.interactors.global.SetSalesFilterBeforeDate;
import ru.melnenia.core.interactors.global.SetSalesFilterBeforeSum;
import ru.melnenia.core.interactors.global.SetSalesFilterByCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.SetSalesFilterForWorkplaceInteractor;
import ru.melnenia.core.interactors.global.SetSalesFilterFromDate;
import ru.melnenia.core.interactors.global.SetSalesFilterFromSum;
import ru.melnenia.core.interactors.global.SetSalesFilterWithoutBillInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;

/**
 * As a dagger.internal.Factory this class is also a javax.inject.Provider, so it can be passed
 * wherever a Provider<SalesFilterDataSource> is expected, such as the
 * salesFilterDataSourceProvider parameter of SalesViewModelNew_Factory.
 */
public final class SalesFilterDataSource_Factory implements Factory<SalesFilterDataSource> {
  /**
   * Supplies the outlet interactor, the only dependency here that is not part of a get/set filter
   * pair; SalesViewModelNew_Factory requests the same type, and whether both receive one shared
   * instance depends on how that binding is scoped.
   */
  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  /**
   * The pairs are kept in the order the constructor receives them, which is not uniformly
   * get-then-set: employee, workplace and without-bill list get first, while state, payment
   * status, shipping status and the date and sum bounds list set first; newInstance must repeat
   * exactly this order.
   */
  private final Provider<GetSalesFilterByCurrentEmployeeInteractor> getSalesFilterByCurrentEmployeeInteractorProvider;

  private final Provider<SetSalesFilterByCurrentEmployeeInteractor> setSalesFilterByCurrentEmployeeInteractorProvider;

  private final Provider<GetSalesFilterForWorkplaceInteractor> getSalesFilterForWorkplaceInteractorProvider;

  private final Provider<SetSalesFilterForWorkplaceInteractor> setSalesFilterForWorkplaceInteractorProvider;

  private final Provider<SetCurrentSalesFilterForStateInteractor> setCurrentSalesFilterForStateInteractorProvider;

  private final Provider<GetCurrentSalesFilterForStateInteractor> getCurrentSalesFilterForStateInteractorProvider;

  private final Provider<SetCurrentSalesFilterForPaymentStatusInteractor> setCurrentSalesFilterForPaymentStatusInteractorProvider;

  private final Provider<GetCurrentSalesFilterForPaymentStatusInteractor> getCurrentSalesFilterForPaymentStatusInteractorProvider;

  private final Provider<SetCurrentSalesFilterForShippingStatusInteractor> setCurrentSalesFilterForShippingStatusInteractorProvider;

  private final Provider<GetCurrentSalesFilterForShippingStatusInteractor> getCurrentSalesFilterForShippingStatusInteractorProvider;

  /**
   * Named getCurrentSalesFilterWithoutBill... but typed
   * Provider<GetSalesFilterWithoutBillInteractor>; the type, not the name, decides which binding
   * arrives here, and the same holds for the date and sum fields below, whose names differ from
   * their types.
   */
  private final Provider<GetSalesFilterWithoutBillInteractor> getCurrentSalesFilterWithoutBillInteractorProvider;

  private final Provider<SetSalesFilterWithoutBillInteractor> setCurrentSalesFilterWithoutBillInteractorProvider;

  /**
   * Each of the four bounds (before date, from date, from sum, before sum) has its own setter and
   * getter provider, so no two bounds share an interactor and each can be bound independently.
   */
  private final Provider<SetSalesFilterBeforeDate> setCurrentSalesFilterBeforeDateProvider;

  private final Provider<GetSalesFilterBeforeDate> getCurrentSalesFilterBeforeDateProvider;

  private final Provider<SetSalesFilterFromDate> setCurrentSalesFilterFromDateProvider;

  private final Provider<GetSalesFilterFromDate> getCurrentSalesFilterFromDateProvider;

  private final Provider<SetSalesFilterFromSum> setCurrentSalesFilterFromSumProvider;

  private final Provider<GetSalesFilterFromSum> getCurrentSalesFilterFromSumProvider;

  private final Provider<SetSalesFilterBeforeSum> setCurrentSalesFilterBeforeSumProvider;

  private final Provider<GetSalesFilterBeforeSum> getCurrentSalesFilterBeforeSumProvider;

  /**
   * Stores each provider as given without calling it and without null checks, so building the
   * factory creates no interactor; a null provider is only noticed when get() dereferences it and
   * throws NullPointerException.
   */
  public SalesFilterDataSource_Factory(
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<GetSalesFilterByCurrentEmployeeInteractor> getSalesFilterByCurrentEmployeeInteractorProvider,
      Provider<SetSalesFilterByCurrentEmployeeInteractor> setSalesFilterByCurrentEmployeeInteractorProvider,
      Provider<GetSalesFilterForWorkplaceInteractor> getSalesFilterForWorkplaceInteractorProvider,
      Provider<SetSalesFilterForWorkplaceInteractor> setSalesFilterForWorkplaceInteractorProvider,
      Provider<SetCurrentSalesFilterForStateInteractor> setCurrentSalesFilterForStateInteractorProvider,
      Provider<GetCurrentSalesFilterForStateInteractor> getCurrentSalesFilterForStateInteractorProvider,
      Provider<SetCurrentSalesFilterForPaymentStatusInteractor> setCurrentSalesFilterForPaymentStatusInteractorProvider,
      Provider<GetCurrentSalesFilterForPaymentStatusInteractor> getCurrentSalesFilterForPaymentStatusInteractorProvider,
      Provider<SetCurrentSalesFilterForShippingStatusInteractor> setCurrentSalesFilterForShippingStatusInteractorProvider,
      Provider<GetCurrentSalesFilterForShippingStatusInteractor> getCurrentSalesFilterForShippingStatusInteractorProvider,
      Provider<GetSalesFilterWithoutBillInteractor> getCurrentSalesFilterWithoutBillInteractorProvider,
      Provider<SetSalesFilterWithoutBillInteractor> setCurrentSalesFilterWithoutBillInteractorProvider,
      Provider<SetSalesFilterBeforeDate> setCurrentSalesFilterBeforeDateProvider,
      Provider<GetSalesFilterBeforeDate> getCurrentSalesFilterBeforeDateProvider,
      Provider<SetSalesFilterFromDate> setCurrentSalesFilterFromDateProvider,
      Provider<GetSalesFilterFromDate> getCurrentSalesFilterFromDateProvider,
      Provider<SetSalesFilterFromSum> setCurrentSalesFilterFromSumProvider,
      Provider<GetSalesFilterFromSum> getCurrentSalesFilterFromSumProvider,
      Provider<SetSalesFilterBeforeSum> setCurrentSalesFilterBeforeSumProvider,
      Provider<GetSalesFilterBeforeSum> getCurrentSalesFilterBeforeSumProvider) {
    // Every field is final and assigned once from the parameter of the same name, so the set of
    // providers is fixed for the factory's lifetime.
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.getSalesFilterByCurrentEmployeeInteractorProvider = getSalesFilterByCurrentEmployeeInteractorProvider;
    this.setSalesFilterByCurrentEmployeeInteractorProvider = setSalesFilterByCurrentEmployeeInteractorProvider;
    this.getSalesFilterForWorkplaceInteractorProvider = getSalesFilterForWorkplaceInteractorProvider;
    this.setSalesFilterForWorkplaceInteractorProvider = setSalesFilterForWorkplaceInteractorProvider;
    this.setCurrentSalesFilterForStateInteractorProvider = setCurrentSalesFilterForStateInteractorProvider;
    this.getCurrentSalesFilterForStateInteractorProvider = getCurrentSalesFilterForStateInteractorProvider;
    this.setCurrentSalesFilterForPaymentStatusInteractorProvider = setCurrentSalesFilterForPaymentStatusInteractorProvider;
    this.getCurrentSalesFilterForPaymentStatusInteractorProvider = getCurrentSalesFilterForPaymentStatusInteractorProvider;
    this.setCurrentSalesFilterForShippingStatusInteractorProvider = setCurrentSalesFilterForShippingStatusInteractorProvider;
    this.getCurrentSalesFilterForShippingStatusInteractorProvider = getCurrentSalesFilterForShippingStatusInteractorProvider;
    this.getCurrentSalesFilterWithoutBillInteractorProvider = getCurrentSalesFilterWithoutBillInteractorProvider;
    this.setCurrentSalesFilterWithoutBillInteractorProvider = setCurrentSalesFilterWithoutBillInteractorProvider;
    this.setCurrentSalesFilterBeforeDateProvider = setCurrentSalesFilterBeforeDateProvider;
    this.getCurrentSalesFilterBeforeDateProvider = getCurrentSalesFilterBeforeDateProvider;
    this.setCurrentSalesFilterFromDateProvider = setCurrentSalesFilterFromDateProvider;
    this.getCurrentSalesFilterFromDateProvider = getCurrentSalesFilterFromDateProvider;
    this.setCurrentSalesFilterFromSumProvider = setCurrentSalesFilterFromSumProvider;
    this.getCurrentSalesFilterFromSumProvider = getCurrentSalesFilterFromSumProvider;
    this.setCurrentSalesFilterBeforeSumProvider = setCurrentSalesFilterBeforeSumProvider;
    this.getCurrentSalesFilterBeforeSumProvider = getCurrentSalesFilterBeforeSumProvider;
  }

  /**
   * Each call builds a new SalesFilterDataSource and asks all twenty-one providers again; whether
   * two data sources share interactors depends on how each provider is scoped, not on this method.
   */
  @Override
  public SalesFilterDataSource get() {
    // Java evaluates these arguments left to right, so providers are queried in field order; if
    // one throws, the later ones are never called and no data source is built.
    return newInstance(getCurrentOutletInteractorProvider.get(), getSalesFilterByCurrentEmployeeInteractorProvider.get(), setSalesFilterByCurrentEmployeeInteractorProvider.get(), getSalesFilterForWorkplaceInteractorProvider.get(), setSalesFilterForWorkplaceInteractorProvider.get(), setCurrentSalesFilterForStateInteractorProvider.get(), getCurrentSalesFilterForStateInteractorProvider.get(), setCurrentSalesFilterForPaymentStatusInteractorProvider.get(), getCurrentSalesFilterForPaymentStatusInteractorProvider.get(), setCurrentSalesFilterForShippingStatusInteractorProvider.get(), getCurrentSalesFilterForShippingStatusInteractorProvider.get(), getCurrentSalesFilterWithoutBillInteractorProvider.get(), setCurrentSalesFilterWithoutBillInteractorProvider.get(), setCurrentSalesFilterBeforeDateProvider.get(), getCurrentSalesFilterBeforeDateProvider.get(), setCurrentSalesFilterFromDateProvider.get(), getCurrentSalesFilterFromDateProvider.get(), setCurrentSalesFilterFromSumProvider.get(), getCurrentSalesFilterFromSumProvider.get(), setCurrentSalesFilterBeforeSumProvider.get(), getCurrentSalesFilterBeforeSumProvider.get());
  }

  /**
   * Static entry point that only forwards the same twenty-one providers, in the same order, to the
   * constructor; it resolves nothing and checks nothing.
   */
  public static SalesFilterDataSource_Factory create(
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<GetSalesFilterByCurrentEmployeeInteractor> getSalesFilterByCurrentEmployeeInteractorProvider,
      Provider<SetSalesFilterByCurrentEmployeeInteractor> setSalesFilterByCurrentEmployeeInteractorProvider,
      Provider<GetSalesFilterForWorkplaceInteractor> getSalesFilterForWorkplaceInteractorProvider,
      Provider<SetSalesFilterForWorkplaceInteractor> setSalesFilterForWorkplaceInteractorProvider,
      Provider<SetCurrentSalesFilterForStateInteractor> setCurrentSalesFilterForStateInteractorProvider,
      Provider<GetCurrentSalesFilterForStateInteractor> getCurrentSalesFilterForStateInteractorProvider,
      Provider<SetCurrentSalesFilterForPaymentStatusInteractor> setCurrentSalesFilterForPaymentStatusInteractorProvider,
      Provider<GetCurrentSalesFilterForPaymentStatusInteractor> getCurrentSalesFilterForPaymentStatusInteractorProvider,
      Provider<SetCurrentSalesFilterForShippingStatusInteractor> setCurrentSalesFilterForShippingStatusInteractorProvider,
      Provider<GetCurrentSalesFilterForShippingStatusInteractor> getCurrentSalesFilterForShippingStatusInteractorProvider,
      Provider<GetSalesFilterWithoutBillInteractor> getCurrentSalesFilterWithoutBillInteractorProvider,
      Provider<SetSalesFilterWithoutBillInteractor> setCurrentSalesFilterWithoutBillInteractorProvider,
      Provider<SetSalesFilterBeforeDate> setCurrentSalesFilterBeforeDateProvider,
      Provider<GetSalesFilterBeforeDate> getCurrentSalesFilterBeforeDateProvider,
      Provider<SetSalesFilterFromDate> setCurrentSalesFilterFromDateProvider,
      Provider<GetSalesFilterFromDate> getCurrentSalesFilterFromDateProvider,
      Provider<SetSalesFilterFromSum> setCurrentSalesFilterFromSumProvider,
      Provider<GetSalesFilterFromSum> getCurrentSalesFilterFromSumProvider,
      Provider<SetSalesFilterBeforeSum> setCurrentSalesFilterBeforeSumProvider,
      Provider<GetSalesFilterBeforeSum> getCurrentSalesFilterBeforeSumProvider) {
    return new SalesFilterDataSource_Factory(getCurrentOutletInteractorProvider, getSalesFilterByCurrentEmployeeInteractorProvider, setSalesFilterByCurrentEmployeeInteractorProvider, getSalesFilterForWorkplaceInteractorProvider, setSalesFilterForWorkplaceInteractorProvider, setCurrentSalesFilterForStateInteractorProvider, getCurrentSalesFilterForStateInteractorProvider, setCurrentSalesFilterForPaymentStatusInteractorProvider, getCurrentSalesFilterForPaymentStatusInteractorProvider, setCurrentSalesFilterForShippingStatusInteractorProvider, getCurrentSalesFilterForShippingStatusInteractorProvider, getCurrentSalesFilterWithoutBillInteractorProvider, setCurrentSalesFilterWithoutBillInteractorProvider, setCurrentSalesFilterBeforeDateProvider, getCurrentSalesFilterBeforeDateProvider, setCurrentSalesFilterFromDateProvider, getCurrentSalesFilterFromDateProvider, setCurrentSalesFilterFromSumProvider, getCurrentSalesFilterFromSumProvider, setCurrentSalesFilterBeforeSumProvider, getCurrentSalesFilterBeforeSumProvider);
  }

  /**
   * Builds the data source straight from ready instances with no providers involved, so a caller
   * that already holds every interactor can use it; get() also routes through here, keeping the
   * constructor call in one place.
   */
  public static SalesFilterDataSource newInstance(GetCurrentOutletInteractor getCurrentOutletInteractor,
      GetSalesFilterByCurrentEmployeeInteractor getSalesFilterByCurrentEmployeeInteractor,
      SetSalesFilterByCurrentEmployeeInteractor setSalesFilterByCurrentEmployeeInteractor,
      GetSalesFilterForWorkplaceInteractor getSalesFilterForWorkplaceInteractor,
      SetSalesFilterForWorkplaceInteractor setSalesFilterForWorkplaceInteractor,
      SetCurrentSalesFilterForStateInteractor setCurrentSalesFilterForStateInteractor,
      GetCurrentSalesFilterForStateInteractor getCurrentSalesFilterForStateInteractor,
      SetCurrentSalesFilterForPaymentStatusInteractor setCurrentSalesFilterForPaymentStatusInteractor,
      GetCurrentSalesFilterForPaymentStatusInteractor getCurrentSalesFilterForPaymentStatusInteractor,
      SetCurrentSalesFilterForShippingStatusInteractor setCurrentSalesFilterForShippingStatusInteractor,
      GetCurrentSalesFilterForShippingStatusInteractor getCurrentSalesFilterForShippingStatusInteractor,
      GetSalesFilterWithoutBillInteractor getCurrentSalesFilterWithoutBillInteractor,
      SetSalesFilterWithoutBillInteractor setCurrentSalesFilterWithoutBillInteractor,
      SetSalesFilterBeforeDate setCurrentSalesFilterBeforeDate,
      GetSalesFilterBeforeDate getCurrentSalesFilterBeforeDate,
      SetSalesFilterFromDate setCurrentSalesFilterFromDate,
      GetSalesFilterFromDate getCurrentSalesFilterFromDate,
      SetSalesFilterFromSum setCurrentSalesFilterFromSum,
      GetSalesFilterFromSum getCurrentSalesFilterFromSum,
      SetSalesFilterBeforeSum setCurrentSalesFilterBeforeSum,
      GetSalesFilterBeforeSum getCurrentSalesFilterBeforeSum) {
    // Passes the arguments through unchanged in the order received; since the parameter types all
    // differ from one another, the compiler checks each position against the SalesFilterDataSource
    // constructor, which guards the mixed get/set ordering above.
    return new SalesFilterDataSource(getCurrentOutletInteractor, getSalesFilterByCurrentEmployeeInteractor, setSalesFilterByCurrentEmployeeInteractor, getSalesFilterForWorkplaceInteractor, setSalesFilterForWorkplaceInteractor, setCurrentSalesFilterForStateInteractor, getCurrentSalesFilterForStateInteractor, setCurrentSalesFilterForPaymentStatusInteractor, getCurrentSalesFilterForPaymentStatusInteractor, setCurrentSalesFilterForShippingStatusInteractor, getCurrentSalesFilterForShippingStatusInteractor, getCurrentSalesFilterWithoutBillInteractor, setCurrentSalesFilterWithoutBillInteractor, setCurrentSalesFilterBeforeDate, getCurrentSalesFilterBeforeDate, setCurrentSalesFilterFromDate, getCurrentSalesFilterFromDate, setCurrentSalesFilterFromSum, getCurrentSalesFilterFromSum, setCurrentSalesFilterBeforeSum, getCurrentSalesFilterBeforeSum);
  }
}
